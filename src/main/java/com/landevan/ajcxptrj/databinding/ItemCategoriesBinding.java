/*
 * Binds the item_categories layout, exposing one image view and one title text view next to its
 * LinearLayout root. The inflate overloads build the view tree and route it through bind. bind
 * finds both children and constructs the binding, or throws a NullPointerException that names the
 * first id it could not find.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIv;

  @NonNull
  public final TextView idTitle;

  private ItemCategoriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIv,
      @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idIv = idIv;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the item root. It also
    // gives that root layout params suited to parent.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.idIv;
      ImageView idIv = ViewBindings.findChildViewById(rootView, id);
      if (idIv == null) {
        break missingId;
      }

      id = R.id.idTitle;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups. A root of another type therefore throws
      // ClassCastException only once the children have been found.
      return new ItemCategoriesBinding((LinearLayout) rootView, idIv, idTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
