/*
 * Wraps the act_login layout, exposing as final fields its toolbar, phone and code EditTexts, two
 * check images, two text views, a bottom LinearLayout and a CountdownView from the app's ui.weight
 * package. Both inflate overloads finish in bind, which finds each of the nine children beneath
 * the root and hands them to the private constructor. Any absent child stops binding with a
 * NullPointerException naming that child's resource, so the layout and this class must declare the
 * same ids. The binding keeps only the view references it was built with.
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
import com.landevan.ajcxptrj.ui.weight.CountdownView;

public final class ActLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers can use RelativeLayout methods without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idBottomLL;

  @NonNull
  public final EditText idEtCode;

  @NonNull
  public final EditText idEtPhone;

  @NonNull
  public final ImageView idIvCheck;

  @NonNull
  public final ImageView idIvCheck2;

  @NonNull
  public final TextView idLoginCheckTv;

  @NonNull
  public final CountdownView idSentCode;

  @NonNull
  public final TextView phoneLogin;

  /**
   * All fields are final and non-null once bind returns, since bind throws rather than
   * constructing with a missing view.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idBottomLL,
      @NonNull EditText idEtCode, @NonNull EditText idEtPhone, @NonNull ImageView idIvCheck,
      @NonNull ImageView idIvCheck2, @NonNull TextView idLoginCheckTv,
      @NonNull CountdownView idSentCode, @NonNull TextView phoneLogin, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idBottomLL = idBottomLL;
    this.idEtCode = idEtCode;
    this.idEtPhone = idEtPhone;
    this.idIvCheck = idIvCheck;
    this.idIvCheck2 = idIvCheck2;
    this.idLoginCheckTv = idLoginCheckTv;
    this.idSentCode = idSentCode;
    this.phoneLogin = phoneLogin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so its layout params apply while the returned view
    // stays the layout root, which bind expects.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    // Attaching requires a non-null parent because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup, so at a break it holds the first missing id; with
    // idEtCode and phoneLogin both absent, only idEtCode is reported because it is searched first.
    missingId: {
      id = R.id.idBottomLL;
      LinearLayout idBottomLL = ViewBindings.findChildViewById(rootView, id);
      if (idBottomLL == null) {
        break missingId;
      }

      id = R.id.idEtCode;
      EditText idEtCode = ViewBindings.findChildViewById(rootView, id);
      if (idEtCode == null) {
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

      id = R.id.idSentCode;
      // The lookup infers the CountdownView type from the variable, so the view with this id must
      // be that class or a subclass, otherwise a ClassCastException is thrown.
      CountdownView idSentCode = ViewBindings.findChildViewById(rootView, id);
      if (idSentCode == null) {
        break missingId;
      }

      id = R.id.phoneLogin;
      TextView phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ActLoginBinding((RelativeLayout) rootView, idBottomLL, idEtCode, idEtPhone,
          idIvCheck, idIvCheck2, idLoginCheckTv, idSentCode, phoneLogin, toolbar);
    }
    // The stored id is turned into its package:id/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
