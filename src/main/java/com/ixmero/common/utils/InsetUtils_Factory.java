/*
 * Provides InsetUtils, which takes no dependencies; get() and newInstance both return a new object
 * per call.
 */
package com.ixmero.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsetUtils_Factory implements Factory<InsetUtils> {
  @Override
  public InsetUtils get() {
    return newInstance();
  }

  public static InsetUtils newInstance() {
    return new InsetUtils();
  }

  /**
   * One shared factory, created lazily when INSTANCE is first accessed.
   */
  public static final class InstanceHolder {
    public static final InsetUtils_Factory INSTANCE = new InsetUtils_Factory();
  }
}
