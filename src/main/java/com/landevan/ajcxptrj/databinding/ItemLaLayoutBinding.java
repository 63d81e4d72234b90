/*
 * Binds item_la_layout, whose root LinearLayout also serves as the idLl field, along with one text
 * view, idTitle. inflate builds the tree and passes it to bind. bind casts the root and looks up
 * only idTitle, so getRoot() and idLl return the same object.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class ItemLaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLl;

  @NonNull
  public final TextView idTitle;

  private ItemLaLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idLl,
      @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idLl = idLl;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_la_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as idLl.
      LinearLayout idLl = (LinearLayout) rootView;

      id = R.id.idTitle;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      return new ItemLaLayoutBinding((LinearLayout) rootView, idLl, idTitle);
    }
    // Only a missing idTitle can reach this point, because idLl needs no lookup. id therefore
    // always holds R.id.idTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
