/*
 * Holds typed references to the views of the activity_free_hand layout so callers avoid repeated
 * id lookups. An instance comes either from one of the inflate overloads or from handing an
 * already inflated root to bind. Both paths end in bind, which resolves every required child and
 * throws if any is absent. The constructor is private, so bind is the only place instances are
 * created, and every field is set once and never changes.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.Signature.SignatureView;

public final class ActivityFreeHandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionClear;

  @NonNull
  public final LinearLayout bottomtoolbar;

  @NonNull
  public final FrameLayout drawingView;

  @NonNull
  public final SignatureView inkSignatureOverlayView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RadioButton radioBlack;

  @NonNull
  public final RadioButton radioBlue;

  @NonNull
  public final RadioButton radioRed;

  @NonNull
  public final RadioButton radiogreen;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View signatureBaselineView;

  @NonNull
  public final LinearLayout signaturePanelLayout;

  /**
   * Only bind calls this, after it has checked that each argument was found, which is what keeps
   * the non-null annotations true.
   */
  private ActivityFreeHandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionClear, @NonNull LinearLayout bottomtoolbar,
      @NonNull FrameLayout drawingView, @NonNull SignatureView inkSignatureOverlayView,
      @NonNull RelativeLayout parentLayout, @NonNull RadioButton radioBlack,
      @NonNull RadioButton radioBlue, @NonNull RadioButton radioRed,
      @NonNull RadioButton radiogreen, @NonNull SeekBar seekBar,
      @NonNull View signatureBaselineView, @NonNull LinearLayout signaturePanelLayout) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.bottomtoolbar = bottomtoolbar;
    this.drawingView = drawingView;
    this.inkSignatureOverlayView = inkSignatureOverlayView;
    this.parentLayout = parentLayout;
    this.radioBlack = radioBlack;
    this.radioBlue = radioBlue;
    this.radioRed = radioRed;
    this.radiogreen = radiogreen;
    this.seekBar = seekBar;
    this.signatureBaselineView = signatureBaselineView;
    this.signaturePanelLayout = signaturePanelLayout;
  }

  /**
   * Returns the RelativeLayout that bind received, the same object also stored as parentLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is what bind expects; a non-null parent still lets the root take layout params
    // from it.
    View root = inflater.inflate(R.layout.activity_free_hand, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeHandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the resource id that
    // was not found, skipping the return and reaching the error at the end.
    missingId: {
      id = R.id.action_clear;
      ImageButton actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.bottomtoolbar;
      LinearLayout bottomtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomtoolbar == null) {
        break missingId;
      }

      id = R.id.drawingView;
      FrameLayout drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.inkSignatureOverlayView;
      SignatureView inkSignatureOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (inkSignatureOverlayView == null) {
        break missingId;
      }

      // The root itself serves as parentLayout, so no lookup is made; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.radioBlack;
      RadioButton radioBlack = ViewBindings.findChildViewById(rootView, id);
      if (radioBlack == null) {
        break missingId;
      }

      id = R.id.radioBlue;
      RadioButton radioBlue = ViewBindings.findChildViewById(rootView, id);
      if (radioBlue == null) {
        break missingId;
      }

      id = R.id.radioRed;
      RadioButton radioRed = ViewBindings.findChildViewById(rootView, id);
      if (radioRed == null) {
        break missingId;
      }

      id = R.id.radiogreen;
      RadioButton radiogreen = ViewBindings.findChildViewById(rootView, id);
      if (radiogreen == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.signature_baseline_view;
      View signatureBaselineView = ViewBindings.findChildViewById(rootView, id);
      if (signatureBaselineView == null) {
        break missingId;
      }

      id = R.id.signature_panel_layout;
      LinearLayout signaturePanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (signaturePanelLayout == null) {
        break missingId;
      }

      return new ActivityFreeHandBinding((RelativeLayout) rootView, actionClear, bottomtoolbar,
          drawingView, inkSignatureOverlayView, parentLayout, radioBlack, radioBlue, radioRed,
          radiogreen, seekBar, signatureBaselineView, signaturePanelLayout);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
