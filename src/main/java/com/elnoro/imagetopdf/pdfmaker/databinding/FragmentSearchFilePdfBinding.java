/*
 * Declares the typed view fields of the fragment_search_file_pdf layout: an app bar with a
 * collapsing toolbar, an EditText search box and icon, a swipe-refresh recycler with an empty
 * view, a loading bar, a settings animation, and a LinearLayout holding an image and a button. The
 * class is abstract; a subclass maps the inflated views and passes them to the protected
 * constructor, which stores each one in a final field. Every static inflate and bind method ends
 * in the framework's inflateInternal or bind with layout id fragment_search_file_pdf, and the
 * forms without a component use the default component.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class FragmentSearchFilePdfBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGrant;

  @NonNull
  public final LottieAnimationView btnSettings;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final ImageView imgPer;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout lnlPermission;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Not the root: the subclass takes it from slot 1, while the root at slot 0 is a RelativeLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rcvFile;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final LinearLayout toDoEmptyView;

  /**
   * Argument order must match the casts in the subclass constructor; each view is stored unchanged
   * in the field of the same name.
   */
  protected FragmentSearchFilePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGrant, LottieAnimationView btnSettings, CollapsingToolbarLayout collapsingToolbar,
      EditText etSearch, AppBarLayout htabAppbar, ImageView imgPer, ImageView ivSearchIcon,
      LinearLayout lnlPermission, ProgressBar loadingBar, CoordinatorLayout mainContent,
      RecyclerView rcvFile, SwipeRefreshLayout swiperefresh, LinearLayout toDoEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrant = btnGrant;
    this.btnSettings = btnSettings;
    this.collapsingToolbar = collapsingToolbar;
    this.etSearch = etSearch;
    this.htabAppbar = htabAppbar;
    this.imgPer = imgPer;
    this.ivSearchIcon = ivSearchIcon;
    this.lnlPermission = lnlPermission;
    this.loadingBar = loadingBar;
    this.mainContent = mainContent;
    this.rcvFile = rcvFile;
    this.swiperefresh = swiperefresh;
    this.toDoEmptyView = toDoEmptyView;
  }

  @NonNull
  public static FragmentSearchFilePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFilePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search_file_pdf under root, attaches only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<FragmentSearchFilePdfBinding>inflateInternal(inflater, R.layout.fragment_search_file_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFilePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFilePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentSearchFilePdfBinding>inflateInternal(inflater, R.layout.fragment_search_file_pdf, null, false, component);
  }

  public static FragmentSearchFilePdfBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFilePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_search_file_pdf.
    return (FragmentSearchFilePdfBinding)bind(component, view, R.layout.fragment_search_file_pdf);
  }
}
