/*
 * Supplies ParentingTimeMergeInteractorImpl objects for Dagger from five raw providers. get()
 * resolves each provider and casts the value to its parameter type. newInstance hands these to the
 * constructor unchanged, so the order of the fields, the casts and the parameters must line up.
 */
package com.ixmero.parentingtime.usecase;

import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.RelativesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParentingTimeMergeInteractorImpl_Factory implements Factory<ParentingTimeMergeInteractorImpl> {
  public Provider parentDaysTemplateProvider;

  public Provider relativesInteractorProvider;

  public Provider relativeProvider;

  public Provider relationProvider;

  public Provider prefUserInfoProvider;

  @Override
  public ParentingTimeMergeInteractorImpl get() {
    // A fresh interactor comes back on each call. A provider that returns another type fails at
    // its cast with a ClassCastException before the constructor runs.
    return newInstance((ParentDaysTemplateProvider) parentDaysTemplateProvider.get(), (RelativesInteractor) relativesInteractorProvider.get(), (RelativeProvider) relativeProvider.get(), (RelationProvider) relationProvider.get(), (PrefUserInfo) prefUserInfoProvider.get());
  }

  // Builds the interactor directly from values the caller already has. Its parameter order is tied
  // to the constructor's.
  public static ParentingTimeMergeInteractorImpl newInstance(
      ParentDaysTemplateProvider parentDaysTemplateProvider,
      RelativesInteractor relativesInteractor, RelativeProvider relativeProvider,
      RelationProvider relationProvider, PrefUserInfo prefUserInfo) {
    return new ParentingTimeMergeInteractorImpl(parentDaysTemplateProvider, relativesInteractor, relativeProvider, relationProvider, prefUserInfo);
  }
}
