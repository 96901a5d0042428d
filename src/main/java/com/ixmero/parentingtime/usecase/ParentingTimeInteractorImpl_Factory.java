/*
 * Supplies ParentingTimeInteractorImpl objects for Dagger from four raw providers stored in public
 * fields. get() calls each provider and casts its result, and newInstance passes the four values
 * to the constructor in declaration order.
 */
package com.ixmero.parentingtime.usecase;

import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;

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
public final class ParentingTimeInteractorImpl_Factory implements Factory<ParentingTimeInteractorImpl> {
  public Provider relativeProvider;

  public Provider userCalendarProvider;

  public Provider parentDaysRangeProvider;

  public Provider prefUserInfoProvider;

  @Override
  public ParentingTimeInteractorImpl get() {
    // Resolves the providers in the order of the constructor's arguments and returns a new
    // interactor on every call. Any sharing of the dependencies depends on how each provider
    // behaves.
    return newInstance((RelativeProvider) relativeProvider.get(), (UserCalendarProvider) userCalendarProvider.get(), (ParentDaysRangeProvider) parentDaysRangeProvider.get(), (PrefUserInfo) prefUserInfoProvider.get());
  }

  // Allows construction from plain values, without providers. The parameters mirror the
  // constructor, so both must change together.
  public static ParentingTimeInteractorImpl newInstance(RelativeProvider relativeProvider,
      UserCalendarProvider userCalendarProvider, ParentDaysRangeProvider parentDaysRangeProvider,
      PrefUserInfo prefUserInfo) {
    return new ParentingTimeInteractorImpl(relativeProvider, userCalendarProvider, parentDaysRangeProvider, prefUserInfo);
  }
}
