/*
 * Creates CirclesNavigateImpl objects, which need no dependencies.
 */
package com.ixmero.circles.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CirclesNavigateImpl_Factory implements Factory<CirclesNavigateImpl> {
  @Override
  public CirclesNavigateImpl get() {
    // Returns a new object on each call; this factory caches nothing.
    return newInstance();
  }

  public static CirclesNavigateImpl newInstance() {
    return new CirclesNavigateImpl();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first used. One shared factory object then
   * serves all callers.
   */
  public static final class InstanceHolder {
    public static final CirclesNavigateImpl_Factory INSTANCE = new CirclesNavigateImpl_Factory();
  }
}
