/*
 * Wires a layout whose root is a RelativeLayout to twenty-three typed child views. These are a
 * Button, an AppCompatCheckBox, a plain View, a FloatingEditText, three ImageViews, two
 * LinearLayout rows, two RelativeLayout sections, a LinearLayout footer and eleven TextViews. bind
 * looks them up below the given view in that order, and each lookup runs only if the previous one
 * found its view. On success bind casts the root to RelativeLayout and passes everything to the
 * constructor. The local id carries the most recent lookup's ID, so the NullPointerException
 * thrown on failure names the first missing view.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.ipayou.R;

/**
 * Twenty-four public final fields, one for the root and one for each child, all set once in the
 * constructor.
 */
public final class FragmentSendMoneyAcceptBinding implements ViewBinding {

    public final RelativeLayout rootLayout;

    public final Button acceptButton;

    public final AppCompatCheckBox termsCheckBox;

    /**
     * Declared as plain View, so bind accepts a view of any class under this ID. This is the one
     * lookup whose assignment can never throw ClassCastException.
     */
    public final View dividerView;

    public final FloatingEditText noteInput;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    /**
     * firstRow and secondRow share a type, as do firstSection and secondSection. Which view goes
     * into each field therefore depends only on argument order in bind.
     */
    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final RelativeLayout firstSection;

    public final RelativeLayout secondSection;

    /**
     * A third LinearLayout, looked up after both sections.
     */
    public final LinearLayout footerLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    public final TextView eighthText;

    public final TextView ninthText;

    public final TextView tenthText;

    public final TextView eleventhText;

    /**
     * Stores each argument as given and does not reject nulls. Only bind checks every view before
     * construction, so any other caller has to supply non-null views itself.
     */
    public FragmentSendMoneyAcceptBinding(
            RelativeLayout rootLayout,
            Button acceptButton,
            AppCompatCheckBox termsCheckBox,
            View dividerView,
            FloatingEditText noteInput,
            ImageView firstIcon,
            ImageView secondIcon,
            ImageView thirdIcon,
            LinearLayout firstRow,
            LinearLayout secondRow,
            RelativeLayout firstSection,
            RelativeLayout secondSection,
            LinearLayout footerLayout,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText,
            TextView sixthText,
            TextView seventhText,
            TextView eighthText,
            TextView ninthText,
            TextView tenthText,
            TextView eleventhText
    ) {
        this.rootLayout = rootLayout;
        this.acceptButton = acceptButton;
        this.termsCheckBox = termsCheckBox;
        this.dividerView = dividerView;
        this.noteInput = noteInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.footerLayout = footerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
    }

    /**
     * Returns the RelativeLayout that bind received as its argument.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Runs twenty-three lookups, each nested inside the success of the one before. The method
     * either returns a binding with every field set or throws; it never returns null or a partial
     * binding. The order also decides which error is reported. If both the checkbox and the third
     * icon are missing, the chain stops at the checkbox with id holding R.id.m, so only that ID
     * appears in the message.
     */
    public static FragmentSendMoneyAcceptBinding bind(View view) {
        int id = R.id.h;
        // The Button is looked up first. If no view below the root has this ID, the method throws
        // at once without trying the other twenty-two.
        Button b = ViewBindings.findChildViewById(view, id);
        if (b != null) {
            id = R.id.m;
            // The declared type is AppCompatCheckBox. A plain CheckBox under this ID would throw
            // ClassCastException on assignment instead of counting as missing.
            AppCompatCheckBox cb = ViewBindings.findChildViewById(view, id);
            if (cb != null) {
                id = R.id.A;
                View div = ViewBindings.findChildViewById(view, id);
                if (div != null) {
                    id = R.id.K;
                    FloatingEditText n = ViewBindings.findChildViewById(view, id);
                    if (n != null) {
                        id = R.id.d0;
                        // Three ImageView lookups in a row. Their results i1 to i3 go to
                        // firstIcon, secondIcon and thirdIcon in that order.
                        ImageView i1 = ViewBindings.findChildViewById(view, id);
                        if (i1 != null) {
                            id = R.id.e0;
                            ImageView i2 = ViewBindings.findChildViewById(view, id);
                            if (i2 != null) {
                                id = R.id.z0;
                                ImageView i3 = ViewBindings.findChildViewById(view, id);
                                if (i3 != null) {
                                    id = R.id.O0;
                                    LinearLayout r1 = ViewBindings.findChildViewById(view, id);
                                    if (r1 != null) {
                                        id = R.id.P0;
                                        LinearLayout r2 = ViewBindings.findChildViewById(view, id);
                                        if (r2 != null) {
                                            id = R.id.S0;
                                            // These two sections share the root's type but are
                                            // separate views found by ID. Only the root itself
                                            // comes from the cast in the final step.
                                            RelativeLayout s1 = ViewBindings.findChildViewById(view, id);
                                            if (s1 != null) {
                                                id = R.id.T0;
                                                RelativeLayout s2 = ViewBindings.findChildViewById(view, id);
                                                if (s2 != null) {
                                                    id = R.id.W0;
                                                    LinearLayout f = ViewBindings.findChildViewById(view, id);
                                                    if (f != null) {
                                                        id = R.id.n1;
                                                        // Eleven TextView lookups follow, filling firstText
                                                        // through eleventhText in order. They are the last
                                                        // checks, so a missing label is reported only when
                                                        // every earlier view was found.
                                                        TextView t1 = ViewBindings.findChildViewById(view, id);
                                                        if (t1 != null) {
                                                            id = R.id.o1;
                                                            TextView t2 = ViewBindings.findChildViewById(view, id);
                                                            if (t2 != null) {
                                                                id = R.id.s1;
                                                                TextView t3 = ViewBindings.findChildViewById(view, id);
                                                                if (t3 != null) {
                                                                    id = R.id.g2;
                                                                    TextView t4 = ViewBindings.findChildViewById(view, id);
                                                                    if (t4 != null) {
                                                                        id = R.id.h2;
                                                                        TextView t5 = ViewBindings.findChildViewById(view, id);
                                                                        if (t5 != null) {
                                                                            id = R.id.l2;
                                                                            TextView t6 = ViewBindings.findChildViewById(view, id);
                                                                            if (t6 != null) {
                                                                                id = R.id.r2;
                                                                                TextView t7 = ViewBindings.findChildViewById(view, id);
                                                                                if (t7 != null) {
                                                                                    id = R.id.s2;
                                                                                    TextView t8 = ViewBindings.findChildViewById(view, id);
                                                                                    if (t8 != null) {
                                                                                        id = R.id.t2;
                                                                                        TextView t9 = ViewBindings.findChildViewById(view, id);
                                                                                        if (t9 != null) {
                                                                                            id = R.id.C2;
                                                                                            TextView t10 = ViewBindings.findChildViewById(view, id);
                                                                                            if (t10 != null) {
                                                                                                id = R.id.S2;
                                                                                                TextView t11 = ViewBindings.findChildViewById(view, id);
                                                                                                if (t11 != null) {
                                                                                                    // The arguments follow the constructor's parameter
                                                                                                    // order. The root cast happens here, after all
                                                                                                    // twenty-three children exist, so a root of another
                                                                                                    // type throws ClassCastException only once nothing
                                                                                                    // is missing.
                                                                                                    return new FragmentSendMoneyAcceptBinding(
                                                                                                            (RelativeLayout) view,
                                                                                                            b, cb, div,
                                                                                                            n,
                                                                                                            i1, i2, i3,
                                                                                                            r1, r2,
                                                                                                            s1, s2,
                                                                                                            f,
                                                                                                            t1, t2, t3, t4, t5, t6,
                                                                                                            t7, t8, t9, t10, t11
                                                                                                    );
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reachable only after a failed check. id names that lookup, and getResourceName turns it
        // into the package:type/entry form used in the message.
        String missingId = view.getResources().getResourceName(id);
        // Thrown instead of returning null, so a layout that lacks any required view fails when
        // bind is called, not later at the first use of a field.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
