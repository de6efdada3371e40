/*
 * Gives typed access to the text_fragment views: four text-view buttons, a colour-choice image, a
 * RecyclerView, a RelativeLayout of bottom controls and the included bottom_tools binding. All
 * four factories reach R.layout.text_fragment through ViewDataBinding.inflateInternal or the base
 * bind. DataBindingUtil.getDefaultComponent() fills in the component when none is passed. The
 * fields are final and set once by the constructor, whose argument order TextFragmentBindingImpl
 * must follow.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class TextFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTextAdd;

  @NonNull
  public final TextView btnTextBgColor;

  @NonNull
  public final TextView btnTextColor;

  @NonNull
  public final TextView btnTextFont;

  @NonNull
  public final AppCompatImageView icChooseColor;

  @NonNull
  public final RecyclerView rcvItem;

  /**
   * Parent of the included bottom_tools layout, according to the include mapping in
   * TextFragmentBindingImpl.
   */
  @NonNull
  public final RelativeLayout textBottomControls;

  /**
   * A nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final BottomToolsBinding tools;

  /**
   * Arguments are matched by position, and the four TextView parameters share a type, so swapping
   * two of them in a caller would silently swap the buttons.
   */
  protected TextFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTextAdd, TextView btnTextBgColor, TextView btnTextColor, TextView btnTextFont,
      AppCompatImageView icChooseColor, RecyclerView rcvItem, RelativeLayout textBottomControls,
      BottomToolsBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTextAdd = btnTextAdd;
    this.btnTextBgColor = btnTextBgColor;
    this.btnTextColor = btnTextColor;
    this.btnTextFont = btnTextFont;
    this.icChooseColor = icChooseColor;
    this.rcvItem = rcvItem;
    this.textBottomControls = textBottomControls;
    this.tools = tools;
  }

  @NonNull
  public static TextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TextFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout parameters until something adds it.
    return (TextFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_fragment, null, false, component);
  }

  public static TextFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from text_fragment.
    return (TextFragmentBinding)bind(component, view, R.layout.text_fragment);
  }
}
