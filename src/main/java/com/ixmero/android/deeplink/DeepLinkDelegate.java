/*
 * Deep link dispatcher that routes links through the one registry it is given, wrapped as a
 * single-element list.
 */
package com.ixmero.android.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
  public DeepLinkDelegate(DeepLinkModuleRegistry deepLinkModuleRegistry) {
    super(Arrays.asList(deepLinkModuleRegistry));
  }
}
