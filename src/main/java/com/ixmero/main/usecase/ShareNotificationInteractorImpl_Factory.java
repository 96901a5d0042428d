/*
 * Builds ShareNotificationInteractorImpl around one FeedProvider: get() takes a value from the
 * public feedProvider field, which must be set beforehand, and newInstance() passes it to the
 * constructor, creating a new interactor on each call.
 */
package com.ixmero.main.usecase;

import com.ixmero.data.db.feed.FeedProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareNotificationInteractorImpl_Factory implements Factory<ShareNotificationInteractorImpl> {
  public Provider<FeedProvider> feedProvider;

  @Override
  public ShareNotificationInteractorImpl get() {
    return newInstance(feedProvider.get());
  }

  public static ShareNotificationInteractorImpl newInstance(FeedProvider feedProvider) {
    return new ShareNotificationInteractorImpl(feedProvider);
  }
}
