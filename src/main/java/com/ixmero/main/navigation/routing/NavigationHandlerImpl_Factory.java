/*
 * Builds NavigationHandlerImpl from ten dependencies held in public Provider fields: get() calls
 * each provider once and forwards the results through newInstance() to the constructor. One of
 * those dependencies is a RouteFactory, so building a handler also asks routeFactoryProvider for a
 * route factory. No field is set in this class, so every field must be assigned before get(); a
 * missing one ends get() in NullPointerException.
 */
package com.ixmero.main.navigation.routing;

import com.ixmero.common.utils.caldav.CalDavUtils;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking;
import com.ixmero.data.sharedprefereces.PrefFirstActions;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor;
import com.ixmero.main.deeplink.DeepLinkParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationHandlerImpl_Factory implements Factory<NavigationHandlerImpl> {
  public Provider<PrefBranchIoLinking> prefBranchIoLinkingProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<RouteFactory> routeFactoryProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<FamilyProvider> familyProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<CalDavUtils> calDavUtilsProvider;

  public Provider<PrefFirstActions> prefFirstActionsProvider;

  public Provider<DeepLinkParser> deepLinkParserProvider;

  public Provider<DeferredTransactionInteractor> deferredTransactionInteractorProvider;

  /**
   * Each call asks all ten providers again, so whether two handlers share, for example, the same
   * AccountProvider depends on what accountProvider returns, not on this factory.
   */
  @Override
  public NavigationHandlerImpl get() {
    return newInstance(
        prefBranchIoLinkingProvider.get(),
        accountProvider.get(),
        routeFactoryProvider.get(),
        prefUserInfoProvider.get(),
        familyProvider.get(),
        userCalendarProvider.get(),
        calDavUtilsProvider.get(),
        prefFirstActionsProvider.get(),
        deepLinkParserProvider.get(),
        deferredTransactionInteractorProvider.get());
  }

  /**
   * Usable without a factory instance when the caller already holds all ten dependencies; the
   * values are forwarded unchanged, so their order here must match the constructor's.
   */
  public static NavigationHandlerImpl newInstance(
      PrefBranchIoLinking prefBranchIoLinking, AccountProvider accountProvider,
      RouteFactory routeFactory, PrefUserInfo prefUserInfo, FamilyProvider familyProvider,
      UserCalendarProvider userCalendarProvider, CalDavUtils calDavUtils,
      PrefFirstActions prefFirstActions, DeepLinkParser deepLinkParser,
      DeferredTransactionInteractor deferredTransactionInteractor) {
    return new NavigationHandlerImpl(prefBranchIoLinking, accountProvider, routeFactory, prefUserInfo, familyProvider, userCalendarProvider, calDavUtils, prefFirstActions, deepLinkParser, deferredTransactionInteractor);
  }
}
