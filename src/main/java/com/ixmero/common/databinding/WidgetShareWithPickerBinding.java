/*
 * Binds a ConstraintLayout root with an image, an AvatarsContainerLayout, a divider view, three
 * TextViews and an inner ConstraintLayout. bind resolves seven child ids in order and builds the
 * holder only when all exist. The root view fills two fields at once. inflate produces the view
 * tree and passes it to bind.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.avatars.AvatarsContainerLayout;

public final class WidgetShareWithPickerBinding implements ViewBinding {
    /**
     * The first and last parameters are both ConstraintLayouts; bind passes the same view for
     * both.
     */
    public WidgetShareWithPickerBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AvatarsContainerLayout avatarsContainerLayout, View view, TextView textView, ConstraintLayout constraintLayout2, TextView textView2, TextView textView3, ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.imageView = appCompatImageView;
        this.avatarsContainer = avatarsContainerLayout;
        this.divider = view;
        this.firstText = textView;
        this.innerLayout = constraintLayout2;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.container = constraintLayout3;
    }

    public static WidgetShareWithPickerBinding bind(View view) {
        int i = R.id.d;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.f;
            AvatarsContainerLayout avatarsContainerLayout = (AvatarsContainerLayout) ViewBindings.findChildViewById(view, i);
            if (avatarsContainerLayout != null) {
                i = R.id.z;
                // Kept as a plain View with no cast, so any view type under this id is accepted.
                View divider = ViewBindings.findChildViewById(view, i);
                if (divider != null) {
                    i = R.id.k1;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.H1;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            i = R.id.J1;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.K1;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    // The bound view is passed twice, so rootView and container
                                    // refer to the same ConstraintLayout object. A change made
                                    // through one field is visible through the other.
                                    return new WidgetShareWithPickerBinding((ConstraintLayout) view, appCompatImageView, avatarsContainerLayout, divider, textView, constraintLayout, textView2, textView3, (ConstraintLayout) view);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup leads here, and i holds the id that failed. For example, if
        // everything up to R.id.H1 is found but R.id.J1 is not, the message names R.id.J1.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WidgetShareWithPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating without attaching keeps the layout root as the result. When z is true,
        // viewGroup must be non-null for the addView that follows.
        View inflate = layoutInflater.inflate(R.layout.o0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final ConstraintLayout rootView;
    public final AppCompatImageView imageView;
    public final AvatarsContainerLayout avatarsContainer;
    public final View divider;
    public final TextView firstText;
    public final ConstraintLayout innerLayout;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * The same object as rootView, as assigned by bind.
     */
    public final ConstraintLayout container;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
