/*
 * Assembles a SendMoneyPresenter from five dependencies: a relative provider, a picker-model
 * factory, an interactor, a validator and resource utils. get() resolves each provider field in
 * the constructor's parameter order and forwards the values through newInstance, so every call
 * yields a new presenter.
 */
package com.ixmero.ipayou.payments.sendmoney.mvp;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.ipayouapi.usecase.IpayouInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendMoneyPresenter_Factory implements Factory<SendMoneyPresenter> {
  public Provider<RelativeProvider> relativeProvider;

  public Provider<PickerModelFactory> pickerModelFactoryProvider;

  public Provider<IpayouInteractor> interactorProvider;

  public Provider<Validator> validatorProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  @Override
  public SendMoneyPresenter get() {
    // Five providers are read here. The first one left unassigned ends the call with a
    // NullPointerException before the presenter is built.
    return newInstance(
        relativeProvider.get(),
        pickerModelFactoryProvider.get(),
        interactorProvider.get(), validatorProvider.get(), resourceUtilsProvider.get());
  }

  public static SendMoneyPresenter newInstance(
      RelativeProvider relativeProvider,
      PickerModelFactory pickerModelFactory,
      IpayouInteractor interactor,
      Validator validator, ResourceUtils resourceUtils) {
    // The argument order must follow the SendMoneyPresenter constructor exactly.
    return new SendMoneyPresenter(relativeProvider, pickerModelFactory,interactor,validator,resourceUtils);
  }
}
