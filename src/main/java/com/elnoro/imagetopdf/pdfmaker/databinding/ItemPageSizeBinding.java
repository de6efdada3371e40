/*
 * Binds the item_page_size layout: a ConstraintLayout root with a preview frame, a card, a preview
 * image, a badge image, a content layout and title and description texts. inflate creates the tree
 * without attaching it, adds it to the parent when asked, then hands the item root to bind. bind
 * resolves all seven child views by id in a fixed order. The private constructor runs only when
 * every lookup succeeds, so each public field is non-null for the binding's lifetime; otherwise a
 * NullPointerException names the first id not found.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ItemPageSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CardView rllPreview;

  @NonNull
  public final AppCompatTextView tvPageDesc;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Stores the views exactly as bind found them. rootView stays private and is reached only
   * through getRoot.
   */
  private ItemPageSizeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flPreview,
      @NonNull AppCompatImageView imgBadge, @NonNull AppCompatImageView imgPreview,
      @NonNull ConstraintLayout layoutContent, @NonNull CardView rllPreview,
      @NonNull AppCompatTextView tvPageDesc, @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.flPreview = flPreview;
    this.imgBadge = imgBadge;
    this.imgPreview = imgPreview;
    this.layoutContent = layoutContent;
    this.rllPreview = rllPreview;
    this.tvPageDesc = tvPageDesc;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives layout params suited to that parent, yet still
    // returns the item root, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_page_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageSizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // Lookups run in this order. If both img_badge and tv_page_title are absent, the message
      // names img_badge, the earlier one.
      id = R.id.fl_preview;
      FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.img_badge;
      AppCompatImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_preview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rll_preview;
      CardView rllPreview = ViewBindings.findChildViewById(rootView, id);
      if (rllPreview == null) {
        break missingId;
      }

      id = R.id.tv_page_desc;
      AppCompatTextView tvPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPageDesc == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all seven lookups pass.
      return new ItemPageSizeBinding((ConstraintLayout) rootView, flPreview, imgBadge, imgPreview,
          layoutContent, rllPreview, tvPageDesc, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
