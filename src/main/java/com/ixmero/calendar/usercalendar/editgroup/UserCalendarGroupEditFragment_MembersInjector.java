/*
 * Sets the presenter field of a UserCalendarGroupEditFragment from a Provider. injectMembers pulls
 * one presenter from the provider on each call and hands it to the static injectPresenter, which
 * writes the field directly. Because of that direct write, the field can't be private and must
 * stay reachable from this package.
 */
package com.ixmero.calendar.usercalendar.editgroup;

import com.ixmero.calendar.usercalendar.editgroup.mvp.UserCalendarGroupEditPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UserCalendarGroupEditFragment_MembersInjector implements MembersInjector<UserCalendarGroupEditFragment> {
  private final Provider<UserCalendarGroupEditPresenter> presenterProvider;

  public UserCalendarGroupEditFragment_MembersInjector(
      Provider<UserCalendarGroupEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserCalendarGroupEditFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserCalendarGroupEditFragment instance,
      UserCalendarGroupEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
