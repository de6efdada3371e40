/*
 * Holds direct references to the views of the main app bar layout: a backdrop, five LinearLayout
 * rows, six floating action buttons and a toolbar under a RelativeLayout root. inflate creates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up each required
 * child by id in a fixed order. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a layout change that removes or renames one of
 * these ids fails at bind time rather than later on use.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnoro.imagetopdf.pdfmaker.R;

public final class AppBarMain2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backDrop;

  @NonNull
  public final LinearLayout lytAddCloudFiles;

  @NonNull
  public final LinearLayout lytAddFiles;

  @NonNull
  public final LinearLayout lytCameraToPDF;

  @NonNull
  public final LinearLayout lytHtmlToPDF;

  @NonNull
  public final LinearLayout lytTextToPDF;

  @NonNull
  public final FloatingActionButton mainCloudFilesFAB;

  @NonNull
  public final FloatingActionButton mainTextFAB;

  @NonNull
  public final FloatingActionButton mainaddCameraFAB;

  @NonNull
  public final FloatingActionButton mainaddFilesFAB;

  @NonNull
  public final FloatingActionButton mainaddHtmlFAB;

  @NonNull
  public final FloatingActionButton mainaddToDoItemFAB;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMain2Binding(@NonNull RelativeLayout rootView, @NonNull View backDrop,
      @NonNull LinearLayout lytAddCloudFiles, @NonNull LinearLayout lytAddFiles,
      @NonNull LinearLayout lytCameraToPDF, @NonNull LinearLayout lytHtmlToPDF,
      @NonNull LinearLayout lytTextToPDF, @NonNull FloatingActionButton mainCloudFilesFAB,
      @NonNull FloatingActionButton mainTextFAB, @NonNull FloatingActionButton mainaddCameraFAB,
      @NonNull FloatingActionButton mainaddFilesFAB, @NonNull FloatingActionButton mainaddHtmlFAB,
      @NonNull FloatingActionButton mainaddToDoItemFAB, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backDrop = backDrop;
    this.lytAddCloudFiles = lytAddCloudFiles;
    this.lytAddFiles = lytAddFiles;
    this.lytCameraToPDF = lytCameraToPDF;
    this.lytHtmlToPDF = lytHtmlToPDF;
    this.lytTextToPDF = lytTextToPDF;
    this.mainCloudFilesFAB = mainCloudFilesFAB;
    this.mainTextFAB = mainTextFAB;
    this.mainaddCameraFAB = mainaddCameraFAB;
    this.mainaddFilesFAB = mainaddFilesFAB;
    this.mainaddHtmlFAB = mainaddHtmlFAB;
    this.mainaddToDoItemFAB = mainaddToDoItemFAB;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the call still
    // returns the inflated root, not the parent. The manual addView below then does the attaching.
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.app_bar_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups search only the inflated root's own subtree.
    return bind(root);
  }

  @NonNull
  public static AppBarMain2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id gets reported. If both back_drop and toolbar are
      // missing, the error names back_drop.
      id = R.id.back_drop;
      View backDrop = ViewBindings.findChildViewById(rootView, id);
      if (backDrop == null) {
        break missingId;
      }

      id = R.id.lyt_addCloudFiles;
      LinearLayout lytAddCloudFiles = ViewBindings.findChildViewById(rootView, id);
      if (lytAddCloudFiles == null) {
        break missingId;
      }

      id = R.id.lyt_addFiles;
      LinearLayout lytAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (lytAddFiles == null) {
        break missingId;
      }

      id = R.id.lyt_cameraToPDF;
      LinearLayout lytCameraToPDF = ViewBindings.findChildViewById(rootView, id);
      if (lytCameraToPDF == null) {
        break missingId;
      }

      id = R.id.lyt_htmlToPDF;
      LinearLayout lytHtmlToPDF = ViewBindings.findChildViewById(rootView, id);
      if (lytHtmlToPDF == null) {
        break missingId;
      }

      id = R.id.lyt_textToPDF;
      LinearLayout lytTextToPDF = ViewBindings.findChildViewById(rootView, id);
      if (lytTextToPDF == null) {
        break missingId;
      }

      id = R.id.mainCloudFilesFAB;
      FloatingActionButton mainCloudFilesFAB = ViewBindings.findChildViewById(rootView, id);
      if (mainCloudFilesFAB == null) {
        break missingId;
      }

      id = R.id.mainTextFAB;
      FloatingActionButton mainTextFAB = ViewBindings.findChildViewById(rootView, id);
      if (mainTextFAB == null) {
        break missingId;
      }

      id = R.id.mainaddCameraFAB;
      FloatingActionButton mainaddCameraFAB = ViewBindings.findChildViewById(rootView, id);
      if (mainaddCameraFAB == null) {
        break missingId;
      }

      id = R.id.mainaddFilesFAB;
      FloatingActionButton mainaddFilesFAB = ViewBindings.findChildViewById(rootView, id);
      if (mainaddFilesFAB == null) {
        break missingId;
      }

      id = R.id.mainaddHtmlFAB;
      FloatingActionButton mainaddHtmlFAB = ViewBindings.findChildViewById(rootView, id);
      if (mainaddHtmlFAB == null) {
        break missingId;
      }

      id = R.id.mainaddToDoItemFAB;
      FloatingActionButton mainaddToDoItemFAB = ViewBindings.findChildViewById(rootView, id);
      if (mainaddToDoItemFAB == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every child was found at this point. The root is cast to RelativeLayout, so a root of
      // another type throws ClassCastException here.
      return new AppBarMain2Binding((RelativeLayout) rootView, backDrop, lytAddCloudFiles,
          lytAddFiles, lytCameraToPDF, lytHtmlToPDF, lytTextToPDF, mainCloudFilesFAB, mainTextFAB,
          mainaddCameraFAB, mainaddFilesFAB, mainaddHtmlFAB, mainaddToDoItemFAB, toolbar);
    }
    // id still holds the id of the lookup that failed, for example R.id.mainTextFAB if that was
    // the first null, and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
