/*
 * Binds a dialog layout rooted in a ScrollView. It holds close and save buttons, a name field with
 * a clear control, four spinners, a password EditText with its TextInputLayout, a checkbox and a
 * card view. inflate loads R.layout.file_alert_dialog2 and hands the root to bind, which looks up
 * eleven children by id and constructs the holder. savePDFLayout is not looked up; it is the root
 * view itself, so it and getRoot return the same object. Any missing child makes bind throw,
 * naming the first absent id.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elnoro.imagetopdf.pdfmaker.R;

public final class FileAlertDialog2Binding implements ViewBinding {
  /**
   * Private root; savePDFLayout exposes the same ScrollView publicly.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btSave;

  @NonNull
  public final FrameLayout btnClearName;

  @NonNull
  public final AppCompatSpinner compression;

  @NonNull
  public final EditText editText2;

  /**
   * The TextInputLayout is found separately from the password EditText field, and both ids must be
   * present.
   */
  @NonNull
  public final TextInputLayout editTextPassword;

  @NonNull
  public final AppCompatSpinner margin;

  @NonNull
  public final CardView mergePDFItemFAB;

  @NonNull
  public final AppCompatSpinner pageorientation;

  @NonNull
  public final AppCompatSpinner pagesize;

  @NonNull
  public final EditText password;

  /**
   * Same instance as rootView, assigned by bind from the root rather than found by id.
   */
  @NonNull
  public final ScrollView savePDFLayout;

  @NonNull
  public final AppCompatCheckBox securePDF;

  private FileAlertDialog2Binding(@NonNull ScrollView rootView, @NonNull ImageButton btClose,
      @NonNull Button btSave, @NonNull FrameLayout btnClearName,
      @NonNull AppCompatSpinner compression, @NonNull EditText editText2,
      @NonNull TextInputLayout editTextPassword, @NonNull AppCompatSpinner margin,
      @NonNull CardView mergePDFItemFAB, @NonNull AppCompatSpinner pageorientation,
      @NonNull AppCompatSpinner pagesize, @NonNull EditText password,
      @NonNull ScrollView savePDFLayout, @NonNull AppCompatCheckBox securePDF) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSave = btSave;
    this.btnClearName = btnClearName;
    this.compression = compression;
    this.editText2 = editText2;
    this.editTextPassword = editTextPassword;
    this.margin = margin;
    this.mergePDFItemFAB = mergePDFItemFAB;
    this.pageorientation = pageorientation;
    this.pagesize = pagesize;
    this.password = password;
    this.savePDFLayout = savePDFLayout;
    this.securePDF = securePDF;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FileAlertDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileAlertDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes the layout params. Adding happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.file_alert_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileAlertDialog2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The eleven lookups each set id before searching and break out on null. Since the block ends
    // with a return, reaching the throw means id holds the first missing view in this order. For
    // example, id is bt_save if bt_close exists but bt_save does not.
    missingId: {
      id = R.id.bt_close;
      // Searches the views below rootView; the root itself never matches an id here.
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btn_clear_name;
      FrameLayout btnClearName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearName == null) {
        break missingId;
      }

      id = R.id.compression;
      AppCompatSpinner compression = ViewBindings.findChildViewById(rootView, id);
      if (compression == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputLayout editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.margin;
      AppCompatSpinner margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.mergePDFItemFAB;
      CardView mergePDFItemFAB = ViewBindings.findChildViewById(rootView, id);
      if (mergePDFItemFAB == null) {
        break missingId;
      }

      id = R.id.pageorientation;
      AppCompatSpinner pageorientation = ViewBindings.findChildViewById(rootView, id);
      if (pageorientation == null) {
        break missingId;
      }

      id = R.id.pagesize;
      AppCompatSpinner pagesize = ViewBindings.findChildViewById(rootView, id);
      if (pagesize == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps the password id. The cast throws ClassCastException
      // if the root is not a ScrollView, before securePDF is checked.
      ScrollView savePDFLayout = (ScrollView) rootView;

      id = R.id.securePDF;
      AppCompatCheckBox securePDF = ViewBindings.findChildViewById(rootView, id);
      if (securePDF == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as savePDFLayout.
      return new FileAlertDialog2Binding((ScrollView) rootView, btClose, btSave, btnClearName,
          compression, editText2, editTextPassword, margin, mergePDFItemFAB, pageorientation,
          pagesize, password, savePDFLayout, securePDF);
    }
    // Resolves the numeric id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
