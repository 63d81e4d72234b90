/*
 * Holds typed references to the four views of the item_article_history layout, so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * can also be called on a view that is already inflated. bind finds each child by id and creates
 * the instance through the private constructor. It succeeds only when every child is present and
 * the root is a LinearLayout, and after that the final references never change.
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

public final class ItemArticleHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout IdLlMore;

  @NonNull
  public final TextView idTvContent;

  @NonNull
  public final TextView idTvNum;

  @NonNull
  public final TextView idTvTitle;

  private ItemArticleHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout IdLlMore, @NonNull TextView idTvContent, @NonNull TextView idTvNum,
      @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.IdLlMore = IdLlMore;
    this.idTvContent = idTvContent;
    this.idTvNum = idTvNum;
    this.idTvTitle = idTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the item root. With true it would return parent instead, and bind
    // cannot use that. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_article_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.IdLlMore;
      LinearLayout IdLlMore = ViewBindings.findChildViewById(rootView, id);
      if (IdLlMore == null) {
        break missingId;
      }

      id = R.id.idTvContent;
      TextView idTvContent = ViewBindings.findChildViewById(rootView, id);
      if (idTvContent == null) {
        break missingId;
      }

      id = R.id.idTvNum;
      TextView idTvNum = ViewBindings.findChildViewById(rootView, id);
      if (idTvNum == null) {
        break missingId;
      }

      id = R.id.idTvTitle;
      TextView idTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      return new ItemArticleHistoryBinding((LinearLayout) rootView, IdLlMore, idTvContent, idTvNum,
          idTvTitle);
    }
    // If the first lookup fails, id still holds R.id.IdLlMore and the message names that resource.
    // A later id is reported only when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
