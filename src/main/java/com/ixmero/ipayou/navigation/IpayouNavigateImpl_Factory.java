/*
 * Supplies IpayouNavigateImpl, which needs no dependencies. Each get() returns a new instance
 * through newInstance.
 */
package com.ixmero.ipayou.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IpayouNavigateImpl_Factory implements Factory<IpayouNavigateImpl> {
  @Override
  public IpayouNavigateImpl get() {
    return newInstance();
  }

  public static IpayouNavigateImpl newInstance() {
    return new IpayouNavigateImpl();
  }

  public static final class InstanceHolder {
    /**
     * A single shared factory is enough because the factory holds no state.
     */
    public static final IpayouNavigateImpl_Factory INSTANCE = new IpayouNavigateImpl_Factory();
  }
}
