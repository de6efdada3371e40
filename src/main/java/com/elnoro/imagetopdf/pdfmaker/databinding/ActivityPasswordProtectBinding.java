/*
 * Exposes the views of the activity_password_protect layout as typed public fields and offers
 * static factories to inflate the layout or attach to an existing view. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_password_protect. The shorter
 * overloads fill in the default component and delegate. The concrete subclass resolves the views
 * and passes them to the protected constructor, which stores each once.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Abstract; instances come only from inflate or bind, which select the subclass for this layout
 * id.
 */
public abstract class ActivityPasswordProtectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSave;

  @NonNull
  public final EditText passwordProtectOwnerPasswordField;

  @NonNull
  public final TextView passwordProtectPdfNameTxt;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View passwordView2;

  /**
   * PDFView from the barteksc pdfviewer library, which renders PDF pages.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountPage;

  /**
   * Views arrive already resolved and in this parameter order, so adding one means changing this
   * signature and the subclass call together.
   */
  protected ActivityPasswordProtectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSave, EditText passwordProtectOwnerPasswordField,
      TextView passwordProtectPdfNameTxt, View passwordView2, PDFView pdfView, Toolbar toolbar,
      TextView tvCountPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSave = cvSave;
    this.passwordProtectOwnerPasswordField = passwordProtectOwnerPasswordField;
    this.passwordProtectPdfNameTxt = passwordProtectPdfNameTxt;
    this.passwordView2 = passwordView2;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
    this.tvCountPage = tvCountPage;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has installed one.
   */
  @NonNull
  public static ActivityPasswordProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_password_protect, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPasswordProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; when attachToRoot is true the tree is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityPasswordProtectBinding>inflateInternal(inflater, R.layout.activity_password_protect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() on screen.
   */
  @NonNull
  public static ActivityPasswordProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_password_protect, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPasswordProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordProtectBinding>inflateInternal(inflater, R.layout.activity_password_protect, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_password_protect layout.
   */
  public static ActivityPasswordProtectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPasswordProtectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityPasswordProtectBinding)bind(component, view, R.layout.activity_password_protect);
  }
}
