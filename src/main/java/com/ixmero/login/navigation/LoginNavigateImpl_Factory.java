/*
 * Builds LoginNavigateImpl objects for Dagger: get delegates to newInstance, which calls the
 * no-argument constructor, so every call returns a new object.
 */
package com.ixmero.login.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginNavigateImpl_Factory implements Factory<LoginNavigateImpl> {
  @Override
  public LoginNavigateImpl get() {
    return newInstance();
  }

  public static LoginNavigateImpl newInstance() {
    return new LoginNavigateImpl();
  }

  /**
   * Holds one shared factory, created the first time the holder class is used.
   */
  public static final class InstanceHolder {
    public static final LoginNavigateImpl_Factory INSTANCE = new LoginNavigateImpl_Factory();
  }
}
