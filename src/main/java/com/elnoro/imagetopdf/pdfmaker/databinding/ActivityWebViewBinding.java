/*
 * Declares the binding for the web view screen. It exposes the button, toolbar, URL field,
 * WebView, floating button and progress bar as final fields that a concrete subclass fills through
 * the protected constructor. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * then call ViewDataBinding's inflateInternal or bind with R.layout.activity_web_view fixed.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Holds the views of R.layout.activity_web_view as public fields.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton goButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText urlText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FloatingActionButton webViewFloatingButton;

  @NonNull
  public final ProgressBar webViewProgressBar;

  /**
   * Subclasses pass each view in this parameter order. The fields are final, so they are set once
   * here and never reassigned.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton goButton, Toolbar toolbar, EditText urlText, WebView webView,
      FloatingActionButton webViewFloatingButton, ProgressBar webViewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goButton = goButton;
    this.toolbar = toolbar;
    this.urlText = urlText;
    this.webView = webView;
    this.webViewFloatingButton = webViewFloatingButton;
    this.webViewProgressBar = webViewProgressBar;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here. The parent and the attach choice go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always built from activity_web_view whatever the
    // caller's parent is.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false for attaching are supplied by the overload called here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    // This adds only the default component to the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type. The view must have been inflated from
    // activity_web_view for the cast to hold.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
