/*
 * Wraps the act_free_phone layout in an object whose final fields hold its toolbar, phone
 * EditText, two check images, two text views and bottom LinearLayout, so callers use typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which resolves every child
 * once and builds the binding through the private constructor. bind can also be called directly on
 * a view tree that was already inflated from this layout. The binding keeps only view references
 * set at construction and holds no other state.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class ActFreePhoneBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idBottomLl;

  @NonNull
  public final EditText idEtPhone;

  @NonNull
  public final ImageView idIvCheck;

  @NonNull
  public final ImageView idIvCheck2;

  @NonNull
  public final TextView idLoginCheckTv;

  @NonNull
  public final TextView idTvInput;

  @NonNull
  public final Toolbar toolbar;

  private ActFreePhoneBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idBottomLl,
      @NonNull EditText idEtPhone, @NonNull ImageView idIvCheck, @NonNull ImageView idIvCheck2,
      @NonNull TextView idLoginCheckTv, @NonNull TextView idTvInput, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idBottomLl = idBottomLl;
    this.idEtPhone = idEtPhone;
    this.idIvCheck = idIvCheck;
    this.idIvCheck2 = idIvCheck2;
    this.idLoginCheckTv = idLoginCheckTv;
    this.idTvInput = idTvInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFreePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is not attached anywhere;
    // the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFreePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so inflate returns the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.act_free_phone, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFreePhoneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so at a break it holds the first id not found; because
    // of this fixed order, if both idEtPhone and toolbar are absent only idEtPhone is reported.
    missingId: {
      id = R.id.id_bottom_ll;
      LinearLayout idBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (idBottomLl == null) {
        break missingId;
      }

      id = R.id.idEtPhone;
      EditText idEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (idEtPhone == null) {
        break missingId;
      }

      id = R.id.idIvCheck;
      ImageView idIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (idIvCheck == null) {
        break missingId;
      }

      id = R.id.idIvCheck2;
      ImageView idIvCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (idIvCheck2 == null) {
        break missingId;
      }

      id = R.id.idLoginCheckTv;
      TextView idLoginCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (idLoginCheckTv == null) {
        break missingId;
      }

      id = R.id.idTvInput;
      TextView idTvInput = ViewBindings.findChildViewById(rootView, id);
      if (idTvInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a RelativeLayout, otherwise a
      // ClassCastException is thrown here even after every lookup succeeded.
      return new ActFreePhoneBinding((RelativeLayout) rootView, idBottomLl, idEtPhone, idIvCheck,
          idIvCheck2, idLoginCheckTv, idTvInput, toolbar);
    }
    // getResourceName turns the numeric id into its full name in the package:id/entry form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
