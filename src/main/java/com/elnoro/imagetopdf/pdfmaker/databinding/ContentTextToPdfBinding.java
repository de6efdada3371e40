/*
 * Binds layout content_text_to_pdf: a ConstraintLayout root with an Editor, a ProgressBar and a
 * HorizontalScrollView named tools. inflate builds the layout and routes the root to bind. bind
 * resolves the three children by id and returns the binding, or throws a NullPointerException
 * naming the first id not found.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.irshulx.Editor;
import com.elnoro.imagetopdf.pdfmaker.R;

public final class ContentTextToPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Editor editor;

  @NonNull
  public final ProgressBar textToPDFProgress;

  @NonNull
  public final HorizontalScrollView tools;

  private ContentTextToPdfBinding(@NonNull ConstraintLayout rootView, @NonNull Editor editor,
      @NonNull ProgressBar textToPDFProgress, @NonNull HorizontalScrollView tools) {
    this.rootView = rootView;
    this.editor = editor;
    this.textToPDFProgress = textToPDFProgress;
    this.tools = tools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTextToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTextToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when attachToParent is true, so a null
    // parent is acceptable only with false.
    View root = inflater.inflate(R.layout.content_text_to_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTextToPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.editor;
      // ViewBindings searches the root's children and their subtrees in child order, so the first
      // descendant with this id is bound and the root itself is never matched.
      Editor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.textToPDFProgress;
      ProgressBar textToPDFProgress = ViewBindings.findChildViewById(rootView, id);
      if (textToPDFProgress == null) {
        break missingId;
      }

      id = R.id.tools;
      HorizontalScrollView tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ContentTextToPdfBinding((ConstraintLayout) rootView, editor, textToPDFProgress,
          tools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
