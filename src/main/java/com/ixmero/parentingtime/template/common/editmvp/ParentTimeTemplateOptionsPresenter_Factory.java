/*
 * Creates a ParentTimeTemplateOptionsPresenter for Dagger from a single
 * ParentingTimeOptionsViewDataFactory, with FragmentScope recorded as its scope. get reads
 * optionsViewDataFactoryProvider and passes the result to the static newInstance.
 */
package com.ixmero.parentingtime.template.common.editmvp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
public final class ParentTimeTemplateOptionsPresenter_Factory implements Factory<ParentTimeTemplateOptionsPresenter> {
  public Provider<ParentingTimeOptionsViewDataFactory> optionsViewDataFactoryProvider;

  @Override
  public ParentTimeTemplateOptionsPresenter get() {
    // optionsViewDataFactoryProvider must be set before get runs, and each call yields a new
    // presenter.
    return newInstance(optionsViewDataFactoryProvider.get());
  }

  public static ParentTimeTemplateOptionsPresenter newInstance(
      ParentingTimeOptionsViewDataFactory optionsViewDataFactory) {
    return new ParentTimeTemplateOptionsPresenter(optionsViewDataFactory);
  }
}
