/*
 * Binds a LinearLayout root with two ImageViews, a ConstraintLayout and two TextViews. bind
 * resolves the children in order and builds the holder, with the root stored a second time as
 * container. inflate creates the layout, optionally attaches it, and calls bind.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class WidgetUserCalendarPickerBinding implements ViewBinding {
    public WidgetUserCalendarPickerBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.container = linearLayout2;
        this.contentLayout = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
    }

    public static WidgetUserCalendarPickerBinding bind(View view) {
        // i is reassigned before each lookup so the exception can name the failing id. For
        // example, if R.id.s is found but R.id.y0 is not, the message names R.id.y0.
        int i = R.id.s;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.y0;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                // The root is cast here, between lookups, so a root that is not a LinearLayout
                // throws ClassCastException before R.id.t1 is searched. No i assignment sits on
                // this line, so a cast failure does not reach the NullPointerException below.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.t1;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.o2;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.J2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // linearLayout is passed for both the root and the container
                            // parameters, so rootView and container are the same object.
                            return new WidgetUserCalendarPickerBinding(linearLayout, imageView, imageView2, linearLayout, constraintLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WidgetUserCalendarPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated unattached so bind receives its root. When z is true, viewGroup
        // must be non-null for the addView that follows.
        View inflate = layoutInflater.inflate(R.layout.r0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final LinearLayout rootView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout container;
    public final ConstraintLayout contentLayout;
    public final TextView firstText;
    public final TextView secondText;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
