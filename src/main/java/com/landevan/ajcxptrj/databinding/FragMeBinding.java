/*
 * Binds the frag_me layout to typed fields: a RelativeLayout root holding seven LinearLayouts, two
 * TextViews and a Toolbar. inflate creates the view tree and hands it to bind. bind resolves the
 * ten children one at a time in a fixed order and stops at the first one missing, throwing
 * NullPointerException with that view's resource name. A binding is returned only when all ten
 * were found, so every public field is non-null.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class FragMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idLlAbout;

  @NonNull
  public final LinearLayout idLlExit;

  @NonNull
  public final LinearLayout idLlKF;

  @NonNull
  public final LinearLayout idLlLogin;

  @NonNull
  public final LinearLayout idLlYHXY;

  @NonNull
  public final LinearLayout idLlYS;

  @NonNull
  public final LinearLayout idLlZXZH;

  @NonNull
  public final TextView idZHId;

  @NonNull
  public final TextView idZHPhone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This constructor is private, and only bind calls it, so an instance exists only after every
   * child lookup has succeeded.
   */
  private FragMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idLlAbout,
      @NonNull LinearLayout idLlExit, @NonNull LinearLayout idLlKF, @NonNull LinearLayout idLlLogin,
      @NonNull LinearLayout idLlYHXY, @NonNull LinearLayout idLlYS,
      @NonNull LinearLayout idLlZXZH, @NonNull TextView idZHId, @NonNull TextView idZHPhone,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idLlAbout = idLlAbout;
    this.idLlExit = idLlExit;
    this.idLlKF = idLlKF;
    this.idLlLogin = idLlLogin;
    this.idLlYHXY = idLlYHXY;
    this.idLlYS = idLlYS;
    this.idLlZXZH = idLlZXZH;
    this.idZHId = idZHId;
    this.idZHPhone = idZHPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false, then calling addView separately, means bind always
    // receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.frag_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMeBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order the fields are declared. For example, if the first six
    // LinearLayouts are found but idLlZXZH is not, id holds R.id.idLlZXZH at the break, and
    // idZHId, idZHPhone and toolbar are never searched.
    missingId: {
      id = R.id.idLlAbout;
      LinearLayout idLlAbout = ViewBindings.findChildViewById(rootView, id);
      if (idLlAbout == null) {
        break missingId;
      }

      id = R.id.idLlExit;
      LinearLayout idLlExit = ViewBindings.findChildViewById(rootView, id);
      if (idLlExit == null) {
        break missingId;
      }

      id = R.id.idLlKF;
      LinearLayout idLlKF = ViewBindings.findChildViewById(rootView, id);
      if (idLlKF == null) {
        break missingId;
      }

      id = R.id.idLlLogin;
      LinearLayout idLlLogin = ViewBindings.findChildViewById(rootView, id);
      if (idLlLogin == null) {
        break missingId;
      }

      id = R.id.idLlYHXY;
      LinearLayout idLlYHXY = ViewBindings.findChildViewById(rootView, id);
      if (idLlYHXY == null) {
        break missingId;
      }

      id = R.id.idLlYS;
      LinearLayout idLlYS = ViewBindings.findChildViewById(rootView, id);
      if (idLlYS == null) {
        break missingId;
      }

      id = R.id.idLlZXZH;
      LinearLayout idLlZXZH = ViewBindings.findChildViewById(rootView, id);
      if (idLlZXZH == null) {
        break missingId;
      }

      id = R.id.idZHId;
      TextView idZHId = ViewBindings.findChildViewById(rootView, id);
      if (idZHId == null) {
        break missingId;
      }

      id = R.id.idZHPhone;
      TextView idZHPhone = ViewBindings.findChildViewById(rootView, id);
      if (idZHPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException,
      // which happens only after all ten children were found.
      return new FragMeBinding((RelativeLayout) rootView, idLlAbout, idLlExit, idLlKF, idLlLogin,
          idLlYHXY, idLlYS, idLlZXZH, idZHId, idZHPhone, toolbar);
    }
    // getResourceName maps the int id stored before the break to its full resource name, so the
    // message shows which of the ten views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
