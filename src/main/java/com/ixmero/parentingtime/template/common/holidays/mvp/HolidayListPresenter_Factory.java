/*
 * Creates a HolidayListPresenter for Dagger from a HolidayFabric. get reads fabricProvider, which
 * must be assigned first, and passes the value to the static newInstance, which builds a new
 * presenter on each call.
 */
package com.ixmero.parentingtime.template.common.holidays.mvp;

import com.ixmero.common.holidays.HolidayFabric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HolidayListPresenter_Factory implements Factory<HolidayListPresenter> {
  public Provider<HolidayFabric> fabricProvider;

  @Override
  public HolidayListPresenter get() {
    return newInstance(fabricProvider.get());
  }

  public static HolidayListPresenter newInstance(HolidayFabric fabric) {
    return new HolidayListPresenter(fabric);
  }
}
