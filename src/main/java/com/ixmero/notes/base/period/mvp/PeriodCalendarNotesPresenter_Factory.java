/*
 * Builds PeriodCalendarNotesPresenter from thirteen dependencies held in public Provider fields.
 * get() reads each provider once and forwards the values, in constructor order, to newInstance,
 * which invokes the constructor. Each field must be assigned before get() is called, or it throws
 * a NullPointerException. newInstance accepts ready-made values for callers that bypass the
 * providers.
 */
package com.ixmero.notes.base.period.mvp;

import com.ixmero.assetapi.download.DownloadFacade;
import com.ixmero.assetapi.interfaces.AssetUtil;
import com.ixmero.assetapi.usecase.AssetInteractor;
import com.ixmero.data.api.ApiNoteService;
import com.ixmero.data.api.socket.WsConnectivityFacade;
import com.ixmero.data.db.asset.AssetProvider;
import com.ixmero.data.db.note.CalendarDateProvider;
import com.ixmero.data.db.note.NoteProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.utils.FileUtils;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.data.utils.contentresolver.UriHelper;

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
public final class PeriodCalendarNotesPresenter_Factory implements Factory<PeriodCalendarNotesPresenter> {
  // When wired to PeriodCalendarNotesModule_ProvideDefaultSizesFactory, these sizes come from
  // PeriodCalendarNotesModule rather than NotesCommonModule.
  public Provider<AssetUtil.DefaultSizes> defaultSizesProvider;

  public Provider<AssetUtil> utilProvider;

  public Provider<CalendarDateProvider> calendarDateProvider;

  public Provider<ApiNoteService> apiNoteServiceProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<AssetProvider> assetProvider;

  public Provider<NoteProvider> noteProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<DownloadFacade> downloadFacadeProvider;

  public Provider<AssetInteractor> assetInteractorProvider;

  public Provider<FileUtils> fileUtilsProvider;

  public Provider<WsConnectivityFacade> wsConnectivityFacadeProvider;

  @Override
  public PeriodCalendarNotesPresenter get() {
    // A new presenter is created per call; sharing of the underlying services depends on how each
    // provider is scoped. The argument order must line up with newInstance.
    return newInstance(defaultSizesProvider.get(), utilProvider.get(), calendarDateProvider.get(), apiNoteServiceProvider.get(), userCalendarProvider.get(), assetProvider.get(), noteProvider.get(), settingsUtilsProvider.get(), uriHelperProvider.get(), downloadFacadeProvider.get(), assetInteractorProvider.get(), fileUtilsProvider.get(), wsConnectivityFacadeProvider.get());
  }

  // Parameters follow the PeriodCalendarNotesPresenter constructor order; changing that
  // constructor requires matching changes here, in the fields and in get(). Arguments are passed
  // through without null checks.
  public static PeriodCalendarNotesPresenter newInstance(AssetUtil.DefaultSizes defaultSizes, AssetUtil util,
      CalendarDateProvider calendarDateProvider, ApiNoteService apiNoteService,
      UserCalendarProvider userCalendarProvider, AssetProvider assetProvider,
      NoteProvider noteProvider, SettingsUtils settingsUtils, UriHelper uriHelper,
      DownloadFacade downloadFacade, AssetInteractor assetInteractor, FileUtils fileUtils,
      WsConnectivityFacade wsConnectivityFacade) {
    return new PeriodCalendarNotesPresenter(defaultSizes, util, calendarDateProvider, apiNoteService, userCalendarProvider, assetProvider, noteProvider, settingsUtils, uriHelper, downloadFacade, assetInteractor, fileUtils, wsConnectivityFacade);
  }
}
