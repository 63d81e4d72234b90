/*
 * Binds the article-list layout: inflate builds the tree and bind checks IdRv, idTvNum and toolbar
 * in that order, building the binding only when all three resolve and otherwise throwing with the
 * first missing view's resource name. The root RelativeLayout is returned by getRoot and also
 * stored as main.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class ActArticleBinding implements ViewBinding {
    public final RecyclerView IdRv;
    public final TextView idTvNum;
    public final RelativeLayout main;
    private final RelativeLayout rootView;
    public final Toolbar toolbar;

    private ActArticleBinding(RelativeLayout rootView, RecyclerView IdRv, TextView idTvNum, RelativeLayout main, Toolbar toolbar) {
        this.rootView = rootView;
        this.IdRv = IdRv;
        this.idTvNum = idTvNum;
        this.main = main;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * container.
     */
    public static ActArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below rather than by the inflater.
        View root = inflater.inflate(R.layout.act_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActArticleBinding bind(View rootView) {
        // Each lookup overwrites id before it runs, so a failure leaves the failing view's ID for
        // the message.
        int id = R.id.IdRv;
        RecyclerView IdRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (IdRv != null) {
            id = R.id.idTvNum;
            TextView idTvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idTvNum != null) {
                RelativeLayout main = (RelativeLayout) rootView;
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new ActArticleBinding((RelativeLayout) rootView, IdRv, idTvNum, main, toolbar);
                }
            }
        }
        // If IdRv is found but idTvNum is not, id still holds idTvNum's ID, so that name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
