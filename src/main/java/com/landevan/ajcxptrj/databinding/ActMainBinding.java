/*
 * Wraps the act_main layout, exposing its BottomNavigationView, a FrameLayout container and the
 * root RelativeLayout as final fields. Either inflate overload inflates the layout and calls bind,
 * which looks up the two children and treats the root itself as the main field.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landevan.ajcxptrj.R;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material BottomNavigationView, so the layout must use that class for this id.
   */
  @NonNull
  public final BottomNavigationView idBNV;

  @NonNull
  public final FrameLayout idFLContainer;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout main;

  private ActMainBinding(@NonNull RelativeLayout rootView, @NonNull BottomNavigationView idBNV,
      @NonNull FrameLayout idFLContainer, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.idBNV = idBNV;
    this.idFLContainer = idFLContainer;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params here; attachment is done below so bind gets the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id carries the id being searched, so after a break it identifies which of the two children
    // is missing, idBNV being checked first.
    missingId: {
      id = R.id.idBNV;
      BottomNavigationView idBNV = ViewBindings.findChildViewById(rootView, id);
      if (idBNV == null) {
        break missingId;
      }

      id = R.id.idFLContainer;
      FrameLayout idFLContainer = ViewBindings.findChildViewById(rootView, id);
      if (idFLContainer == null) {
        break missingId;
      }

      // No lookup is done for main because its view is the root; this cast and the one in the
      // constructor call both fail with ClassCastException if the top element is not a
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActMainBinding((RelativeLayout) rootView, idBNV, idFLContainer, main);
    }
    // getResourceName gives the package:id/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
