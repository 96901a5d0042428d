/*
 * Puts a presenter into a FeedRequestsFragment. The assignment is done by the static
 * injectPresenter(), which writes straight into the fragment's field.
 */
package com.ixmero.feed.requests_and_updates.requests;

import com.ixmero.feed.requests_and_updates.requests.mvp.FeedRequestsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedRequestsFragment_MembersInjector implements MembersInjector<FeedRequestsFragment> {
  @Override
  public void injectMembers(FeedRequestsFragment instance) {
    // Members are injected through the static method below.
  }

  // The fragment's presenter field must be visible from this package. No check is made, so a null
  // is stored as is, and a later call replaces the earlier presenter.
  public static void injectPresenter(FeedRequestsFragment instance,
      FeedRequestsPresenter presenter) {
    instance.presenter = presenter;
  }
}
