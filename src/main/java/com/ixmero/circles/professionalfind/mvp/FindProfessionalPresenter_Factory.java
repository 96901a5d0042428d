/*
 * Constructs FindProfessionalPresenter for Dagger from six dependencies: attorney and
 * connection-request API services, the connection request store, a validator, stored user info and
 * the relation provider. get() takes one value from each public provider field, in constructor
 * order, and passes them to newInstance, which simply invokes the presenter constructor.
 */
package com.ixmero.circles.professionalfind.mvp;

import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiAttorneyService;
import com.ixmero.data.api.ApiConnectionRequestService;
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotation records a fragment scope, yet get() caches nothing: every call builds a new
 * presenter.
 */
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FindProfessionalPresenter_Factory implements Factory<FindProfessionalPresenter> {
  public Provider<ApiAttorneyService> apiAttorneyServiceProvider;

  public Provider<ConnectionRequestProvider> connectionRequestProviderProvider;

  public Provider<ApiConnectionRequestService> apiConnectionRequestServiceProvider;

  public Provider<Validator> validatorProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<RelationProvider> relationProviderProvider;

  public static FindProfessionalPresenter newInstance(ApiAttorneyService apiAttorneyService,
      ConnectionRequestProvider connectionRequestProvider,
      ApiConnectionRequestService apiConnectionRequestService, Validator validator,
      PrefUserInfo prefUserInfo, RelationProvider relationProvider) {
    return new FindProfessionalPresenter(apiAttorneyService, connectionRequestProvider, apiConnectionRequestService, validator, prefUserInfo, relationProvider);
  }

  @Override
  public FindProfessionalPresenter get() {
    // The six providers are queried left to right; an exception from one stops the rest, and no
    // presenter is returned.
    return newInstance(apiAttorneyServiceProvider.get(), connectionRequestProviderProvider.get(), apiConnectionRequestServiceProvider.get(), validatorProvider.get(), prefUserInfoProvider.get(), relationProviderProvider.get());
  }
}
