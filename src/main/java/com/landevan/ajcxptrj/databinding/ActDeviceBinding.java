/*
 * Binds the device layout, whose LinearLayout root holds a toolbar and a tvTest text view; bind
 * requires both and throws a NullPointerException naming the first one not found, and inflate
 * feeds bind the root it inflates.
 */
package com.landevan.ajcxptrj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevan.ajcxptrj.R;

public final class ActDeviceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView tvTest;

    private ActDeviceBinding(LinearLayout rootView, Toolbar toolbar, TextView tvTest) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvTest = tvTest;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done below so that root, not the
        // parent, is what gets bound.
        View root = inflater.inflate(R.layout.act_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActDeviceBinding bind(View rootView) {
        // toolbar is checked first, so when both views are absent the error reports toolbar.
        int id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.tvTest;
            TextView tvTest = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTest != null) {
                return new ActDeviceBinding((LinearLayout) rootView, toolbar, tvTest);
            }
        }
        // id holds the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
