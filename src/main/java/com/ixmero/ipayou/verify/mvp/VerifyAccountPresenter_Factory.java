/*
 * Builds VerifyAccountPresenter objects from six dependencies. get() reads one value from each
 * provider field and passes them to newInstance(), which calls the presenter's constructor;
 * newInstance() can also be called directly with ready values. The scope metadata names a fragment
 * scope, while the factory itself keeps no instance and creates a new presenter on every get()
 * call.
 */
package com.ixmero.ipayou.verify.mvp;

import com.ixmero.common.utils.analytics.ApptentiveAdapter;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.data.db.ipayou.IpayouProfileProvider;
import com.ixmero.data.model.state.StateProvider;
import com.ixmero.ipayouapi.usecase.IpayouInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class VerifyAccountPresenter_Factory implements Factory<VerifyAccountPresenter> {
  public Provider<Validator> validatorProvider;

  public Provider<ApiIpayouService> serviceProvider;

  public Provider<IpayouProfileProvider> profileProvider;

  public Provider<StateProvider> stateProvider;

  public Provider<IpayouInteractor> interactorProvider;

  public Provider<ApptentiveAdapter> apptentiveProvider;

  @Override
  public VerifyAccountPresenter get() {
    // All six provider fields must be assigned first. Java evaluates the arguments left to right,
    // so the providers are asked in field order, and an unset one throws a NullPointerException
    // before the constructor runs.
    return newInstance(validatorProvider.get(), serviceProvider.get(), profileProvider.get(), stateProvider.get(), interactorProvider.get(), apptentiveProvider.get());
  }

  public static VerifyAccountPresenter newInstance(Validator validator,
      ApiIpayouService service, IpayouProfileProvider profile, StateProvider state,
      IpayouInteractor interactor, ApptentiveAdapter apptentive) {
    return new VerifyAccountPresenter(validator, service, profile, state, interactor, apptentive);
  }
}
