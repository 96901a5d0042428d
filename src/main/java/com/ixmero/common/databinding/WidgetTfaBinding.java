/*
 * Binds a LinearLayout root that holds an inner LinearLayout, a SwitchCompat and a TextView. bind
 * takes an already-built view tree, resolves the three ids in order and returns a holder with
 * final fields, or throws naming the first id not found.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class WidgetTfaBinding implements ViewBinding {
    public WidgetTfaBinding(LinearLayout linearLayout, LinearLayout linearLayout2, SwitchCompat switchCompat, TextView textView) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.tfaSwitch = switchCompat;
        this.textView = textView;
    }

    public static WidgetTfaBinding bind(View view) {
        // Lookup order is g1, then N1, then E2, and i follows along. If the switch at R.id.N1 is
        // missing, the message names R.id.N1.
        int i = R.id.g1;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.N1;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
            if (switchCompat != null) {
                i = R.id.E2;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The view passed to bind is cast to LinearLayout for the root, so the caller
                    // must pass the layout's own root view.
                    return new WidgetTfaBinding((LinearLayout) view, linearLayout, switchCompat, textView);
                }
            }
        }
        // Reached only on a null lookup; the numeric id in i is turned into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final LinearLayout rootView;
    public final LinearLayout contentLayout;
    public final SwitchCompat tfaSwitch;
    public final TextView textView;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
