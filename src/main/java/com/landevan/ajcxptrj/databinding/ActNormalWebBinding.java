/*
 * Binds the act_normal_web layout to typed, final fields: a RelativeLayout root holding three
 * buttons, a bottom LinearLayout, a title TextView, a WebView and a Toolbar. A caller can inflate,
 * which builds the view tree and passes it to bind, or can call bind on a tree already inflated.
 * bind looks up each required child by id and creates the binding only when every child is found;
 * otherwise it throws.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class ActNormalWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idB1;

  @NonNull
  public final Button idB2;

  @NonNull
  public final Button idB3;

  @NonNull
  public final LinearLayout idBottomLl;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final WebView idWv;

  /**
   * Holds the same RelativeLayout object as rootView, taken from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Toolbar toolbar;

  private ActNormalWebBinding(@NonNull RelativeLayout rootView, @NonNull Button idB1,
      @NonNull Button idB2, @NonNull Button idB3, @NonNull LinearLayout idBottomLl,
      @NonNull TextView idTvTitle, @NonNull WebView idWv, @NonNull RelativeLayout main,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idB1 = idB1;
    this.idB2 = idB2;
    this.idB3 = idB3;
    this.idBottomLl = idBottomLl;
    this.idTvTitle = idTvTitle;
    this.idWv = idWv;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNormalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attachToRoot stays
    // false, and the root is added to the parent on the next lines only when asked.
    View root = inflater.inflate(R.layout.act_normal_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNormalWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the first child that was
    // not found. For example, if idB1 and idB2 exist but idB3 does not, the message names idB3 and
    // no later lookups run.
    missingId: {
      id = R.id.idB1;
      Button idB1 = ViewBindings.findChildViewById(rootView, id);
      if (idB1 == null) {
        break missingId;
      }

      id = R.id.idB2;
      Button idB2 = ViewBindings.findChildViewById(rootView, id);
      if (idB2 == null) {
        break missingId;
      }

      id = R.id.idB3;
      Button idB3 = ViewBindings.findChildViewById(rootView, id);
      if (idB3 == null) {
        break missingId;
      }

      id = R.id.id_bottom_ll;
      LinearLayout idBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (idBottomLl == null) {
        break missingId;
      }

      id = R.id.idTvTitle;
      TextView idTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      id = R.id.idWv;
      WebView idWv = ViewBindings.findChildViewById(rootView, id);
      if (idWv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it does so
      // before the toolbar lookup.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActNormalWebBinding((RelativeLayout) rootView, idB1, idB2, idB3, idBottomLl,
          idTvTitle, idWv, main, toolbar);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
