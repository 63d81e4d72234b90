/*
 * Binds the item_categories2 layout: one image view and four text views under a LinearLayout root,
 * all held as final fields. The inflate overloads produce the view tree and delegate to bind. bind
 * resolves the five children in a fixed order: idIvIndex, idTvHot, idTvIndex, idTvName, idTvNum.
 * It builds the binding only when all five are found and otherwise throws a NullPointerException
 * naming the first absent id.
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

public final class ItemCategories2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIvIndex;

  @NonNull
  public final TextView idTvHot;

  @NonNull
  public final TextView idTvIndex;

  @NonNull
  public final TextView idTvName;

  @NonNull
  public final TextView idTvNum;

  private ItemCategories2Binding(@NonNull LinearLayout rootView, @NonNull ImageView idIvIndex,
      @NonNull TextView idTvHot, @NonNull TextView idTvIndex, @NonNull TextView idTvName,
      @NonNull TextView idTvNum) {
    this.rootView = rootView;
    this.idIvIndex = idIvIndex;
    this.idTvHot = idTvHot;
    this.idTvIndex = idTvIndex;
    this.idTvName = idTvName;
    this.idTvNum = idTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategories2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategories2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater still uses parent for layout params but returns the
    // item root, which bind needs. A true attachToParent then adds that root by hand and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_categories2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategories2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // For example, if idTvHot and idTvName are both absent, the block exits at idTvHot. id then
    // holds R.id.idTvHot, and only that name appears in the message.
    missingId: {
      id = R.id.idIvIndex;
      ImageView idIvIndex = ViewBindings.findChildViewById(rootView, id);
      if (idIvIndex == null) {
        break missingId;
      }

      id = R.id.idTvHot;
      TextView idTvHot = ViewBindings.findChildViewById(rootView, id);
      if (idTvHot == null) {
        break missingId;
      }

      id = R.id.idTvIndex;
      TextView idTvIndex = ViewBindings.findChildViewById(rootView, id);
      if (idTvIndex == null) {
        break missingId;
      }

      id = R.id.idTvName;
      TextView idTvName = ViewBindings.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.idTvNum;
      TextView idTvNum = ViewBindings.findChildViewById(rootView, id);
      if (idTvNum == null) {
        break missingId;
      }

      return new ItemCategories2Binding((LinearLayout) rootView, idIvIndex, idTvHot, idTvIndex,
          idTvName, idTvNum);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // as a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
