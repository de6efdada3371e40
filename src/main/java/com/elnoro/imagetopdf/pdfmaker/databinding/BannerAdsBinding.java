/*
 * Wraps the banner ad layout, whose FrameLayout root holds a LinearLayout container, a loading
 * TextView and a plain view. inflate builds the layout and passes it to bind, which looks up each
 * child by id and throws a NullPointerException naming the first id not found. The bannerAd field
 * is not looked up: it is the root itself, so getRoot and bannerAd return the same object.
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

import com.elnoro.imagetopdf.pdfmaker.R;

public final class BannerAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final View viewD;

  private BannerAdsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adViewContainer,
      @NonNull FrameLayout bannerAd, @NonNull TextView tvLoading, @NonNull View viewD) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerAd = bannerAd;
    this.tvLoading = tvLoading;
    this.viewD = viewD;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root keeps the parent's layout params but is returned itself.
    // The addView below attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order. If adView_container and tv_loading are both missing, only
      // adView_container is reported.
      id = R.id.adView_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // There is no lookup or null check here. The root is cast directly, so a root that is not a
      // FrameLayout throws ClassCastException at this line, before tv_loading is checked.
      FrameLayout bannerAd = (FrameLayout) rootView;

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.view_d;
      View viewD = ViewBindings.findChildViewById(rootView, id);
      if (viewD == null) {
        break missingId;
      }

      return new BannerAdsBinding((FrameLayout) rootView, adViewContainer, bannerAd, tvLoading,
          viewD);
    }
    // id holds the id of the failed lookup, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
