/*
 * Binds a ConstraintLayout root with an AvatarsContainerLayout and two TextViews. bind resolves
 * the three ids in order and returns an immutable holder, or throws naming the first missing id.
 * inflate creates the layout, optionally attaches it to a parent, then delegates to bind.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.avatars.AvatarsContainerLayout;

public final class WidgetValueViewerBinding implements ViewBinding {
    public WidgetValueViewerBinding(ConstraintLayout constraintLayout, AvatarsContainerLayout avatarsContainerLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.avatarsContainer = avatarsContainerLayout;
        this.firstText = textView;
        this.secondText = textView2;
    }

    public static WidgetValueViewerBinding bind(View view) {
        // The avatar container is resolved first. The two text ids that follow, R.id.o2 and
        // R.id.J2, are the same ids WidgetUserCalendarPickerBinding uses for its text views.
        int i = R.id.P0;
        AvatarsContainerLayout avatarsContainerLayout = (AvatarsContainerLayout) ViewBindings.findChildViewById(view, i);
        if (avatarsContainerLayout != null) {
            i = R.id.o2;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.J2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The bound view becomes rootView and must be a ConstraintLayout, or the cast
                    // throws.
                    return new WidgetValueViewerBinding((ConstraintLayout) view, avatarsContainerLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WidgetValueViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout root for bind. The parent is
        // added separately only when z is true.
        View inflate = layoutInflater.inflate(R.layout.s0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final ConstraintLayout rootView;
    public final AvatarsContainerLayout avatarsContainer;
    public final TextView firstText;
    public final TextView secondText;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
