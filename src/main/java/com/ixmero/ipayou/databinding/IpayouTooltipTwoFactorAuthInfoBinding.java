/*
 * Exposes a FrameLayout root through getRoot; the public field starts null until outside code
 * assigns it.
 */
package com.ixmero.ipayou.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class IpayouTooltipTwoFactorAuthInfoBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
