/*
 * Exposes a FrameLayout through ViewBinding; getRoot returns whatever the public, non-final
 * container field currently holds.
 */
package com.ixmero.common.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ZsViewRequestMessageComposerBinding implements ViewBinding {
    @Override
    public FrameLayout getRoot() {
        return this.container;
    }

    public FrameLayout container;
}
