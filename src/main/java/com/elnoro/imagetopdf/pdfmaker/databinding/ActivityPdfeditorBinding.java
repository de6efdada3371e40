/*
 * Declares the data-binding holder for the activity_pdfeditor layout, exposing its views that have
 * IDs as public final fields: a FrameLayout, a CardView, a ProgressBar, an EditText, an ImageView,
 * a RecyclerView, a RelativeLayout and a TextView. Static inflate and bind overloads all reach
 * ViewDataBinding with this layout's resource ID. Overloads that omit a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the library builds the concrete subclass that maps
 * the views.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class ActivityPdfeditorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final CardView cvOk;

  @NonNull
  public final ProgressBar editProgress;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView recycleViewEditor;

  @NonNull
  public final RelativeLayout rllSearch;

  @NonNull
  public final TextView tvSelected;

  /**
   * Subclasses pass the mapped views here in this parameter order, and _localFieldCount is the
   * number of observable fields the base class should track.
   */
  protected ActivityPdfeditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, CardView cvOk, ProgressBar editProgress, EditText etSearch,
      ImageView ivSearchIcon, RecyclerView recycleViewEditor, RelativeLayout rllSearch,
      TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvOk = cvOk;
    this.editProgress = editProgress;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.recycleViewEditor = recycleViewEditor;
    this.rllSearch = rllSearch;
    this.tvSelected = tvSelected;
  }

  @NonNull
  public static ActivityPdfeditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfeditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Otherwise root, if one is given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPdfeditorBinding>inflateInternal(inflater, R.layout.activity_pdfeditor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfeditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfeditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root has no parent layout parameters.
    return ViewDataBinding.<ActivityPdfeditorBinding>inflateInternal(inflater, R.layout.activity_pdfeditor, null, false, component);
  }

  public static ActivityPdfeditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfeditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one, and the cast holds only for a view inflated
    // from activity_pdfeditor.
    return (ActivityPdfeditorBinding)bind(component, view, R.layout.activity_pdfeditor);
  }
}
