/*
 * Puts a presenter into a RequestsAndUpdatesTabsFragment. The assignment is done by the static
 * injectPresenter(), which writes directly into the fragment's presenter field.
 */
package com.ixmero.feed.requests_and_updates.tabs;

import com.ixmero.feed.requests_and_updates.tabs.mvp.RequestsAndUpdatesTabsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestsAndUpdatesTabsFragment_MembersInjector implements MembersInjector<RequestsAndUpdatesTabsFragment> {
  @Override
  public void injectMembers(RequestsAndUpdatesTabsFragment instance) {
    // Members are injected through the static method below.
  }

  // The fragment's presenter field must be reachable from this package. The value is stored
  // without any check, so null is kept as is, and each later call overwrites the previous
  // presenter.
  public static void injectPresenter(RequestsAndUpdatesTabsFragment instance,
      RequestsAndUpdatesTabsPresenter presenter) {
    instance.presenter = presenter;
  }
}
