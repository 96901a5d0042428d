/*
 * Builds ParentingTimeStatisticCalendarPresenter objects from nine providers covering the tab
 * params, relatives, account, user calendar, resources, parenting-time and relatives interactors,
 * user preferences and statistics storage. get fetches one value from each provider in declaration
 * order and passes them to newInstance, which forwards them in the same order to the presenter's
 * constructor. The provider fields are public and no constructor here sets them, so every one must
 * be assigned before get is called.
 */
package com.ixmero.statistic.tabs.parentingtime.calendar.mvp;

import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.RelativesInteractor;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.parentingtimeapi.usecase.ParentingTimeStatisticInteractor;
import com.ixmero.statistic.storage.StatisticsStorage;
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticTabsParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotation only records the scope; get itself keeps no instance and builds a new presenter
 * on each call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParentingTimeStatisticCalendarPresenter_Factory implements Factory<ParentingTimeStatisticCalendarPresenter> {
  // The params are the ones another factory derives from the calendar fragment through its module.
  public Provider<ParentingTimeStatisticTabsParams> paramsProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<ParentingTimeStatisticInteractor> parentingTimeInteractorProvider;

  public Provider<RelativesInteractor> relativesInteractorProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<StatisticsStorage> statisticsStorageProvider;

  @Override
  public ParentingTimeStatisticCalendarPresenter get() {
    // Arguments are evaluated left to right, so if a later provider is null or fails, the earlier
    // ones have already been called; each success creates a new presenter.
    return newInstance(paramsProvider.get(), relativeProvider.get(), accountProvider.get(), userCalendarProvider.get(), resourceUtilsProvider.get(), parentingTimeInteractorProvider.get(), relativesInteractorProvider.get(), prefUserInfoProvider.get(), statisticsStorageProvider.get());
  }

  // The parameter order must match the presenter constructor's exactly, since several neighbouring
  // arguments could be confused when reordered.
  public static ParentingTimeStatisticCalendarPresenter newInstance(
      ParentingTimeStatisticTabsParams params, RelativeProvider relativeProvider,
      AccountProvider accountProvider, UserCalendarProvider userCalendarProvider,
      ResourceUtils resourceUtils, ParentingTimeStatisticInteractor parentingTimeInteractor,
      RelativesInteractor relativesInteractor, PrefUserInfo prefUserInfo,
      StatisticsStorage statisticsStorage) {
    return new ParentingTimeStatisticCalendarPresenter(params, relativeProvider, accountProvider, userCalendarProvider, resourceUtils, parentingTimeInteractor, relativesInteractor, prefUserInfo, statisticsStorage);
  }
}
