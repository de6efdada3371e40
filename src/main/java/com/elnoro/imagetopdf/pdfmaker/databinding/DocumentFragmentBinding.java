/*
 * Declares the typed views of the document screen layout as fields that are filled once in the
 * constructor. These run from its app bar, search row and tab strip to the pager, loading bar and
 * permission panel. The class is abstract: the inflate and bind factories pass
 * R.layout.document_fragment to the ViewDataBinding machinery, which creates an instance of a
 * concrete subclass and supplies the views. Overloads without a component argument use
 * DataBindingUtil's default component. The component-taking overloads are deprecated and differ
 * only in letting the caller pick the component.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class DocumentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnGrant;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout excelTab;

  @NonNull
  public final ImageView imgPer;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout lnlPermission;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout myDocumentTab;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout pdfTab;

  @NonNull
  public final LinearLayout pptTab;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout wordTab;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * fields below are assigned exactly as given, so a subclass must pass its views in this
   * parameter order.
   */
  protected DocumentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton btnGrant, TextView etSearch, LinearLayout excelTab,
      ImageView imgPer, ImageView imgVip, ImageView ivSearchIcon, LinearLayout lnlPermission,
      ProgressBar loadingBar, LinearLayout myDocumentTab, ViewPager pager, LinearLayout pdfTab,
      LinearLayout pptTab, HorizontalScrollView scrollView, TabLayout tabLayout,
      LinearLayout wordTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnGrant = btnGrant;
    this.etSearch = etSearch;
    this.excelTab = excelTab;
    this.imgPer = imgPer;
    this.imgVip = imgVip;
    this.ivSearchIcon = ivSearchIcon;
    this.lnlPermission = lnlPermission;
    this.loadingBar = loadingBar;
    this.myDocumentTab = myDocumentTab;
    this.pager = pager;
    this.pdfTab = pdfTab;
    this.pptTab = pptTab;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.wordTab = wordTab;
  }

  @NonNull
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, but the returned binding
    // still wraps the layout's own top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentFragmentBinding>inflateInternal(inflater, R.layout.document_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root's layout
    // attributes are not resolved against any container.
    return ViewDataBinding.<DocumentFragmentBinding>inflateInternal(inflater, R.layout.document_fragment, null, false, component);
  }

  public static DocumentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from document_fragment; a view from another layout yields
    // a binding of another type, and the cast fails.
    return (DocumentFragmentBinding)bind(component, view, R.layout.document_fragment);
  }
}
