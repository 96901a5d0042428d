/*
 * Builds TimeoutInterceptor instances. The interceptor takes no dependencies, so get() simply
 * delegates to newInstance and returns a new interceptor on each call.
 */
package com.ixmero.apirest.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeoutInterceptor_Factory implements Factory<TimeoutInterceptor> {
  @Override
  public TimeoutInterceptor get() {
    return newInstance();
  }

  public static TimeoutInterceptor newInstance() {
    return new TimeoutInterceptor();
  }

  // The factory holds no state, so this single shared instance, created when the holder class is
  // first used, can serve every request for it.
  public static final class InstanceHolder {
    public static final TimeoutInterceptor_Factory INSTANCE = new TimeoutInterceptor_Factory();
  }
}
