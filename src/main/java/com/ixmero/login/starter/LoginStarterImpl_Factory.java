/*
 * Builds LoginStarterImpl objects for Dagger: get delegates to newInstance, which calls the
 * no-argument constructor, so every call returns a new object.
 */
package com.ixmero.login.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginStarterImpl_Factory implements Factory<LoginStarterImpl> {
  @Override
  public LoginStarterImpl get() {
    return newInstance();
  }

  public static LoginStarterImpl newInstance() {
    return new LoginStarterImpl();
  }

  /**
   * Holds one shared factory, created the first time the holder class is used.
   */
  public static final class InstanceHolder {
    public static final LoginStarterImpl_Factory INSTANCE = new LoginStarterImpl_Factory();
  }
}
