/*
 * Creates SubscriptionNavigateImpl objects, which need no dependencies. Both get() and the static
 * newInstance end in the no-argument constructor and return a new object each time.
 */
package com.ixmero.common.ui.navigation.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionNavigateImpl_Factory implements Factory<SubscriptionNavigateImpl> {
  @Override
  public SubscriptionNavigateImpl get() {
    return newInstance();
  }

  public static SubscriptionNavigateImpl newInstance() {
    return new SubscriptionNavigateImpl();
  }

  public static final class InstanceHolder {
    /**
     * The holder class gives a single factory, created lazily, since the factory has no state that
     * could differ.
     */
    public static final SubscriptionNavigateImpl_Factory INSTANCE = new SubscriptionNavigateImpl_Factory();
  }
}
