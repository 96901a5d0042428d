/*
 * Builds CalendarMapper instances from ResourceUtils, a ParentDayRangeInteractor from the
 * parenting-time API and SettingsUtils; get() resolves the three provider fields and passes them
 * to the static createCalendarMapper, which calls the constructor.
 */
package com.ixmero.calendar.main.usecase;

import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.parentingtimeapi.usecase.ParentDayRangeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CalendarMapper_Factory implements Factory<CalendarMapper> {
  @Override
  public CalendarMapper get() {
    // All three provider fields must be set before get() runs; each call returns a new mapper.
    return createCalendarMapper(utilsProvider.get(), interactorProvider.get(), settingsProvider.get());
  }

  public static CalendarMapper createCalendarMapper(ResourceUtils utils,
      ParentDayRangeInteractor interactor, SettingsUtils settings) {
    return new CalendarMapper(utils, interactor, settings);
  }

  public Provider<ResourceUtils> utilsProvider;

  public Provider<ParentDayRangeInteractor> interactorProvider;

  public Provider<SettingsUtils> settingsProvider;
}
