/*
 * Deep link registry whose match index is parsed from the single string that getDefaultPath
 * returns, with an empty array passed as the second argument.
 */
package com.ixmero.android.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class DeepLinkModuleRegistry extends BaseRegistry {
  public DeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[] {DeepLinkModuleRegistry.getDefaultPath()}), new String[0]);
  }

  public static String getDefaultPath() {
    return "";
  }
}
