/*
 * Gives a CircleEditFragment its presenter. injectMembers takes one presenter from
 * presenterProvider and hands it to the static injectPresenter, which writes it into the
 * fragment's presenter field.
 */
package com.ixmero.circles.circle.edit;

import com.ixmero.circles.circle.edit.mvp.CircleEditPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CircleEditFragment_MembersInjector implements MembersInjector<CircleEditFragment> {
  /**
   * Must be assigned before injectMembers runs, or the get() call throws NullPointerException.
   */
  public Provider<CircleEditPresenter> presenterProvider;

  @Override
  public void injectMembers(CircleEditFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CircleEditFragment instance, CircleEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
