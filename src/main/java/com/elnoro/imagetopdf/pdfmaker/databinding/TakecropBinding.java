/*
 * View binding for the takecrop layout: a RelativeLayout root with a capture button, a
 * CropImageView, a RelativeLayout around a SurfaceView, and the SurfaceView itself. inflate
 * inflates the layout detached, attaches it manually if asked, then calls bind. bind resolves the
 * four children by id and throws a NullPointerException naming the first one missing. There is no
 * rebinding state: the fields are fixed once bind returns.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.saturday9.cropimage.CropImageView;

public final class TakecropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTakepicture;

  @NonNull
  public final CropImageView image;

  @NonNull
  public final RelativeLayout layoutSurface;

  @NonNull
  public final SurfaceView surfaceview;

  private TakecropBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTakepicture,
      @NonNull CropImageView image, @NonNull RelativeLayout layoutSurface,
      @NonNull SurfaceView surfaceview) {
    this.rootView = rootView;
    this.btnTakepicture = btnTakepicture;
    this.image = image;
    this.layoutSurface = layoutSurface;
    this.surfaceview = surfaceview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakecropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakecropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens on the next line so that bind
    // still gets the layout root.
    View root = inflater.inflate(R.layout.takecrop, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakecropBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_takepicture, image, layout_surface, surfaceview and stop at the
    // first miss; for example, with image and surfaceview both absent the message names only
    // image.
    missingId: {
      id = R.id.btn_takepicture;
      Button btnTakepicture = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTakepicture == null) {
        break missingId;
      }

      id = R.id.image;
      CropImageView image = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_surface;
      RelativeLayout layoutSurface = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSurface == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      SurfaceView surfaceview = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view whose root has another type fails here.
      return new TakecropBinding((RelativeLayout) rootView, btnTakepicture, image, layoutSurface,
          surfaceview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
