/*
 * Binds a LinearLayout containing three CheckedTextView options. bind looks up the three ids one
 * after another and only builds the holder when all are present. inflate creates the layout from
 * its resource, optionally attaches it to a parent, and then delegates to bind. The resulting
 * fields are final, and getRoot exposes the root that was passed to bind.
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

public final class WidgetPickerGenderBinding implements ViewBinding {
    public WidgetPickerGenderBinding(LinearLayout linearLayout, CheckedTextView checkedTextView, CheckedTextView checkedTextView2, CheckedTextView checkedTextView3) {
        this.rootView = linearLayout;
        this.firstOption = checkedTextView;
        this.secondOption = checkedTextView2;
        this.thirdOption = checkedTextView3;
    }

    public static WidgetPickerGenderBinding bind(View view) {
        // Lookups are nested, so a later id is searched only after the earlier ones succeed. If
        // R.id.h2 is missing, i is still R.id.h2 when control reaches the throw.
        int i = R.id.h2;
        CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(view, i);
        if (checkedTextView != null) {
            i = R.id.p2;
            CheckedTextView checkedTextView2 = (CheckedTextView) ViewBindings.findChildViewById(view, i);
            if (checkedTextView2 != null) {
                i = R.id.w2;
                CheckedTextView checkedTextView3 = (CheckedTextView) ViewBindings.findChildViewById(view, i);
                if (checkedTextView3 != null) {
                    // The bound view itself is cast to LinearLayout and stored as rootView.
                    return new WidgetPickerGenderBinding((LinearLayout) view, checkedTextView, checkedTextView2, checkedTextView3);
                }
            }
        }
        // Thrown only when some lookup returned null; the message reports the resource name of the
        // id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WidgetPickerGenderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false keeps the inflated root as the return value instead of the parent. The
        // parent is attached separately below only when z is true.
        View inflate = layoutInflater.inflate(R.layout.l0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final LinearLayout rootView;
    public final CheckedTextView firstOption;
    public final CheckedTextView secondOption;
    public final CheckedTextView thirdOption;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
