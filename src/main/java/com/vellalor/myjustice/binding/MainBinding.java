/*
 * Gives typed access to the views with an id in the activity_main layout, whose root must be a
 * RelativeLayout. Instances come only from bind, which the inflate overloads call after inflating
 * the layout. bind checks 8 ids in a fixed order and throws, naming the first one that is absent,
 * so no field of a returned binding is null.
 */
package com.vellalor.myjustice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellalor.myjustice.R;

/**
 * Immutable holder whose final fields are set once by the private constructor.
 */
public final class MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final AppCompatImageView btnMoreOptions;

  @NonNull
  public final ImageView btnNotifications;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivLannPyaText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A plain TextView, so any TextView subclass in the layout passes the typed assignment in bind.
   */
  @NonNull
  public final TextView tvNotiCount;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationView bottomNav, @NonNull AppCompatImageView btnMoreOptions,
      @NonNull ImageView btnNotifications, @NonNull FrameLayout container,
      @NonNull AppCompatImageView ivLannPyaText, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvNotiCount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomNav = bottomNav;
    this.btnMoreOptions = btnMoreOptions;
    this.btnNotifications = btnNotifications;
    this.container = container;
    this.ivLannPyaText = ivLannPyaText;
    this.toolbar = toolbar;
    this.tvNotiCount = tvNotiCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout's own root, which bind casts. If
    // attachToParent is true, the root is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the failing id; only a full pass reaches the
    // return inside the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btnMoreOptions;
      AppCompatImageView btnMoreOptions = rootView.findViewById(id);
      if (btnMoreOptions == null) {
        break missingId;
      }

      id = R.id.btnNotifications;
      ImageView btnNotifications = rootView.findViewById(id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivLannPyaText;
      AppCompatImageView ivLannPyaText = rootView.findViewById(id);
      if (ivLannPyaText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNotiCount;
      TextView tvNotiCount = rootView.findViewById(id);
      if (tvNotiCount == null) {
        break missingId;
      }

      // Reached only when all 8 lookups are non-null. The cast throws ClassCastException if the
      // top view is not a RelativeLayout.
      return new MainBinding((RelativeLayout) rootView, appbar, bottomNav, btnMoreOptions,
          btnNotifications, container, ivLannPyaText, toolbar, tvNotiCount);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the missing
    // view. The resulting NullPointerException is unchecked and reaches the caller of inflate or
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
