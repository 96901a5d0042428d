/*
 * Gives typed access to the views of one inflated layout whose root is a RelativeLayout. The
 * static bind method finds nineteen required children by id, starting with a toolbar, and passes
 * them with the root to a constructor that only stores them. It resolves the three inputs, five
 * icons, content layout, three sections and five labels in a fixed order, and it stops at the
 * first missing one. The root is stored twice, in rootLayout and rootLayout1, so both fields refer
 * to the same object.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.ipayou.R;

/**
 * Each field is final and set once in the constructor. getRoot and both root fields always return
 * the same RelativeLayout.
 */
public final class FragmentTransactionDetailsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView fifthIcon;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView firstLabel;

    /**
     * Holds the same RelativeLayout as rootLayout: bind passes the cast root for both parameters,
     * so a change made through either field affects the one view.
     */
    @NonNull
    public final RelativeLayout rootLayout1;

    @NonNull
    public final RelativeLayout thirdSection;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final TextView fifthLabel;

    /**
     * Typed as the shared AppToolbar component, so the first lookup in bind fails with
     * ClassCastException if a different toolbar class sits under that id.
     */
    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final FloatingEditText firstInput;

    @NonNull
    public final RelativeLayout firstSection;

    @NonNull
    public final FloatingEditText secondInput;

    @NonNull
    public final FloatingEditText thirdInput;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final RelativeLayout secondSection;

    /**
     * Assigns each argument without checks. Four RelativeLayout parameters sit next to each other,
     * and the first two both receive the root, so reordering arguments in bind would compile
     * silently but point a section field at the root or the reverse. The same risk applies to the
     * five ImageView and five TextView parameters.
     */
    public FragmentTransactionDetailsBinding(@NonNull RelativeLayout rootLayout, @NonNull AppToolbar toolbar,
            @NonNull FloatingEditText firstInput, @NonNull FloatingEditText secondInput,
            @NonNull FloatingEditText thirdInput, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon,
            @NonNull LinearLayout contentLayout, @NonNull RelativeLayout rootLayout1,
            @NonNull RelativeLayout firstSection, @NonNull RelativeLayout secondSection,
            @NonNull RelativeLayout thirdSection, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
            @NonNull TextView thirdLabel, @NonNull TextView fourthLabel, @NonNull TextView fifthLabel) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.contentLayout = contentLayout;
        this.rootLayout1 = rootLayout1;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Looks up views in a fixed order, each nested under the success of the previous one, so only
     * the first missing id is reported. For example, if the toolbar and the content layout are
     * both absent, the message names only the toolbar id.
     */
    public static com.ixmero.ipayou.databinding.FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
        // Holds the id of the view looked up last, reported if it is missing
        int id = R.id.a;
        // findChildViewById gives null when no child has the id. The inferred AppToolbar type
        // means a view of another class under this id throws ClassCastException at this
        // assignment.
        AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);

        if (toolbar != null) {
            id = R.id.I;
            FloatingEditText firstInput = ViewBindings.findChildViewById(rootView, id);

            if (firstInput != null) {
                id = R.id.N;
                FloatingEditText secondInput = ViewBindings.findChildViewById(rootView, id);

                if (secondInput != null) {
                    id = R.id.Q;
                    FloatingEditText thirdInput = ViewBindings.findChildViewById(rootView, id);

                    if (thirdInput != null) {
                        id = R.id.d0;
                        ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);

                        if (firstIcon != null) {
                            id = R.id.u0;
                            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);

                            if (secondIcon != null) {
                                id = R.id.v0;
                                ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);

                                if (thirdIcon != null) {
                                    id = R.id.y0;
                                    ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);

                                    if (fourthIcon != null) {
                                        id = R.id.E0;
                                        ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);

                                        if (fifthIcon != null) {
                                            id = R.id.H0;
                                            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);

                                            if (contentLayout != null) {
                                                // The root is cast here, after ten lookups have
                                                // succeeded and before the section lookups. If the
                                                // root is not a RelativeLayout, ClassCastException
                                                // is thrown at this point, and the section and label
                                                // ids are never searched or reported.
                                                RelativeLayout bindingRoot = (RelativeLayout) rootView;
                                                id = R.id.S0;
                                                // The three sections are looked up as RelativeLayout
                                                // children of the root. Each is distinct from
                                                // bindingRoot, even though they share its class.
                                                RelativeLayout firstSection = ViewBindings.findChildViewById(rootView, id);

                                                if (firstSection != null) {
                                                    id = R.id.X0;
                                                    RelativeLayout secondSection = ViewBindings.findChildViewById(rootView, id);

                                                    if (secondSection != null) {
                                                        id = R.id.Z0;
                                                        RelativeLayout thirdSection = ViewBindings.findChildViewById(rootView, id);

                                                        if (thirdSection != null) {
                                                            id = R.id.n1;
                                                            // The five labels are resolved last. Since all are
                                                            // TextView, only the id decides which widget each
                                                            // field holds.
                                                            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);

                                                            if (firstLabel != null) {
                                                                id = R.id.O1;
                                                                TextView secondLabel = ViewBindings.findChildViewById(rootView, id);

                                                                if (secondLabel != null) {
                                                                    id = R.id.S1;
                                                                    TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);

                                                                    if (thirdLabel != null) {
                                                                        id = R.id.R2;
                                                                        TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);

                                                                        if (fourthLabel != null) {
                                                                            id = R.id.Z2;
                                                                            TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);

                                                                            if (fifthLabel != null) {
                                                                                // Casting rootView again yields the same object as
                                                                                // bindingRoot, which is why rootLayout and
                                                                                // rootLayout1 end up identical.
                                                                                return new com.ixmero.ipayou.databinding.FragmentTransactionDetailsBinding((RelativeLayout) rootView, toolbar, firstInput, secondInput, thirdInput, firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon, contentLayout, bindingRoot, firstSection, secondSection, thirdSection, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel);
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

        // id keeps the value assigned just before the lookup that returned null. getResourceName
        // turns it into a readable package:type/entry name, and it throws
        // Resources.NotFoundException if these resources do not define the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
