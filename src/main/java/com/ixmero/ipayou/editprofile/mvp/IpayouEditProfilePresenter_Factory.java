/*
 * Builds an IpayouEditProfilePresenter from a validator, the API service, a profile provider and a
 * state provider. get() resolves each provider field and forwards the values through the static
 * newInstance to the constructor, creating a new presenter on every call.
 */
package com.ixmero.ipayou.editprofile.mvp;

import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.data.db.ipayou.IpayouProfileProvider;
import com.ixmero.data.model.state.StateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IpayouEditProfilePresenter_Factory implements Factory<IpayouEditProfilePresenter> {
  public Provider<Validator> validatorProvider;

  public Provider<ApiIpayouService> serviceProvider;

  public Provider<IpayouProfileProvider> profileProvider;

  public Provider<StateProvider> stateProvider;

  @Override
  public IpayouEditProfilePresenter get() {
    // The argument order matches the newInstance signature. Swapping two fields of the same type
    // would compile but wire the wrong dependency, and an unassigned field fails here with a
    // NullPointerException.
    return newInstance(
        validatorProvider.get(), serviceProvider.get(), profileProvider.get(), stateProvider.get());
  }

  public static IpayouEditProfilePresenter newInstance(
      Validator validator,
      ApiIpayouService service,
      IpayouProfileProvider profileProvider,
      StateProvider stateProvider) {
    return new IpayouEditProfilePresenter(validator, service, profileProvider, stateProvider);
  }
}
