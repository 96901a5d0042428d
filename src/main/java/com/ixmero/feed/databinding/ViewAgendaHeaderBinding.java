/*
 * Binds a RelativeLayout to two icons and two text views. It offers bind but no inflate, so it
 * wraps a view that already exists, such as the child FragmentAgendaBinding finds under R.id.d.
 * bind builds the object only when all four children are present.
 */
package com.ixmero.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.feed.R;

public final class ViewAgendaHeaderBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView firstIcon;

    public final TextView subtitleText;

    public final ImageView secondIcon;

    public final TextView titleText;

    /**
     * Parameters come as firstIcon, secondIcon, titleText, subtitleText; direct callers must pass
     * them in that order.
     */
    public ViewAgendaHeaderBinding(RelativeLayout rootView, ImageView firstIcon,
            ImageView secondIcon, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.subtitleText = subtitleText;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks run f, k, F, then H, and the first absent id is the one reported. When called from
     * FragmentAgendaBinding.bind, a failure here stops that method before it looks up its own
     * R.id.p. The view must be a RelativeLayout or the final cast throws ClassCastException.
     */
    public static ViewAgendaHeaderBinding bind(View view) {
        int resourceId;
        ImageView fFirstIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.f);
        if (fFirstIcon != null) {
            ImageView fSecondIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.k);
            if (fSecondIcon != null) {
                TextView fTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.F);
                if (fTitleText != null) {
                    TextView fSubtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.H);
                    if (fSubtitleText != null) {
                        return new ViewAgendaHeaderBinding((RelativeLayout) view, fFirstIcon, fSecondIcon, fTitleText, fSubtitleText);
                    } else {
                        resourceId = R.id.H;
                    }
                } else {
                    resourceId = R.id.F;
                }
            } else {
                resourceId = R.id.k;
            }
        } else {
            resourceId = R.id.f;
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resourceId));
    }

}
