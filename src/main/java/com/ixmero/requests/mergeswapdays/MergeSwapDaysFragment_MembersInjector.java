/*
 * Sets the presenter on a MergeSwapDaysFragment through the static injectPresenter, which writes
 * the value straight into the fragment's field; injectMembers throws UnsupportedOperationException
 * instead of injecting.
 */
package com.ixmero.requests.mergeswapdays;

import com.ixmero.requests.mergeswapdays.mvp.MergeSwapDaysDialogPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MergeSwapDaysFragment_MembersInjector implements MembersInjector<MergeSwapDaysFragment> {
  // Injection goes through the static injectPresenter; this injector holds no presenter source.
  @Override
  public void injectMembers(MergeSwapDaysFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(MergeSwapDaysFragment instance,
      MergeSwapDaysDialogPresenter presenter) {
    // Overwrites any presenter already set, and a null argument is stored as given.
    instance.presenter = presenter;
  }
}
