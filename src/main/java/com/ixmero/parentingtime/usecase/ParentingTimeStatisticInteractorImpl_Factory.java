/*
 * Supplies ParentingTimeStatisticInteractorImpl objects for Dagger from three raw providers. get()
 * resolves them and casts the results, and newInstance passes them to the constructor, one of them
 * being another interactor.
 */
package com.ixmero.parentingtime.usecase;

import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.parentingtimeapi.usecase.ParentingTimeInteractor;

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
public final class ParentingTimeStatisticInteractorImpl_Factory implements Factory<ParentingTimeStatisticInteractorImpl> {
  public Provider parentDaysTemplateProvider;

  // The value is cast to the ParentingTimeInteractor interface, so any implementation the provider
  // returns is accepted.
  public Provider parentingTimeInteractorProvider;

  public Provider userCalendarProvider;

  @Override
  public ParentingTimeStatisticInteractorImpl get() {
    // Each call resolves all three providers and returns a new interactor. A value of the wrong
    // type throws a ClassCastException at its cast.
    return newInstance((ParentDaysTemplateProvider) parentDaysTemplateProvider.get(), (ParentingTimeInteractor) parentingTimeInteractorProvider.get(), (UserCalendarProvider) userCalendarProvider.get());
  }

  public static ParentingTimeStatisticInteractorImpl newInstance(
      ParentDaysTemplateProvider parentDaysTemplateProvider,
      ParentingTimeInteractor parentingTimeInteractor, UserCalendarProvider userCalendarProvider) {
    return new ParentingTimeStatisticInteractorImpl(parentDaysTemplateProvider, parentingTimeInteractor, userCalendarProvider);
  }
}
