/*
 * Assembles an UploadDocumentsPresenter from four dependencies. get() takes one value from each
 * provider field and passes them to newInstance, which calls the presenter constructor. The
 * factory keeps no instance of its own, so each get() call asks every provider again and builds a
 * new presenter.
 */
package com.ixmero.ipayou.documents.mvp;

import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.ipayouapi.usecase.IpayouInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
public final class UploadDocumentsPresenter_Factory implements Factory<UploadDocumentsPresenter> {
  public Provider<ApiIpayouService> serviceProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<IpayouInteractor> interactorProvider;

  public Provider<UriHelper> uriHelperProvider;

  @Override
  public UploadDocumentsPresenter get() {
    // The providers are read in the order of the constructor's parameters: service, resource
    // utils, interactor, URI helper. All four fields must be assigned before get() runs, or the
    // first null field throws a NullPointerException.
    return newInstance(
        serviceProvider.get(),
        resourceUtilsProvider.get(),
       interactorProvider.get(),
        uriHelperProvider.get());
  }

  public static UploadDocumentsPresenter newInstance(
      ApiIpayouService service,
      ResourceUtils resourceUtils,
      IpayouInteractor interactor,
      UriHelper uriHelper) {
    return new UploadDocumentsPresenter(service, resourceUtils,interactor,uriHelper);
  }
}
