/*
 * Creates CallsApiImpl objects, which need no dependencies. get() delegates to newInstance, giving
 * a new instance per call, while InstanceHolder keeps one shared factory that is created when the
 * holder class is first used.
 */
package com.ixmero.calls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallsApiImpl_Factory implements Factory<CallsApiImpl> {
  @Override
  public CallsApiImpl get() {
    return newInstance();
  }

  public static CallsApiImpl newInstance() {
    return new CallsApiImpl();
  }

  public static final class InstanceHolder {
    public static final CallsApiImpl_Factory INSTANCE = new CallsApiImpl_Factory();
  }
}
