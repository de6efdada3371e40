/*
 * Binds the layout_tools_tip_permission view tree, rooted at a LinearLayout, to five public final
 * fields. inflate inflates the layout and forwards the root to bind. bind casts the root into
 * accessibilityGuideRoot, then requires four children by id and throws on the first one that is
 * absent. The private constructor only stores what bind found.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elnoro.imagetopdf.pdfmaker.R;

public final class LayoutToolsTipPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child; it and rootView hold the same LinearLayout.
   */
  @NonNull
  public final LinearLayout accessibilityGuideRoot;

  @NonNull
  public final TextView accessibilityGuideStep1Text;

  @NonNull
  public final FrameLayout accessibilityGuideTop;

  @NonNull
  public final LottieAnimationView lavSave;

  @NonNull
  public final TextView tvEnableAccessibilityTips;

  private LayoutToolsTipPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessibilityGuideRoot,
      @NonNull TextView accessibilityGuideStep1Text,
      @NonNull FrameLayout accessibilityGuideTop,
      @NonNull LottieAnimationView lavSave,
      @NonNull TextView tvEnableAccessibilityTips) {
    this.rootView = rootView;
    this.accessibilityGuideRoot = accessibilityGuideRoot;
    this.accessibilityGuideStep1Text = accessibilityGuideStep1Text;
    this.accessibilityGuideTop = accessibilityGuideTop;
    this.lavSave = lavSave;
    this.tvEnableAccessibilityTips = tvEnableAccessibilityTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolsTipPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container sets the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolsTipPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tools_tip_permission, parent, false);
    // Setting attachToParent to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolsTipPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first step and needs no lookup, so a root of any other type throws
      // ClassCastException before any child is searched.
      LinearLayout accessibilityGuideRoot2 = (LinearLayout) rootView;

      id = R.id.accessibility_guide_step1_text;
      TextView accessibilityGuideStep1Text = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityGuideStep1Text == null) {
        break missingId;
      }

      id = R.id.accessibility_guide_top;
      FrameLayout accessibilityGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityGuideTop == null) {
        break missingId;
      }

      id = R.id.lav_save;
      LottieAnimationView lavSave = ViewBindings.findChildViewById(rootView, id);
      if (lavSave == null) {
        break missingId;
      }

      id = R.id.tv_enable_accessibility_tips;
      TextView tvEnableAccessibilityTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableAccessibilityTips == null) {
        break missingId;
      }

      return new LayoutToolsTipPermissionBinding((LinearLayout) rootView,
          accessibilityGuideRoot2, accessibilityGuideStep1Text, accessibilityGuideTop, lavSave,
          tvEnableAccessibilityTips);
    }
    // id holds the last id tried; for example, if lav_save is missing, the two earlier lookups
    // pass and the message carries the lav_save resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
