/*
 * Binds a ConstraintLayout root with an image, a LinearLayout, an embedded subscription banner and
 * two TextViews. bind looks up each child in order, wraps the banner view in its own
 * ViewSubscriptionSearchBannerBinding, and builds the holder. inflate creates the layout and
 * delegates to bind.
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

public final class WidgetStubViewBinding implements ViewBinding {
    public WidgetStubViewBinding(ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, ViewSubscriptionSearchBannerBinding viewSubscriptionSearchBannerBinding, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.contentLayout = linearLayout;
        this.subscriptionBanner = viewSubscriptionSearchBannerBinding;
        this.firstText = textView;
        this.secondText = textView2;
    }

    public static WidgetStubViewBinding bind(View view) {
        int i = R.id.B0;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.f1;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            View bannerView;
            // The banner id is assigned to i inside the condition, after the && check. If the
            // LinearLayout at R.id.f1 is null, short-circuiting skips that assignment, so i stays
            // R.id.f1 and the message names the LinearLayout rather than the banner.
            if (linearLayout != null && (bannerView = ViewBindings.findChildViewById(view, (i = R.id.L1))) != null) {
                // The found banner view is handed to the nested binding's own bind. Any failure
                // there comes from that class, not from the checks in this method.
                ViewSubscriptionSearchBannerBinding bind = ViewSubscriptionSearchBannerBinding.bind(bannerView);
                i = R.id.b2;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.F2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The nested binding object, not the raw banner view, is stored in
                        // subscriptionBanner.
                        return new WidgetStubViewBinding((ConstraintLayout) view, imageView, linearLayout, bind, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WidgetStubViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent supplies layout parameters but is not attached during inflation. Attaching
        // happens below only when z is true, with a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.p0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final LinearLayout contentLayout;
    public final ViewSubscriptionSearchBannerBinding subscriptionBanner;
    public final TextView firstText;
    public final TextView secondText;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
