/*
 * Creates FirstUpdateInfoHelper objects, which need no dependencies. Both get() and the static
 * newInstance just call the no-argument constructor and return a new helper each time.
 */
package com.ixmero.apiws.requests.firstupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirstUpdateInfoHelper_Factory implements Factory<FirstUpdateInfoHelper> {
  @Override
  public FirstUpdateInfoHelper get() {
    return newInstance();
  }

  public static FirstUpdateInfoHelper newInstance() {
    return new FirstUpdateInfoHelper();
  }

  // Keeps one shared factory instance, which the factory's lack of state allows. INSTANCE is
  // created the first time it is read, because a nested class is initialized only on first use.
  public static final class InstanceHolder {
    public static final FirstUpdateInfoHelper_Factory INSTANCE = new FirstUpdateInfoHelper_Factory();
  }
}
