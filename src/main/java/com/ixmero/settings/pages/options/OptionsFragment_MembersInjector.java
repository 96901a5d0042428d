/*
 * Fills the presenter field of an OptionsFragment with an OptionsPresenter taken from the provider
 * passed to the constructor.
 */
package com.ixmero.settings.pages.options;

import com.ixmero.settings.pages.options.mvp.OptionsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OptionsFragment_MembersInjector implements MembersInjector<OptionsFragment> {
  private final Provider<OptionsPresenter> presenterProvider;

  public OptionsFragment_MembersInjector(Provider<OptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OptionsFragment instance) {
    // A presenter is resolved on each call, and the static injectPresenter can also be called on
    // its own with a presenter built elsewhere.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OptionsFragment instance, OptionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
