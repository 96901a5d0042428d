/*
 * Supplies ParentDayRangeInteractorImpl objects for Dagger from five raw providers. get() resolves
 * each provider once per call and casts the result. newInstance then passes the values in
 * constructor order, and no Lazy or cached instance is involved.
 */
package com.ixmero.parentingtime.usecase;

import com.ixmero.common.utils.TextTools;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.ResourceUtils;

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
public final class ParentDayRangeInteractorImpl_Factory implements Factory<ParentDayRangeInteractorImpl> {
  public Provider relativeProvider;

  public Provider userCalendarProvider;

  public Provider prefUserInfoProvider;

  public Provider textToolsProvider;

  public Provider resourceUtilsProvider;

  @Override
  public ParentDayRangeInteractorImpl get() {
    // Every call creates a new interactor, because this factory keeps no instance of its own. A
    // provider that returns the wrong type throws a ClassCastException at its cast.
    return newInstance((RelativeProvider) relativeProvider.get(), (UserCalendarProvider) userCalendarProvider.get(), (PrefUserInfo) prefUserInfoProvider.get(), (TextTools) textToolsProvider.get(), (ResourceUtils) resourceUtilsProvider.get());
  }

  // Accepts values that are already resolved, so the interactor can be built without providers.
  // Keep this parameter order equal to the constructor's.
  public static ParentDayRangeInteractorImpl newInstance(RelativeProvider relativeProvider,
      UserCalendarProvider userCalendarProvider, PrefUserInfo prefUserInfo, TextTools textTools,
      ResourceUtils resourceUtils) {
    return new ParentDayRangeInteractorImpl(relativeProvider, userCalendarProvider, prefUserInfo, textTools, resourceUtils);
  }
}
