/*
 * Builds FeedNavigateImpl objects, which need no dependencies. A Factory's get() and the static
 * newInstance() both create them, and a nested holder class offers one shared factory.
 */
package com.ixmero.feed.navigation;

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
public final class FeedNavigateImpl_Factory implements Factory<FeedNavigateImpl> {
  // Every call returns a new FeedNavigateImpl, and nothing is cached.
  @Override
  public FeedNavigateImpl get() {
    return newInstance();
  }

  public static FeedNavigateImpl newInstance() {
    return new FeedNavigateImpl();
  }

  // Java creates the single factory once, when this holder class is first initialized. One shared
  // copy is enough because the factory has no fields.
  public static final class InstanceHolder {
    public static final FeedNavigateImpl_Factory INSTANCE = new FeedNavigateImpl_Factory();
  }
}
