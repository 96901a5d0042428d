/*
 * Fills the presenter field of an existing CirclesPickerFragment. injectMembers takes one
 * presenter from presenterProvider, and injectPresenter writes it straight into the fragment's
 * presenter field, replacing any earlier value.
 */
package com.ixmero.circles.circle.picker;

import com.ixmero.circles.circle.picker.mvp.CirclesPickerPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CirclesPickerFragment_MembersInjector implements MembersInjector<CirclesPickerFragment> {
  public Provider<CirclesPickerPresenter> presenterProvider;

  @Override
  public void injectMembers(CirclesPickerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CirclesPickerFragment instance,
      CirclesPickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
