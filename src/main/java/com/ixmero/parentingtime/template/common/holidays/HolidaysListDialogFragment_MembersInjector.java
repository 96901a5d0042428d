/*
 * Fills the presenter field of a HolidaysListDialogFragment for Dagger. The constructor stores a
 * HolidayListPresenter provider. injectMembers asks that provider for a presenter and hands it to
 * the static injectPresenter, which assigns it straight to the fragment's field.
 */
package com.ixmero.parentingtime.template.common.holidays;

import com.ixmero.parentingtime.template.common.holidays.mvp.HolidayListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HolidaysListDialogFragment_MembersInjector implements MembersInjector<HolidaysListDialogFragment> {
  @Override
  public void injectMembers(HolidaysListDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<HolidayListPresenter> presenterProvider;

  public HolidaysListDialogFragment_MembersInjector(Provider<HolidayListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(HolidaysListDialogFragment instance,
      HolidayListPresenter presenter) {
    // Writes the field directly, so presenter must stay visible to this package; the fragment
    // shares the package.
    instance.presenter = presenter;
  }
}
