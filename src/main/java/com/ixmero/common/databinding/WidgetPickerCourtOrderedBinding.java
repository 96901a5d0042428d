/*
 * Binds a LinearLayout holding two CheckedTextView options. inflate creates the layout and hands
 * it to bind, which finds both options by id and wraps them with the root in an immutable holder.
 * If either option is absent, a NullPointerException naming its resource is thrown instead of
 * returning a partial binding.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class WidgetPickerCourtOrderedBinding implements ViewBinding {
    public WidgetPickerCourtOrderedBinding(LinearLayout linearLayout, CheckedTextView checkedTextView, CheckedTextView checkedTextView2) {
        this.rootView = linearLayout;
        this.firstOption = checkedTextView;
        this.secondOption = checkedTextView2;
    }

    public static WidgetPickerCourtOrderedBinding bind(View view) {
        // The ids are checked in order, and i tracks the current one. If R.id.v2 is found but
        // R.id.L2 is not, the message names R.id.L2.
        int i = R.id.v2;
        CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(view, i);
        if (checkedTextView != null) {
            i = R.id.L2;
            CheckedTextView checkedTextView2 = (CheckedTextView) ViewBindings.findChildViewById(view, i);
            if (checkedTextView2 != null) {
                // The passed view becomes the root, so it must be a LinearLayout or the cast
                // throws.
                return new WidgetPickerCourtOrderedBinding((LinearLayout) view, checkedTextView, checkedTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WidgetPickerCourtOrderedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind receives the inflated root itself; the manual addView when
        // z is true then attaches it, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.k0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final LinearLayout rootView;
    public final CheckedTextView firstOption;
    public final CheckedTextView secondOption;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
