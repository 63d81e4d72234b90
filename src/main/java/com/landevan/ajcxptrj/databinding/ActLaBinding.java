/*
 * Wraps the act_la layout, exposing its TextView idBtn, a RecyclerView and a toolbar as final
 * fields next to the RelativeLayout root. Either inflate overload inflates the layout and calls
 * bind, which finds the three children in a fixed order and builds the binding; any absent child
 * aborts with an exception naming its id.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class ActLaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idBtn;

  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final Toolbar toolbar;

  private ActLaBinding(@NonNull RelativeLayout rootView, @NonNull TextView idBtn,
      @NonNull RecyclerView idRv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idBtn = idBtn;
    this.idRv = idRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller must attach
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields layout params sized for parent while
    // still returning the layout's root for bind.
    View root = inflater.inflate(R.layout.act_la, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id always holds the id currently searched, so after a break it names the missing view; for
    // example a layout lacking idRv reports idRv and never searches for toolbar.
    missingId: {
      id = R.id.idBtn;
      TextView idBtn = ViewBindings.findChildViewById(rootView, id);
      if (idBtn == null) {
        break missingId;
      }

      id = R.id.idRv;
      RecyclerView idRv = ViewBindings.findChildViewById(rootView, id);
      if (idRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a RelativeLayout, else a
      // ClassCastException is thrown.
      return new ActLaBinding((RelativeLayout) rootView, idBtn, idRv, toolbar);
    }
    // getResourceName converts the numeric id to package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
