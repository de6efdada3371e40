/*
 * Binds the activity_pdf_creater layout to typed view references: inflate builds the view tree and
 * passes its root to bind, which looks up each required child by ID and builds one immutable
 * holder from the results. Lookups run in a fixed order inside a labeled block, and the first
 * missing child stops the bind with an exception that names that ID. Callers therefore get either
 * a holder whose fields are all non-null or no holder at all. The holder keeps no other state, and
 * getRoot returns the same root view that was passed to bind.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ActivityPdfCreaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout bannerRoot;

  @NonNull
  public final LinearLayout collageOption;

  @NonNull
  public final HorizontalScrollView collageParent;

  /**
   * This is the same object as the root view, because bind casts the root itself instead of
   * searching for a child, so docviewer and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout docviewer;

  @NonNull
  public final LinearLayout eightxoneview;

  @NonNull
  public final LinearLayout listParentView;

  @NonNull
  public final LinearLayout oneimageview;

  @NonNull
  public final LinearLayout onextwoview;

  @NonNull
  public final LinearLayout threexthreeview;

  @NonNull
  public final LinearLayout threextwoview;

  @NonNull
  public final LinearLayout twoxoneview;

  @NonNull
  public final LinearLayout twoxthreeview;

  @NonNull
  public final LinearLayout twoxtwoview;

  @NonNull
  public final View viewD;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityPdfCreaterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout banner,
      @NonNull LinearLayout bannerRoot, @NonNull LinearLayout collageOption,
      @NonNull HorizontalScrollView collageParent, @NonNull LinearLayout docviewer,
      @NonNull LinearLayout eightxoneview, @NonNull LinearLayout listParentView,
      @NonNull LinearLayout oneimageview, @NonNull LinearLayout onextwoview,
      @NonNull LinearLayout threexthreeview, @NonNull LinearLayout threextwoview,
      @NonNull LinearLayout twoxoneview, @NonNull LinearLayout twoxthreeview,
      @NonNull LinearLayout twoxtwoview, @NonNull View viewD) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerRoot = bannerRoot;
    this.collageOption = collageOption;
    this.collageParent = collageParent;
    this.docviewer = docviewer;
    this.eightxoneview = eightxoneview;
    this.listParentView = listParentView;
    this.oneimageview = oneimageview;
    this.onextwoview = onextwoview;
    this.threexthreeview = threexthreeview;
    this.threextwoview = threextwoview;
    this.twoxoneview = twoxoneview;
    this.twoxthreeview = twoxthreeview;
    this.twoxtwoview = twoxtwoview;
    this.viewD = viewD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfCreaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so that its layout
    // parameters apply to the root, and attaching is done by hand below. With attachToParent true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_pdf_creater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfCreaterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each search, so when a lookup
    // returns null the break leaves the ID of that exact view for the error message.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below, so only a
    // full pass of successful lookups reaches the constructor.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_root;
      LinearLayout bannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (bannerRoot == null) {
        break missingId;
      }

      id = R.id.collageOption;
      LinearLayout collageOption = ViewBindings.findChildViewById(rootView, id);
      if (collageOption == null) {
        break missingId;
      }

      id = R.id.collageParent;
      HorizontalScrollView collageParent = ViewBindings.findChildViewById(rootView, id);
      if (collageParent == null) {
        break missingId;
      }

      // No lookup happens here because the docviewer view is the layout root, so the root is cast
      // directly and id keeps its previous value. A root that is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view error.
      LinearLayout docviewer = (LinearLayout) rootView;

      id = R.id.eightxoneview;
      LinearLayout eightxoneview = ViewBindings.findChildViewById(rootView, id);
      if (eightxoneview == null) {
        break missingId;
      }

      id = R.id.listParentView;
      LinearLayout listParentView = ViewBindings.findChildViewById(rootView, id);
      if (listParentView == null) {
        break missingId;
      }

      id = R.id.oneimageview;
      LinearLayout oneimageview = ViewBindings.findChildViewById(rootView, id);
      if (oneimageview == null) {
        break missingId;
      }

      id = R.id.onextwoview;
      LinearLayout onextwoview = ViewBindings.findChildViewById(rootView, id);
      if (onextwoview == null) {
        break missingId;
      }

      id = R.id.threexthreeview;
      LinearLayout threexthreeview = ViewBindings.findChildViewById(rootView, id);
      if (threexthreeview == null) {
        break missingId;
      }

      id = R.id.threextwoview;
      LinearLayout threextwoview = ViewBindings.findChildViewById(rootView, id);
      if (threextwoview == null) {
        break missingId;
      }

      id = R.id.twoxoneview;
      LinearLayout twoxoneview = ViewBindings.findChildViewById(rootView, id);
      if (twoxoneview == null) {
        break missingId;
      }

      id = R.id.twoxthreeview;
      LinearLayout twoxthreeview = ViewBindings.findChildViewById(rootView, id);
      if (twoxthreeview == null) {
        break missingId;
      }

      id = R.id.twoxtwoview;
      LinearLayout twoxtwoview = ViewBindings.findChildViewById(rootView, id);
      if (twoxtwoview == null) {
        break missingId;
      }

      // viewD is fetched as a plain View, so any widget type with this ID satisfies the lookup.
      id = R.id.view_d;
      View viewD = ViewBindings.findChildViewById(rootView, id);
      if (viewD == null) {
        break missingId;
      }

      return new ActivityPdfCreaterBinding((LinearLayout) rootView, banner, bannerRoot,
          collageOption, collageParent, docviewer, eightxoneview, listParentView, oneimageview,
          onextwoview, threexthreeview, threextwoview, twoxoneview, twoxthreeview, twoxtwoview,
          viewD);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // the twoxtwoview lookup returned null, id still holds R.id.twoxtwoview and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
