/*
 * Binds the default case-studies layout to typed fields. inflate turns the layout resource into a
 * view tree and delegates to bind, which resolves idBtn, idRv, title and toolbar one after
 * another, stops at the first that is absent and reports its resource name in a
 * NullPointerException; only a complete set produces a binding. getRoot and the main field both
 * return the RelativeLayout root.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class ActCaseStudiesDefaultBinding implements ViewBinding {
    public final ImageView idBtn;
    public final RecyclerView idRv;
    public final RelativeLayout main;
    private final RelativeLayout rootView;
    public final TextView title;
    public final Toolbar toolbar;

    private ActCaseStudiesDefaultBinding(RelativeLayout rootView, ImageView idBtn, RecyclerView idRv, RelativeLayout main, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.idBtn = idBtn;
        this.idRv = idRv;
        this.main = main;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActCaseStudiesDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent only for layout params and attaching separately means the view handed to bind
     * is the inflated layout itself, whether or not it was attached.
     */
    public static ActCaseStudiesDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_case_studies_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws rather than returning null, so callers never receive a partial binding.
     */
    public static ActCaseStudiesDefaultBinding bind(View rootView) {
        int id = R.id.idBtn;
        ImageView idBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (idBtn != null) {
            id = R.id.idRv;
            RecyclerView idRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (idRv != null) {
                // main is just the root again; the cast needs the layout's root to be a
                // RelativeLayout.
                RelativeLayout main = (RelativeLayout) rootView;
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new ActCaseStudiesDefaultBinding((RelativeLayout) rootView, idBtn, idRv, main, title, toolbar);
                    }
                }
            }
        }
        // With id still set to the failed lookup, a missing title yields title's resource name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
