/*
 * Inflates or wraps the glossary-definition dialog layout and exposes its five required children
 * beside a ConstraintLayout root. Both inflate overloads funnel into bind, which resolves each
 * child by id, stops at the first null and throws with that id's resource name, so a binding is
 * only ever built with every field set.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class DialogGlossaryDefinitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentTitle;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View separator;

  @NonNull
  public final MyanTextView definitionText;

  @NonNull
  public final MyanTextView glossaryText;

  private DialogGlossaryDefinitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentTitle, @NonNull ImageButton closeButton,
      @NonNull View separator, @NonNull MyanTextView definitionText,
      @NonNull MyanTextView glossaryText) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.closeButton = closeButton;
    this.separator = separator;
    this.definitionText = definitionText;
    this.glossaryText = glossaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlossaryDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlossaryDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here because with true the inflater would return parent instead
    // of the new root; parent is still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_glossary_definition, parent, false);
    // This branch dereferences parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlossaryDefinitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_title;
      RelativeLayout contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_dialog_definition;
      MyanTextView definitionText = rootView.findViewById(id);
      if (definitionText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_glossary;
      MyanTextView glossaryText = rootView.findViewById(id);
      if (glossaryText == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new DialogGlossaryDefinitionBinding((ConstraintLayout) rootView, contentTitle,
          closeButton, separator, definitionText, glossaryText);
    }
    // Reached only through a break, with id holding the first failed lookup; if both
    // iv_close_dialog and separator are absent, the message names iv_close_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
