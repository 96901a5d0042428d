/*
 * Exposes a RecyclerView through ViewBinding; getRoot returns whatever the public, non-final list
 * field currently holds.
 */
package com.ixmero.common.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ZsFragmentHelpBinding implements ViewBinding {
    @Override
    public RecyclerView getRoot() {
        return this.list;
    }

    public RecyclerView list;
}
