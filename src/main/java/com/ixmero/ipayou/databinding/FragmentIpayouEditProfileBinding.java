/*
 * Wires an already inflated edit-profile layout to typed fields. bind looks below the given view,
 * in a fixed order, for seven FloatingEditText inputs, three ImageViews, one LinearLayout and four
 * TextViews, then passes them and the root to the constructor. Each lookup runs only after the one
 * before it has succeeded. The shared local id always holds the ID of the lookup just tried, so
 * the thrown NullPointerException names the first view that is missing. When the binding is built
 * through bind, rootLayout and containerLayout are one object, and getRoot returns it.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.ipayou.R;

/**
 * All fields are public and final and are set once in the constructor. A binding therefore keeps
 * the same view references for its whole life, even if the layout's contents change later.
 */
public final class FragmentIpayouEditProfileBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final FloatingEditText firstInput;

    public final FloatingEditText secondInput;

    public final FloatingEditText thirdInput;

    public final FloatingEditText fourthInput;

    public final FloatingEditText fifthInput;

    public final FloatingEditText sixthInput;

    public final FloatingEditText seventhInput;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    /**
     * When built through bind this is the same object as rootLayout, so changing its children or
     * layout params through containerLayout also changes the root.
     */
    public final LinearLayout containerLayout;

    /**
     * This is the only LinearLayout found by ID. It is a separate view below the root, unlike
     * containerLayout.
     */
    public final LinearLayout buttonLayout;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    /**
     * Stores its arguments without checking them. Only bind guarantees that every field is
     * non-null. Several parameters share a type, so swapping two arguments still compiles but puts
     * views in the wrong fields.
     */
    public FragmentIpayouEditProfileBinding(
            LinearLayout rootLayout,
            FloatingEditText firstInput,
            FloatingEditText secondInput,
            FloatingEditText thirdInput,
            FloatingEditText fourthInput,
            FloatingEditText fifthInput,
            FloatingEditText sixthInput,
            FloatingEditText seventhInput,
            ImageView firstIcon,
            ImageView secondIcon,
            ImageView thirdIcon,
            LinearLayout containerLayout,
            LinearLayout buttonLayout,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            TextView fourthLabel
    ) {
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.containerLayout = containerLayout;
        this.buttonLayout = buttonLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    /**
     * Returns the LinearLayout that was passed to bind, which is also containerLayout when built
     * there.
     */
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Looks up each required ID below the view in this order: seven inputs, three icons, the
     * button row, then four labels. A null at any step skips every later lookup and falls through
     * to the throw. For example, if the first two inputs are found but the third is not, id still
     * holds R.id.H, so the message names that resource. The method never returns a partial
     * binding.
     */
    public static FragmentIpayouEditProfileBinding bind(View view) {
        int id = R.id.D;
        // findChildViewById is generic, so its result is cast to FloatingEditText on assignment. A
        // view of another class under this ID throws ClassCastException instead of counting as
        // missing.
        FloatingEditText f1 = ViewBindings.findChildViewById(view, id);
        if (f1 != null) {
            id = R.id.E;
            FloatingEditText f2 = ViewBindings.findChildViewById(view, id);
            if (f2 != null) {
                id = R.id.H;
                FloatingEditText f3 = ViewBindings.findChildViewById(view, id);
                if (f3 != null) {
                    id = R.id.J;
                    FloatingEditText f4 = ViewBindings.findChildViewById(view, id);
                    if (f4 != null) {
                        id = R.id.M;
                        FloatingEditText f5 = ViewBindings.findChildViewById(view, id);
                        if (f5 != null) {
                            id = R.id.P;
                            FloatingEditText f6 = ViewBindings.findChildViewById(view, id);
                            if (f6 != null) {
                                id = R.id.R;
                                FloatingEditText f7 = ViewBindings.findChildViewById(view, id);
                                if (f7 != null) {
                                    id = R.id.d0;
                                    ImageView i1 = ViewBindings.findChildViewById(view, id);
                                    if (i1 != null) {
                                        id = R.id.f0;
                                        ImageView i2 = ViewBindings.findChildViewById(view, id);
                                        if (i2 != null) {
                                            id = R.id.j0;
                                            ImageView i3 = ViewBindings.findChildViewById(view, id);
                                            if (i3 != null) {
                                                // The root view doubles as the container layout
                                                LinearLayout container = (LinearLayout) view;
                                                // The root cast above runs before this lookup. A
                                                // root that is not a LinearLayout therefore fails
                                                // with ClassCastException even if later views are
                                                // also missing.
                                                id = R.id.N0;
                                                LinearLayout b = ViewBindings.findChildViewById(view, id);
                                                if (b != null) {
                                                    id = R.id.M1;
                                                    TextView t1 = ViewBindings.findChildViewById(view, id);
                                                    if (t1 != null) {
                                                        id = R.id.Y1;
                                                        TextView t2 = ViewBindings.findChildViewById(view, id);
                                                        if (t2 != null) {
                                                            id = R.id.n2;
                                                            TextView t3 = ViewBindings.findChildViewById(view, id);
                                                            if (t3 != null) {
                                                                id = R.id.Q2;
                                                                TextView t4 = ViewBindings.findChildViewById(view, id);
                                                                if (t4 != null) {
                                                                    // The single cast root fills two parameter slots,
                                                                    // the first and the twelfth.
                                                                    return new FragmentIpayouEditProfileBinding(
                                                                            container,
                                                                            f1, f2, f3, f4, f5, f6, f7,
                                                                            i1, i2, i3,
                                                                            container,
                                                                            b,
                                                                            t1, t2, t3, t4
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

        // Reached only after a lookup returned null. getResourceName turns the numeric ID left in
        // id into a readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        // Throwing here instead of returning null means bind either returns a binding with every
        // field filled or fails at once.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
