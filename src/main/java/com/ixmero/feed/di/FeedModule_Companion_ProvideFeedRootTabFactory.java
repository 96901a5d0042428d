/*
 * Dagger factory for the feed tab's root screen. get takes a FeedNavigate from
 * feedNavigateProvider and passes it to FeedModule's companion method, so feedNavigateProvider has
 * to be set before the first get.
 */
package com.ixmero.feed.di;

import com.ixmero.feedapi.navigation.FeedNavigate;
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
public final class FeedModule_Companion_ProvideFeedRootTabFactory implements Factory<TabRootScreen> {
  @Override
  public TabRootScreen get() {
    return provideFeedRootTab(feedNavigateProvider.get());
  }

  public static TabRootScreen provideFeedRootTab(FeedNavigate feedNavigate) {
    // checkNotNullFromProvides throws when the provider method returns null.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.provideFeedRootTab(feedNavigate));
  }

  public Provider<FeedNavigate> feedNavigateProvider;
}
