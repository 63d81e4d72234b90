/*
 * Binds the frag_home layout to typed fields: a RelativeLayout root with a banner ImageView, two
 * RecyclerViews, a title TextView and a Toolbar. inflate builds the tree and passes it to bind.
 * bind looks up the five children in a fixed order and throws NullPointerException naming the
 * first one not found. Unlike the other RelativeLayout-rooted bindings here, this one has no main
 * field, so the root is reached only through getRoot.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class FragHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idBanner;

  @NonNull
  public final RecyclerView idRlOne;

  @NonNull
  public final RecyclerView idRlTwo;

  @NonNull
  public final TextView idTitleOne;

  @NonNull
  public final Toolbar toolbar;

  private FragHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idBanner,
      @NonNull RecyclerView idRlOne, @NonNull RecyclerView idRlTwo, @NonNull TextView idTitleOne,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idBanner = idBanner;
    this.idRlOne = idRlOne;
    this.idRlTwo = idRlTwo;
    this.idTitleOne = idTitleOne;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false, and the root is added to
    // parent after inflation only when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order: idBanner, idRlOne, idRlTwo, idTitleOne, toolbar. If the two
    // RecyclerViews are found but idTitleOne is not, id holds R.id.idTitleOne at the break, and
    // toolbar is not searched.
    missingId: {
      id = R.id.idBanner;
      ImageView idBanner = ViewBindings.findChildViewById(rootView, id);
      if (idBanner == null) {
        break missingId;
      }

      id = R.id.idRlOne;
      RecyclerView idRlOne = ViewBindings.findChildViewById(rootView, id);
      if (idRlOne == null) {
        break missingId;
      }

      id = R.id.idRlTwo;
      RecyclerView idRlTwo = ViewBindings.findChildViewById(rootView, id);
      if (idRlTwo == null) {
        break missingId;
      }

      id = R.id.idTitleOne;
      TextView idTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (idTitleOne == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException after
      // all five children have been found.
      return new FragHomeBinding((RelativeLayout) rootView, idBanner, idRlOne, idRlTwo, idTitleOne,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
