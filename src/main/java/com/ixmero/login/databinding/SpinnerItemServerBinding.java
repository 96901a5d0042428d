/*
 * Exposes a TextView as its binding root; getRoot returns whatever rootView currently holds, null
 * until assigned.
 */
package com.ixmero.login.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SpinnerItemServerBinding implements ViewBinding {

    public TextView rootView;

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
