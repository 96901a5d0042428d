/*
 * Puts a presenter into a FeedUpdatesFragment. The static injectPresenter() is the method that
 * performs the assignment, writing straight into the fragment's field.
 */
package com.ixmero.feed.requests_and_updates.updates;

import com.ixmero.feed.requests_and_updates.updates.mvp.FeedUpdatesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedUpdatesFragment_MembersInjector implements MembersInjector<FeedUpdatesFragment> {
  @Override
  public void injectMembers(FeedUpdatesFragment instance) {
    // Members are injected through the static method below.
  }

  // The fragment's presenter field must be visible from this package. A null presenter is stored
  // unchecked, and a repeated call replaces the stored one.
  public static void injectPresenter(FeedUpdatesFragment instance,
      FeedUpdatesPresenter presenter) {
    instance.presenter = presenter;
  }
}
