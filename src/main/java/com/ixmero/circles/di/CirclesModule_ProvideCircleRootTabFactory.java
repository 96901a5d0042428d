/*
 * Dagger factory for the circle tab's root screen. get reads a CirclesNavigate from
 * circlesNavigateProvider and hands it to the static provideCircleRootTab, which calls
 * CirclesModule and rejects a null result.
 */
package com.ixmero.circles.di;

import com.ixmero.circlesapi.navigation.CirclesNavigate;
import com.ixmero.navigation.TabRootScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CirclesModule_ProvideCircleRootTabFactory implements Factory<TabRootScreen> {
  @Override
  public TabRootScreen get() {
    return provideCircleRootTab(circlesNavigateProvider.get());
  }

  public static TabRootScreen provideCircleRootTab(CirclesNavigate circlesNavigate) {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so nothing null is returned from here.
    return Preconditions.checkNotNullFromProvides(CirclesModule.INSTANCE.provideCircleRootTab(circlesNavigate));
  }

  public Provider<CirclesNavigate> circlesNavigateProvider;
}
