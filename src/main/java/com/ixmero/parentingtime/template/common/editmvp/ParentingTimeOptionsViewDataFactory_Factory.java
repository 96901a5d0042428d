/*
 * Assembles a ParentingTimeOptionsViewDataFactory for Dagger from user preferences, account,
 * relative and holiday sources. get takes one value from each of the four Provider fields and
 * forwards them to the static newInstance, which calls the constructor. Each get call creates a
 * new instance.
 */
package com.ixmero.parentingtime.template.common.editmvp;

import com.ixmero.common.holidays.HolidayFabric;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ParentingTimeOptionsViewDataFactory_Factory implements Factory<ParentingTimeOptionsViewDataFactory> {
  public Provider<PrefUserInfo> infoProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<HolidayFabric> holidayFabricProvider;

  @Override
  public ParentingTimeOptionsViewDataFactory get() {
    // The providers are resolved left to right in constructor order. All four fields must be
    // assigned before this call, because none is checked.
    return newInstance(infoProvider.get(), accountProvider.get(), relativeProvider.get(), holidayFabricProvider.get());
  }

  public static ParentingTimeOptionsViewDataFactory newInstance(PrefUserInfo infoProvider,
      AccountProvider accountProvider, RelativeProvider relativeProvider,
      HolidayFabric holidayFabric) {
    return new ParentingTimeOptionsViewDataFactory(infoProvider, accountProvider, relativeProvider, holidayFabric);
  }
}
