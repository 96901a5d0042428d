/*
 * Supplies SettingsNavigateImpl objects through the Factory interface: get() delegates to
 * newInstance(), which builds a new object on every call and needs no dependencies.
 */
package com.ixmero.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsNavigateImpl_Factory implements Factory<SettingsNavigateImpl> {
  @Override
  public SettingsNavigateImpl get() {
    return newInstance();
  }

  public static SettingsNavigateImpl newInstance() {
    return new SettingsNavigateImpl();
  }

  /**
   * Holds one shared factory instance, which Java class initialization creates the first time this
   * holder class is used.
   */
  public static final class InstanceHolder {
    public static final SettingsNavigateImpl_Factory INSTANCE = new SettingsNavigateImpl_Factory();
  }
}
