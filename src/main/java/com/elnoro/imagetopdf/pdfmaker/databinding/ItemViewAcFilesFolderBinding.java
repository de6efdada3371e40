/*
 * Holds typed references to the views of the item_view_ac_files_folder layout: a RelativeLayout
 * root with a card frame, file-type, lock, menu-button and thumbnail images, a check box, a name
 * label, count and date labels, and a menu container. Instances come from inflate, which inflates
 * the layout and passes its root to bind, or from bind on an existing view. bind looks up ten
 * children by id and fails on the first absent one. The root itself is exposed twice, as getRoot()
 * and as rllMain.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Holds only final view references; every field refers to a view under the same root, or to the
 * root itself.
 */
public final class ItemViewAcFilesFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdFrame;

  @NonNull
  public final ImageView imgFileType;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView itemViewAcFilesHolderBtnMenu;

  @NonNull
  public final CheckBox itemViewAcFilesHolderCheckBox;

  @NonNull
  public final TextView itemViewAcFilesHolderFileNameTV;

  @NonNull
  public final ImageView itemViewAcFilesHolderIv;

  /**
   * The same object as the root, not a separate child; bind takes it from the cast root instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout rllMain;

  @NonNull
  public final RelativeLayout rllMenu;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  /**
   * Private so that every instance passes through bind's checks; the arguments are stored without
   * further validation.
   */
  private ItemViewAcFilesFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cdFrame, @NonNull ImageView imgFileType, @NonNull ImageView imgLock,
      @NonNull ImageView itemViewAcFilesHolderBtnMenu, @NonNull CheckBox itemViewAcFilesHolderCheckBox,
      @NonNull TextView itemViewAcFilesHolderFileNameTV, @NonNull ImageView itemViewAcFilesHolderIv,
      @NonNull RelativeLayout rllMain, @NonNull RelativeLayout rllMenu, @NonNull TextView tvCount,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.cdFrame = cdFrame;
    this.imgFileType = imgFileType;
    this.imgLock = imgLock;
    this.itemViewAcFilesHolderBtnMenu = itemViewAcFilesHolderBtnMenu;
    this.itemViewAcFilesHolderCheckBox = itemViewAcFilesHolderCheckBox;
    this.itemViewAcFilesHolderFileNameTV = itemViewAcFilesHolderFileNameTV;
    this.itemViewAcFilesHolderIv = itemViewAcFilesHolderIv;
    this.rllMain = rllMain;
    this.rllMenu = rllMenu;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAcFilesFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAcFilesFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is returned and handed to
    // bind; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_view_ac_files_folder, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAcFilesFolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step records the id before its lookup, so after a break the code below the block can
    // name the view that was not found.
    missingId: {
      id = R.id.cd_frame;
      CardView cdFrame = ViewBindings.findChildViewById(rootView, id);
      if (cdFrame == null) {
        break missingId;
      }

      id = R.id.img_file_type;
      ImageView imgFileType = ViewBindings.findChildViewById(rootView, id);
      if (imgFileType == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // The lookups for the ids with the itemView_acFilesHolder prefix map to fields whose names
      // are camel-cased from those ids.
      id = R.id.itemView_acFilesHolder_btnMenu;
      ImageView itemViewAcFilesHolderBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemViewAcFilesHolderBtnMenu == null) {
        break missingId;
      }

      id = R.id.itemView_acFilesHolder_checkBox;
      CheckBox itemViewAcFilesHolderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemViewAcFilesHolderCheckBox == null) {
        break missingId;
      }

      id = R.id.itemView_acFilesHolder_FileNameTV;
      TextView itemViewAcFilesHolderFileNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemViewAcFilesHolderFileNameTV == null) {
        break missingId;
      }

      id = R.id.itemView_acFilesHolder_Iv;
      ImageView itemViewAcFilesHolderIv = ViewBindings.findChildViewById(rootView, id);
      if (itemViewAcFilesHolderIv == null) {
        break missingId;
      }

      // The id lookups search under the root and do not match the root itself, so this entry is
      // filled by casting; no id is set and no null check is needed, but a non-RelativeLayout root
      // throws ClassCastException here.
      RelativeLayout rllMain = (RelativeLayout) rootView;

      id = R.id.rll_menu;
      RelativeLayout rllMenu = ViewBindings.findChildViewById(rootView, id);
      if (rllMenu == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView and rllMain are passed as the same reference, so changes through either field
      // affect one view.
      return new ItemViewAcFilesFolderBinding((RelativeLayout) rootView, cdFrame, imgFileType,
          imgLock, itemViewAcFilesHolderBtnMenu, itemViewAcFilesHolderCheckBox,
          itemViewAcFilesHolderFileNameTV, itemViewAcFilesHolderIv, rllMain, rllMenu, tvCount,
          tvDate);
    }
    // If, for example, tv_date alone is missing, all earlier lookups succeed, id holds
    // R.id.tv_date, and the message ends in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatched layout is reported as NullPointerException, not as a checked or custom
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
