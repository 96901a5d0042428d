/*
 * Dagger factory for IpayouAccountVerifyStateFabric, built from its no-argument constructor. Both
 * get and newInstance create a new object on every call, and InstanceHolder keeps one shared
 * factory.
 */
package com.ixmero.ipayou.account.mvp.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
public final class IpayouAccountVerifyStateFabric_Factory implements Factory<IpayouAccountVerifyStateFabric> {
  public static IpayouAccountVerifyStateFabric newInstance() {
    return new IpayouAccountVerifyStateFabric();
  }

  /**
   * Nothing is cached here, so any scoping from the metadata has to be applied by the component
   * that uses this factory.
   */
  @Override
  public IpayouAccountVerifyStateFabric get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final IpayouAccountVerifyStateFabric_Factory INSTANCE = new IpayouAccountVerifyStateFabric_Factory();
  }
}
