/*
 * Holds typed references to the views of the hiring-lawyer tip layout, whose root is a
 * NestedScrollView. Either inflate overload builds the view tree and hands the root to bind, which
 * looks up four child views by ID and throws a NullPointerException naming the first one it cannot
 * find. The resulting object keeps the root and the four children as fields, so callers reach the
 * views without repeated lookups.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public final class EachHiringLawyerTipBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final MyanTextView btnHireLawyer;

  public final View divider;

  public final RecyclerView rvBodyContent;

  public final MyanTextView tvTitle;

  private EachHiringLawyerTipBinding(NestedScrollView rootView,
      MyanTextView btnHireLawyer, View divider,
      RecyclerView rvBodyContent, MyanTextView tvTitle) {
    this.rootView = rootView;
    this.btnHireLawyer = btnHireLawyer;
    this.divider = divider;
    this.rvBodyContent = rvBodyContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static EachHiringLawyerTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EachHiringLawyerTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attachToRoot stays false so bind
    // receives the new root itself, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_each_hiring_lawyer_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EachHiringLawyerTipBinding bind(View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, and id always holds the ID
    // of the lookup that just failed. For example, if btnHireLawyer is found but divider is not,
    // id is R.id.divider when the block is left.
    missingId: {
      id = R.id.btnHireLawyer;
      MyanTextView btnHireLawyer = (MyanTextView) rootView.findViewById(id);
      if (btnHireLawyer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvBodyContent;
      RecyclerView rvBodyContent = (RecyclerView) rootView.findViewById(id);
      if (rvBodyContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MyanTextView tvTitle = (MyanTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EachHiringLawyerTipBinding((NestedScrollView) rootView, btnHireLawyer, divider,
          rvBodyContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
