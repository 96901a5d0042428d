/*
 * Injects two presenters into a ParentingTimeEditFragment for Dagger. The constructor keeps one
 * provider for the edit presenter and one for the options presenter. injectMembers resolves each
 * provider and passes the result to a static helper that assigns the matching fragment field. Each
 * helper can also be called on its own to set just one field.
 */
package com.ixmero.parentingtime.template.edit;

import com.ixmero.parentingtime.template.common.editmvp.ParentTimeTemplateOptionsPresenter;
import com.ixmero.parentingtime.template.edit.mvp.ParentingTimeEditPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ParentingTimeEditFragment_MembersInjector implements MembersInjector<ParentingTimeEditFragment> {
  @Override
  public void injectMembers(ParentingTimeEditFragment instance) {
    // The edit presenter is fetched and assigned before the options presenter is fetched, and both
    // fields are set once injectMembers returns.
    injectEditPresenter(instance, editPresenterProvider.get());
    injectOptionsPresenter(instance, optionsPresenterProvider.get());
  }

  private final Provider<ParentingTimeEditPresenter> editPresenterProvider;

  private final Provider<ParentTimeTemplateOptionsPresenter> optionsPresenterProvider;

  public ParentingTimeEditFragment_MembersInjector(
      Provider<ParentingTimeEditPresenter> editPresenterProvider,
      Provider<ParentTimeTemplateOptionsPresenter> optionsPresenterProvider) {
    this.editPresenterProvider = editPresenterProvider;
    this.optionsPresenterProvider = optionsPresenterProvider;
  }

  public static void injectEditPresenter(ParentingTimeEditFragment instance,
      ParentingTimeEditPresenter editPresenter) {
    instance.editPresenter = editPresenter;
  }

  public static void injectOptionsPresenter(ParentingTimeEditFragment instance,
      ParentTimeTemplateOptionsPresenter optionsPresenter) {
    instance.optionsPresenter = optionsPresenter;
  }
}
