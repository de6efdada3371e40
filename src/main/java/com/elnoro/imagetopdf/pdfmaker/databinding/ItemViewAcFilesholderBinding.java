/*
 * Turns an item_view_ac_filesholder view tree into an object with one final field per view, so
 * callers reach each child without their own lookups. Callers start at either inflate overload,
 * which inflates the layout and hands the root to bind. bind can also be called on a root that was
 * inflated elsewhere. bind looks up every required child by id and then either builds the instance
 * through the private constructor or throws, naming the first id it could not find. Once built,
 * the fields never change, so the binding stays tied to that one view tree.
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

public final class ItemViewAcFilesholderBinding implements ViewBinding {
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
  public final TextView itemViewAcFilesHolderFileSizeTV;

  @NonNull
  public final ImageView itemViewAcFilesHolderIv;

  @NonNull
  public final View line;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rllMain;

  @NonNull
  public final RelativeLayout rllMenu;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so every instance comes out of bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemViewAcFilesholderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cdFrame, @NonNull ImageView imgFileType, @NonNull ImageView imgLock,
      @NonNull ImageView itemViewAcFilesHolderBtnMenu, @NonNull CheckBox itemViewAcFilesHolderCheckBox,
      @NonNull TextView itemViewAcFilesHolderFileNameTV,
      @NonNull TextView itemViewAcFilesHolderFileSizeTV, @NonNull ImageView itemViewAcFilesHolderIv,
      @NonNull View line, @NonNull RelativeLayout rllMain, @NonNull RelativeLayout rllMenu,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.cdFrame = cdFrame;
    this.imgFileType = imgFileType;
    this.imgLock = imgLock;
    this.itemViewAcFilesHolderBtnMenu = itemViewAcFilesHolderBtnMenu;
    this.itemViewAcFilesHolderCheckBox = itemViewAcFilesHolderCheckBox;
    this.itemViewAcFilesHolderFileNameTV = itemViewAcFilesHolderFileNameTV;
    this.itemViewAcFilesHolderFileSizeTV = itemViewAcFilesHolderFileSizeTV;
    this.itemViewAcFilesHolderIv = itemViewAcFilesHolderIv;
    this.line = line;
    this.rllMain = rllMain;
    this.rllMenu = rllMenu;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAcFilesholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAcFilesholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching as a separate step; the parent,
    // when given, still supplies layout params for the inflated root.
    View root = inflater.inflate(R.layout.item_view_ac_filesholder, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAcFilesholderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the view that was missing, and no later view is looked up.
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

      id = R.id.itemView_acFilesHolder_FileSizeTV;
      TextView itemViewAcFilesHolderFileSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (itemViewAcFilesHolderFileSizeTV == null) {
        break missingId;
      }

      id = R.id.itemView_acFilesHolder_Iv;
      ImageView itemViewAcFilesHolderIv = ViewBindings.findChildViewById(rootView, id);
      if (itemViewAcFilesHolderIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a RelativeLayout throws
      // ClassCastException here, after the earlier lookups have succeeded.
      RelativeLayout rllMain = (RelativeLayout) rootView;

      id = R.id.rll_menu;
      RelativeLayout rllMenu = ViewBindings.findChildViewById(rootView, id);
      if (rllMenu == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemViewAcFilesholderBinding((RelativeLayout) rootView, cdFrame, imgFileType,
          imgLock, itemViewAcFilesHolderBtnMenu, itemViewAcFilesHolderCheckBox,
          itemViewAcFilesHolderFileNameTV, itemViewAcFilesHolderFileSizeTV,
          itemViewAcFilesHolderIv, line, rllMain, rllMenu, tvDate);
    }
    // Reached only by a break. For example, if img_lock is absent, cdFrame and imgFileType are
    // found, id holds the img_lock id, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
