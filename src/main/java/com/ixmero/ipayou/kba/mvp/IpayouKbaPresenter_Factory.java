/*
 * Produces IpayouKbaPresenter objects from the API service and the interactor. get() reads both
 * provider fields and builds a new presenter through newInstance on each call, keeping nothing
 * between calls.
 */
package com.ixmero.ipayou.kba.mvp;

import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.ipayouapi.usecase.IpayouInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IpayouKbaPresenter_Factory implements Factory<IpayouKbaPresenter> {
  public Provider<ApiIpayouService> serviceProvider;

  public Provider<IpayouInteractor> interactorProvider;

  @Override
  public IpayouKbaPresenter get() {
    // Service comes first and interactor second, matching the constructor.
    return newInstance(
            serviceProvider.get(),
            interactorProvider.get()
    );
  }

  public static IpayouKbaPresenter newInstance(
          ApiIpayouService service,
          IpayouInteractor interactor) {
    return new IpayouKbaPresenter(service,interactor);
  }
}
