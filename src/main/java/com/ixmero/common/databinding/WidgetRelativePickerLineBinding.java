/*
 * Binds a LinearLayout root holding a RecyclerView and a TextView. bind finds both children by id
 * and builds the holder, or throws naming the first one it could not find. inflate creates the
 * layout, optionally attaches it, and delegates to bind.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class WidgetRelativePickerLineBinding implements ViewBinding {
    public WidgetRelativePickerLineBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static WidgetRelativePickerLineBinding bind(View view) {
        // i starts at the RecyclerView id. If that lookup returns null, the TextView is never
        // searched and the message names R.id.D1.
        int i = R.id.D1;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.Y1;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new WidgetRelativePickerLineBinding((LinearLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WidgetRelativePickerLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout's own root, which bind then
        // casts to LinearLayout. The parent is attached by hand only when z is true.
        View inflate = layoutInflater.inflate(R.layout.n0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
