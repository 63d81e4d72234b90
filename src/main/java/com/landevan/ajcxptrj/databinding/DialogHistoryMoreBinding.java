/*
 * Binds the dialog_history_more layout to typed fields: a LinearLayout root holding an ImageView
 * and a TextView. inflate builds the tree and passes it to bind. bind requires both children and
 * throws NullPointerException naming the first one it cannot find.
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

public final class DialogHistoryMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIvClone;

  @NonNull
  public final TextView idTvDel;

  private DialogHistoryMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIvClone,
      @NonNull TextView idTvDel) {
    this.rootView = rootView;
    this.idIvClone = idIvClone;
    this.idTvDel = idTvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_history_more, parent, false);
    // When attachToParent is true, the root is added to parent after inflation, so the returned
    // binding's root already sits in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idIvClone;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // a null sends control to the throw below.
      ImageView idIvClone = ViewBindings.findChildViewById(rootView, id);
      if (idIvClone == null) {
        break missingId;
      }

      id = R.id.idTvDel;
      TextView idTvDel = ViewBindings.findChildViewById(rootView, id);
      if (idTvDel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new DialogHistoryMoreBinding((LinearLayout) rootView, idIvClone, idTvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
