/*
 * Assigns the presenter of a SelectCountryCodeDialogFragment. injectMembers() takes a
 * SelectCountryCodePresenter from the provider supplied at construction and writes it into the
 * fragment's presenter field through the static injectPresenter().
 */
package com.ixmero.common.ui.components.countrycode;

import com.ixmero.common.ui.components.countrycode.mvp.SelectCountryCodePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectCountryCodeDialogFragment_MembersInjector implements MembersInjector<SelectCountryCodeDialogFragment> {
  @Override
  public void injectMembers(SelectCountryCodeDialogFragment instance) {
    // A fresh provider lookup happens for each injected fragment, so two fragments share a
    // presenter only if the provider returns the same one.
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<SelectCountryCodePresenter> presenterProvider;

  public SelectCountryCodeDialogFragment_MembersInjector(
      Provider<SelectCountryCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Writes the field directly, replacing whatever the fragment held before.
   */
  public static void injectPresenter(
      SelectCountryCodeDialogFragment instance, SelectCountryCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
