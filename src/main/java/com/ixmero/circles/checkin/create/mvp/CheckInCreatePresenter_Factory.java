/*
 * Builds CheckInCreatePresenter from eleven dependencies: an Android Context, ConnectionUtils, a
 * PickerModelFactory, check-in and CDN file API services, system, location, Play Services and
 * resource helpers, a UriHelper and a WsConnectivityFacade. Each sits in a public Provider field
 * that must be assigned before get(). get() resolves them all and forwards them to newInstance,
 * which calls the presenter's constructor.
 */
package com.ixmero.circles.checkin.create.mvp;

import android.content.Context;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.common.utils.LocationUtils;
import com.ixmero.common.utils.PlayServicesUtils;
import com.ixmero.common.utils.SystemUtils;
import com.ixmero.data.api.ApiCdnFileService;
import com.ixmero.data.api.ApiCheckInService;
import com.ixmero.data.api.socket.WsConnectivityFacade;
import com.ixmero.data.utils.ConnectionUtils;
import com.ixmero.data.utils.ResourceUtils;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckInCreatePresenter_Factory implements Factory<CheckInCreatePresenter> {
  // This provider alone decides which Context the presenter receives; nothing here checks or
  // converts it.
  public Provider<Context> contextProvider;

  public Provider<ConnectionUtils> connectionUtilsProvider;

  public Provider<PickerModelFactory> pickerModelFactoryProvider;

  public Provider<ApiCheckInService> apiCheckInServiceProvider;

  public Provider<ApiCdnFileService> apiCdnFileServiceProvider;

  public Provider<SystemUtils> systemUtilsProvider;

  public Provider<LocationUtils> locationUtilsProvider;

  public Provider<PlayServicesUtils> playServicesUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<WsConnectivityFacade> wsConnectivityFacadeProvider;

  @Override
  public CheckInCreatePresenter get() {
    // The eleven provider calls run left to right, once each per call, and each call returns a new
    // presenter. An exception from any provider aborts before the constructor runs.
    return newInstance(contextProvider.get(), connectionUtilsProvider.get(), pickerModelFactoryProvider.get(), apiCheckInServiceProvider.get(), apiCdnFileServiceProvider.get(), systemUtilsProvider.get(), locationUtilsProvider.get(), playServicesUtilsProvider.get(), resourceUtilsProvider.get(), uriHelperProvider.get(), wsConnectivityFacadeProvider.get());
  }

  // Direct entry point for callers holding all eleven values, bypassing the Provider fields.
  public static CheckInCreatePresenter newInstance(Context context, ConnectionUtils connectionUtils,
      PickerModelFactory pickerModelFactory, ApiCheckInService apiCheckInService,
      ApiCdnFileService apiCdnFileService, SystemUtils systemUtils, LocationUtils locationUtils,
      PlayServicesUtils playServicesUtils, ResourceUtils resourceUtils, UriHelper uriHelper,
      WsConnectivityFacade wsConnectivityFacade) {
    return new CheckInCreatePresenter(context, connectionUtils, pickerModelFactory, apiCheckInService, apiCdnFileService, systemUtils, locationUtils, playServicesUtils, resourceUtils, uriHelper, wsConnectivityFacade);
  }
}
