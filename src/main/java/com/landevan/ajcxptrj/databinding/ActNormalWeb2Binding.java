/*
 * Wraps the act_normal_web2 layout, exposing as final fields its toolbar, two TextViews, a bottom
 * LinearLayout, a WebView, a FrameLayout container, and the root again as main. Both inflate
 * overloads call bind, which searches for six children in a fixed order, takes main from the root
 * without a lookup, and passes everything to the private constructor. A missing child ends binding
 * with an exception naming it.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class ActNormalWeb2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idB3;

  @NonNull
  public final LinearLayout idBottomLl;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final WebView idWv;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActNormalWeb2Binding(@NonNull RelativeLayout rootView, @NonNull TextView idB3,
      @NonNull LinearLayout idBottomLl, @NonNull TextView idTvTitle, @NonNull WebView idWv,
      @NonNull RelativeLayout main, @NonNull Toolbar toolbar,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.idB3 = idB3;
    this.idBottomLl = idBottomLl;
    this.idTvTitle = idTvTitle;
    this.idWv = idWv;
    this.main = main;
    this.toolbar = toolbar;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNormalWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root and its layout
    // params come from there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNormalWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToRoot is false so the inflated root, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.act_normal_web2, parent, false);
    // attachToParent true with a null parent fails at addView, so attaching callers must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNormalWeb2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so at a break it names the first absent view; since idB3 is
    // searched first, a layout missing both idB3 and idWv reports idB3.
    missingId: {
      id = R.id.idB3;
      TextView idB3 = ViewBindings.findChildViewById(rootView, id);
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

      // main needs no lookup because it is the root; the cast fails with ClassCastException unless
      // the top element is a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview_container;
      // The container is looked up after the WebView and toolbar, so it is only searched once
      // those were found.
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new ActNormalWeb2Binding((RelativeLayout) rootView, idB3, idBottomLl, idTvTitle, idWv,
          main, toolbar, webviewContainer);
    }
    // getResourceName yields the package:id/entry name of the id held at the break, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
