/*
 * Holds a single TextView as its own root in a public, non-final field, so whatever is assigned to
 * rootView last is what getRoot returns.
 */
package com.ixmero.chat.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewChatDateHeaderHolderBinding implements ViewBinding {
  public TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
