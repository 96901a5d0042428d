/*
 * Gives a ChildActionsFragment its presenter. injectMembers takes a presenter from
 * presenterProvider and passes it to the static injectPresenter, which sets the fragment's
 * presenter field.
 */
package com.ixmero.circles.circle.main.actions.childactions;

import com.ixmero.circles.circle.main.actions.childactions.mvp.ChildActionsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChildActionsFragment_MembersInjector implements MembersInjector<ChildActionsFragment> {
  /**
   * Only injectMembers reads this field, so it must be set before that call; injectPresenter works
   * without it.
   */
  public Provider<ChildActionsPresenter> presenterProvider;

  @Override
  public void injectMembers(ChildActionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChildActionsFragment instance, ChildActionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
