/*
 * Holds typed references to the views of one lock layout: a LinearLayout root, three
 * RelativeLayout rows, two SwitchCompat controls and a TextView. inflate builds the view tree and
 * passes it to bind, which looks up each child by resource id and creates the holder. Callers then
 * read the public final fields or getRoot. The references are captured once, so they stay tied to
 * that single view tree.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class WidgetLockBinding implements ViewBinding {
    /**
     * Stores the given views without checking them; bind is the path that guarantees none of them
     * is null.
     */
    public WidgetLockBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, SwitchCompat switchCompat, SwitchCompat switchCompat2, TextView textView) {
        this.rootView = linearLayout;
        this.firstRow = relativeLayout;
        this.secondRow = relativeLayout2;
        this.thirdRow = relativeLayout3;
        this.firstSwitch = switchCompat;
        this.secondSwitch = switchCompat2;
        this.label = textView;
    }

    public static WidgetLockBinding bind(View view) {
        // Before each lookup, i is set to the id being searched for, so a failed lookup leaves
        // that id in i for the exception below. For example, if all three rows are found but the
        // switch at R.id.M1 is not, i is R.id.M1 when the chain falls through.
        int i = R.id.u1;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.w1;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout2 != null) {
                i = R.id.x1;
                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout3 != null) {
                    i = R.id.M1;
                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                    if (switchCompat != null) {
                        i = R.id.O1;
                        SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                        if (switchCompat2 != null) {
                            i = R.id.f2;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // The root is the passed view itself cast to LinearLayout. Binding
                                // a view of another type throws ClassCastException here, even when
                                // every child was found.
                                return new WidgetLockBinding((LinearLayout) view, relativeLayout, relativeLayout2, relativeLayout3, switchCompat, switchCompat2, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the numeric id in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WidgetLockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the result is the layout's own root rather than the
        // parent, while viewGroup still supplies layout parameters. When z is true the root is
        // then added by hand, so viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.j0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Assigned once in the constructor; rootView is the same object getRoot returns.
     */
    public final LinearLayout rootView;
    public final RelativeLayout firstRow;
    public final RelativeLayout secondRow;
    public final RelativeLayout thirdRow;
    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;
    public final TextView label;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
