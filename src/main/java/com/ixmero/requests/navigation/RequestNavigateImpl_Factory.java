/*
 * Creates RequestNavigateImpl instances that need no dependencies, so get() and newInstance both
 * just call the no-argument constructor.
 */
package com.ixmero.requests.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestNavigateImpl_Factory implements Factory<RequestNavigateImpl> {
  @Override
  public RequestNavigateImpl get() {
    return newInstance();
  }

  public static RequestNavigateImpl newInstance() {
    return new RequestNavigateImpl();
  }

  /**
   * The JVM creates this shared factory on first access to InstanceHolder, and one instance serves
   * all callers because the factory holds no state.
   */
  public static final class InstanceHolder {
    public static final RequestNavigateImpl_Factory INSTANCE = new RequestNavigateImpl_Factory();
  }
}
