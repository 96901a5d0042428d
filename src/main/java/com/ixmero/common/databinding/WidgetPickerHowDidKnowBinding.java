/*
 * Binds a LinearLayout holding seven CheckedTextView options. inflate creates the view tree and
 * passes it to bind, which resolves the seven ids in a fixed order and fails fast on the first one
 * that is absent. The holder stores the root and the seven options in final fields, in the same
 * order they were looked up. getRoot returns that root.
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

public final class WidgetPickerHowDidKnowBinding implements ViewBinding {
    /**
     * The parameters map one-to-one, in order, onto firstOption through seventhOption; swapping
     * arguments here would silently swap which option each field refers to.
     */
    public WidgetPickerHowDidKnowBinding(LinearLayout linearLayout, CheckedTextView checkedTextView, CheckedTextView checkedTextView2, CheckedTextView checkedTextView3, CheckedTextView checkedTextView4, CheckedTextView checkedTextView5, CheckedTextView checkedTextView6, CheckedTextView checkedTextView7) {
        this.rootView = linearLayout;
        this.firstOption = checkedTextView;
        this.secondOption = checkedTextView2;
        this.thirdOption = checkedTextView3;
        this.fourthOption = checkedTextView4;
        this.fifthOption = checkedTextView5;
        this.sixthOption = checkedTextView6;
        this.seventhOption = checkedTextView7;
    }

    public static WidgetPickerHowDidKnowBinding bind(View view) {
        // The chain walks R.id.b, q, r, M, Q, l1 and F1 in that order, reassigning i before each
        // lookup. If the first two are found but R.id.r is not, the nesting skips the remaining
        // four and i is R.id.r at the throw.
        int i = R.id.b;
        CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(view, i);
        if (checkedTextView != null) {
            i = R.id.q;
            CheckedTextView checkedTextView2 = (CheckedTextView) ViewBindings.findChildViewById(view, i);
            if (checkedTextView2 != null) {
                i = R.id.r;
                CheckedTextView checkedTextView3 = (CheckedTextView) ViewBindings.findChildViewById(view, i);
                if (checkedTextView3 != null) {
                    i = R.id.M;
                    CheckedTextView checkedTextView4 = (CheckedTextView) ViewBindings.findChildViewById(view, i);
                    if (checkedTextView4 != null) {
                        i = R.id.Q;
                        CheckedTextView checkedTextView5 = (CheckedTextView) ViewBindings.findChildViewById(view, i);
                        if (checkedTextView5 != null) {
                            i = R.id.l1;
                            CheckedTextView checkedTextView6 = (CheckedTextView) ViewBindings.findChildViewById(view, i);
                            if (checkedTextView6 != null) {
                                i = R.id.F1;
                                CheckedTextView checkedTextView7 = (CheckedTextView) ViewBindings.findChildViewById(view, i);
                                if (checkedTextView7 != null) {
                                    // Reached only after all seven lookups returned non-null; the
                                    // view passed in must be a LinearLayout or the cast throws.
                                    return new WidgetPickerHowDidKnowBinding((LinearLayout) view, checkedTextView, checkedTextView2, checkedTextView3, checkedTextView4, checkedTextView5, checkedTextView6, checkedTextView7);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names only the first missing id, because the nested checks stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WidgetPickerHowDidKnowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating unattached returns the layout root rather than viewGroup. Adding it when z is
        // true requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.m0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final LinearLayout rootView;
    public final CheckedTextView firstOption;
    public final CheckedTextView secondOption;
    public final CheckedTextView thirdOption;
    public final CheckedTextView fourthOption;
    public final CheckedTextView fifthOption;
    public final CheckedTextView sixthOption;
    public final CheckedTextView seventhOption;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
