/*
 * Binds the frag_history layout to typed fields: a RelativeLayout root holding a RecyclerView and
 * a Toolbar. inflate builds the tree and calls bind. bind checks both children by id and throws
 * NullPointerException naming the first one missing, so a returned binding always has every field
 * set.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class FragHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView idRv;

  /**
   * Holds the same object as rootView; it is cast from the root, not found among its children.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Toolbar toolbar;

  private FragHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView idRv,
      @NonNull RelativeLayout main, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idRv = idRv;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params built for parent without
    // adding it; the add happens below only on request.
    View root = inflater.inflate(R.layout.frag_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHistoryBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups. If idRv is found but toolbar is not, id holds R.id.toolbar when
    // the block is left, and the message names toolbar.
    missingId: {
      id = R.id.idRv;
      RecyclerView idRv = ViewBindings.findChildViewById(rootView, id);
      if (idRv == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException even when toolbar is missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragHistoryBinding((RelativeLayout) rootView, idRv, main, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
