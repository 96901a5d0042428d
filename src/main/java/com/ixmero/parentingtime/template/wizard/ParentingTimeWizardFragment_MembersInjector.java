/*
 * Holds one Dagger provider per field. On injectMembers it takes one instance from each provider
 * and writes it into the fragment's fields: wizard presenter, then options presenter, then the
 * adapter. Each static inject method sets a single field, so one field can be filled without the
 * others.
 */
package com.ixmero.parentingtime.template.wizard;

import com.ixmero.common.utils.analytics.ApptentiveAdapter;
import com.ixmero.parentingtime.template.common.editmvp.ParentTimeTemplateOptionsPresenter;
import com.ixmero.parentingtime.template.wizard.mvp.ParentingTimeWizardPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/** Assigns ParentingTimeWizardFragment's two presenters and its feedback adapter. */
@DaggerGenerated
@QualifierMetadata
public final class ParentingTimeWizardFragment_MembersInjector implements MembersInjector<ParentingTimeWizardFragment> {
  private final Provider<ParentingTimeWizardPresenter> wizardPresenterProvider;

  private final Provider<ParentTimeTemplateOptionsPresenter> optionsPresenterProvider;

  private final Provider<ApptentiveAdapter> apptentiveAdapterProvider;

  public ParentingTimeWizardFragment_MembersInjector(
      Provider<ParentingTimeWizardPresenter> wizardPresenterProvider,
      Provider<ParentTimeTemplateOptionsPresenter> optionsPresenterProvider,
      Provider<ApptentiveAdapter> apptentiveAdapterProvider) {
    this.wizardPresenterProvider = wizardPresenterProvider;
    this.optionsPresenterProvider = optionsPresenterProvider;
    this.apptentiveAdapterProvider = apptentiveAdapterProvider;
  }

  @Override
  public void injectMembers(ParentingTimeWizardFragment instance) {
    // get() is called once per injection, and the provider's binding decides whether it returns a
    // new or a shared instance. The presenters must be set before Moxy calls the fragment's
    // provide methods, which return these fields.
    injectWizardPresenter(instance, wizardPresenterProvider.get());
    injectOptionsPresenter(instance, optionsPresenterProvider.get());
    injectApptentiveAdapter(instance, apptentiveAdapterProvider.get());
  }

  public static void injectWizardPresenter(ParentingTimeWizardFragment instance,
      ParentingTimeWizardPresenter wizardPresenter) {
    instance.wizardPresenter = wizardPresenter;
  }

  public static void injectOptionsPresenter(ParentingTimeWizardFragment instance,
      ParentTimeTemplateOptionsPresenter optionsPresenter) {
    instance.optionsPresenter = optionsPresenter;
  }

  public static void injectApptentiveAdapter(ParentingTimeWizardFragment instance,
      ApptentiveAdapter apptentiveAdapter) {
    instance.apptentiveAdapter = apptentiveAdapter;
  }
}
