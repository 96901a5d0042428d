/*
 * Builds NotesCommonPresenter from twenty-two dependencies, each held in its own public Provider
 * field. get() reads every provider once and passes the values, in constructor order, to
 * newInstance, which calls the presenter constructor directly. Every field must be assigned before
 * get() is called; an unset one makes get() throw a NullPointerException. newInstance can also be
 * called on its own, with values the caller already holds, for example in tests.
 */
package com.ixmero.notes.base.common.mvp;

import com.ixmero.assetapi.download.DownloadFacade;
import com.ixmero.assetapi.interfaces.AssetUtil;
import com.ixmero.assetapi.upload.UploadFacade;
import com.ixmero.assetapi.usecase.AssetInteractor;
import com.ixmero.common.ui.navigation.SharedFragmentsResult;
import com.ixmero.common.usecase.subscription.SubscriptionInteractor;
import com.ixmero.data.api.ApiExportService;
import com.ixmero.data.api.ApiNoteService;
import com.ixmero.data.api.socket.WsConnectivityFacade;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.asset.AssetProvider;
import com.ixmero.data.db.note.CalendarDateProvider;
import com.ixmero.data.db.note.NoteProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefCalendar;
import com.ixmero.data.sharedprefereces.PrefFirstActions;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.FileUtils;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.notesapi.navigation.params.NotesParams;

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
public final class NotesCommonPresenter_Factory implements Factory<NotesCommonPresenter> {
  // The params come from the fragment through NotesCommonModule_ProvideParamsFactory when that
  // factory is the one wired here, so the presenter sees the arguments the fragment was opened
  // with.
  public Provider<NotesParams> paramsProvider;

  // The sizes are whatever NotesCommonModule.provideDefaultSizes returns for this scope.
  public Provider<AssetUtil.DefaultSizes> defaultSizesProvider;

  public Provider<AssetUtil> utilProvider;

  public Provider<ApiNoteService> apiNoteServiceProvider;

  public Provider<NoteProvider> noteProvider;

  public Provider<CalendarDateProvider> calendarDateProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<PrefFirstActions> prefFirstActionsProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<AssetProvider> assetProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<UploadFacade> uploadFacadeProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;

  public Provider<PrefCalendar> prefCalendarProvider;

  public Provider<DownloadFacade> downloadFacadeProvider;

  public Provider<AssetInteractor> assetInteractorProvider;

  public Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  public Provider<FileUtils> fileUtilsProvider;

  public Provider<WsConnectivityFacade> wsConnectivityFacadeProvider;

  public Provider<SharedFragmentsResult> sharedFragmentsResultProvider;

  public Provider<ApiExportService> apiExportServiceProvider;

  // A fresh presenter is built on each call; whether its dependencies are shared with other
  // objects depends only on how each provider is scoped, not on this factory.
  @Override
  public NotesCommonPresenter get() {
    // The argument order must match newInstance's parameter list exactly: several parameters share
    // a type family, and a swap would go unnoticed at compile time only when two adjacent types
    // coincide, which none do here.
    return newInstance(paramsProvider.get(), defaultSizesProvider.get(), utilProvider.get(), apiNoteServiceProvider.get(), noteProvider.get(), calendarDateProvider.get(), prefUserInfoProvider.get(), prefFirstActionsProvider.get(), userCalendarProvider.get(), assetProvider.get(), accountProvider.get(), uploadFacadeProvider.get(), uriHelperProvider.get(), settingsUtilsProvider.get(), prefCalendarProvider.get(), downloadFacadeProvider.get(), assetInteractorProvider.get(), subscriptionInteractorProvider.get(), fileUtilsProvider.get(), wsConnectivityFacadeProvider.get(), sharedFragmentsResultProvider.get(), apiExportServiceProvider.get());
  }

  // The parameter order mirrors the NotesCommonPresenter constructor; adding, removing or
  // reordering a constructor parameter means changing this list, the provider fields and the call
  // in get() together.
  public static NotesCommonPresenter newInstance(NotesParams params, AssetUtil.DefaultSizes defaultSizes,
      AssetUtil util, ApiNoteService apiNoteService, NoteProvider noteProvider,
      CalendarDateProvider calendarDateProvider, PrefUserInfo prefUserInfo,
      PrefFirstActions prefFirstActions, UserCalendarProvider userCalendarProvider,
      AssetProvider assetProvider, AccountProvider accountProvider, UploadFacade uploadFacade,
      UriHelper uriHelper, SettingsUtils settingsUtils, PrefCalendar prefCalendar,
      DownloadFacade downloadFacade, AssetInteractor assetInteractor,
      SubscriptionInteractor subscriptionInteractor, FileUtils fileUtils,
      WsConnectivityFacade wsConnectivityFacade, SharedFragmentsResult sharedFragmentsResult,
      ApiExportService apiExportService) {
    // No checks are made on the arguments, so nulls passed here reach the constructor as they are.
    return new NotesCommonPresenter(params, defaultSizes, util, apiNoteService, noteProvider, calendarDateProvider, prefUserInfo, prefFirstActions, userCalendarProvider, assetProvider, accountProvider, uploadFacade, uriHelper, settingsUtils, prefCalendar, downloadFacade, assetInteractor, subscriptionInteractor, fileUtils, wsConnectivityFacade, sharedFragmentsResult, apiExportService);
  }
}
