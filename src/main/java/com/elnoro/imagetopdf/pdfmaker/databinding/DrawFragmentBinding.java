/*
 * Declares the typed views of the drawing screen layout: two control buttons, the bottom controls
 * bar, a RecyclerView, the root container and the nested binding of an included tools layout. The
 * class is abstract: the inflate and bind factories hand R.layout.draw_fragment to
 * ViewDataBinding, which produces the concrete subclass that fills these fields. Overloads without
 * a component use DataBindingUtil's default component.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class DrawFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDrawColor;

  @NonNull
  public final TextView btnDrawSize;

  @NonNull
  public final RelativeLayout drawBottomControls;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final RelativeLayout rlDraw;

  /**
   * This is a binding for the included layout, not a plain view, so its views are reached through
   * it, e.g. tools.getRoot().
   */
  @NonNull
  public final BottomToolsBinding tools;

  /**
   * Subclasses must pass views in this parameter order. _localFieldCount counts the observed
   * fields; for this layout that covers the included tools binding.
   */
  protected DrawFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDrawColor, TextView btnDrawSize, RelativeLayout drawBottomControls,
      RecyclerView rcvItem, RelativeLayout rlDraw, BottomToolsBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDrawColor = btnDrawColor;
    this.btnDrawSize = btnDrawSize;
    this.drawBottomControls = drawBottomControls;
    this.rcvItem = rcvItem;
    this.rlDraw = rlDraw;
    this.tools = tools;
  }

  @NonNull
  public static DrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawFragmentBinding>inflateInternal(inflater, R.layout.draw_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DrawFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout attributes are ignored.
    return ViewDataBinding.<DrawFragmentBinding>inflateInternal(inflater, R.layout.draw_fragment, null, false, component);
  }

  public static DrawFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must come from the draw_fragment layout.
    return (DrawFragmentBinding)bind(component, view, R.layout.draw_fragment);
  }
}
