/*
 * Builds UserCalendarGroupEditPresenter instances from three providers held in public fields.
 * get() asks each provider for a value, in constructor order, and passes the values to
 * newInstance, which only calls the constructor. newInstance can also be used directly when the
 * three dependencies are already at hand. Every field must be assigned before get() runs, since it
 * reads all three.
 */
package com.ixmero.calendar.usercalendar.editgroup.mvp;

import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiUserCalendarService;
import com.ixmero.data.db.usercalendar.CalendarGroupProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserCalendarGroupEditPresenter_Factory implements Factory<UserCalendarGroupEditPresenter> {
  public Provider<CalendarGroupProvider> groupProvider;

  public Provider<Validator> validatorProvider;

  public Provider<ApiUserCalendarService> serviceProvider;

  @Override
  public UserCalendarGroupEditPresenter get() {
    return newInstance(groupProvider.get(), validatorProvider.get(), serviceProvider.get());
  }

  public static UserCalendarGroupEditPresenter newInstance(CalendarGroupProvider groupProvider,
      Validator validatorProvider, ApiUserCalendarService serviceProvider) {
    return new UserCalendarGroupEditPresenter(groupProvider, validatorProvider, serviceProvider);
  }
}
