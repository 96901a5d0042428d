/*
 * Supplies HolidayFabric objects through the Dagger Factory interface. get() hands off to
 * newInstance(), which calls the no-argument constructor, so each call here builds a new object
 * even though the class records a Singleton scope.
 */
package com.ixmero.common.holidays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HolidayFabric_Factory implements Factory<HolidayFabric> {
  @Override
  public HolidayFabric get() {
    return newInstance();
  }

  public static HolidayFabric newInstance() {
    return new HolidayFabric();
  }

  /**
   * The JVM creates INSTANCE only when InstanceHolder is first touched, so the shared factory is
   * built lazily without explicit locking.
   */
  public static final class InstanceHolder {
    public static final HolidayFabric_Factory INSTANCE = new HolidayFabric_Factory();
  }
}
