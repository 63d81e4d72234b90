/*
 * Ties the about-screen layout to typed view fields: inflate builds the view tree and passes its
 * root to bind, which looks up each required child by ID in turn and builds the binding only if
 * all are found, otherwise throwing a NullPointerException that names the missing view's resource.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class ActAboutBinding implements ViewBinding {
    public final TextView companyName;
    public final ImageView idIvIcon;
    public final RelativeLayout main;
    public final TextView recordNumber;
    private final RelativeLayout rootView;
    public final Toolbar toolbar;

    private ActAboutBinding(RelativeLayout rootView, TextView companyName, ImageView idIvIcon, RelativeLayout main, TextView recordNumber, Toolbar toolbar) {
        this.rootView = rootView;
        this.companyName = companyName;
        this.idIvIcon = idIvIcon;
        this.main = main;
        this.recordNumber = recordNumber;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent while keeping attach false lets the parent supply layout params; the
        // root is added by hand only when attachToParent is set.
        View root = inflater.inflate(R.layout.act_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActAboutBinding bind(View rootView) {
        // id tracks the last ID looked up, so the error below names the exact view that came back
        // null.
        int id = R.id.companyName;
        TextView companyName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (companyName != null) {
            id = R.id.idIvIcon;
            ImageView idIvIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (idIvIcon != null) {
                // The root is also exposed as main; the cast throws ClassCastException if the
                // layout root is not a RelativeLayout.
                RelativeLayout main = (RelativeLayout) rootView;
                id = R.id.recordNumber;
                TextView recordNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (recordNumber != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new ActAboutBinding((RelativeLayout) rootView, companyName, idIvIcon, main, recordNumber, toolbar);
                    }
                }
            }
        }
        // Reached only after a null lookup; e.g. when companyName and idIvIcon resolve but
        // recordNumber does not, id holds recordNumber's ID here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
