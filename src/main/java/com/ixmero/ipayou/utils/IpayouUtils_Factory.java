/*
 * Supplies IpayouUtils objects through the Factory interface: get() defers to newInstance(), which
 * builds a new IpayouUtils on every call. InstanceHolder keeps one shared factory, created when
 * that nested class is first used.
 */
package com.ixmero.ipayou.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IpayouUtils_Factory implements Factory<IpayouUtils> {
  @Override
  public IpayouUtils get() {
    return newInstance();
  }

  public static IpayouUtils newInstance() {
    return new IpayouUtils();
  }

  public static final class InstanceHolder {
    public static final IpayouUtils_Factory INSTANCE = new IpayouUtils_Factory();
  }
}
