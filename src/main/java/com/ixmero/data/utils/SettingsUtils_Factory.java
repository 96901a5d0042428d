/*
 * Creates SettingsUtils objects that need no dependencies. Each get() or newInstance() call
 * constructs a new one, and InstanceHolder offers a single shared factory that is made when that
 * nested class is first used.
 */
package com.ixmero.data.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsUtils_Factory implements Factory<SettingsUtils> {
  @Override
  public SettingsUtils get() {
    return newInstance();
  }

  public static SettingsUtils newInstance() {
    return new SettingsUtils();
  }

  public static final class InstanceHolder {
    public static final SettingsUtils_Factory INSTANCE = new SettingsUtils_Factory();
  }
}
