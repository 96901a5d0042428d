/*
 * Deep link dispatcher whose matching covers only the routes held in the single
 * DeepLinkModuleRegistry it passes to the base class.
 */
package com.ixmero.android.start;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.ixmero.android.deeplink.DeepLinkModuleRegistry;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
  protected DeepLinkDelegate() {
    super(Arrays.asList(new DeepLinkModuleRegistry()));
  }
}
