/*
 * Builds a ParentingTimeEditPresenter for Dagger from ten dependencies, among them the options
 * presenter, template storage, the API service, validation, value mapping and the template
 * factory. get resolves every Provider field and forwards the values to the static newInstance,
 * which passes them to the constructor in the same order. Unlike the options presenter's factory,
 * this one records no scope.
 */
package com.ixmero.parentingtime.template.edit.mvp;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.common.ui.components.valueviewer.ValueMapper;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiParentingTimeService;
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.parentingtime.template.common.editmvp.ParentTimeTemplateOptionsPresenter;
import com.ixmero.parentingtime.template.common.editmvp.ParentingTimeTemplateFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ParentingTimeEditPresenter_Factory implements Factory<ParentingTimeEditPresenter> {
  /**
   * Supplies the same presenter type that ParentingTimeEditFragment also receives through its own
   * injector.
   */
  public Provider<ParentTimeTemplateOptionsPresenter> optionsPresenterProvider;

  public Provider<ParentDaysTemplateProvider> templateProvider;

  public Provider<ApiParentingTimeService> serviceProvider;

  public Provider<ResourceUtils> utilsProvider;

  public Provider<PickerModelFactory> pickerModelFactoryProvider;

  public Provider<PrefUserInfo> infoProvider;

  public Provider<Validator> validatorProvider;

  public Provider<ValueMapper> mapperProvider;

  public Provider<ParentingTimeTemplateFactory> templateFactoryProvider;

  public Provider<RelativeProvider> relativeProvider;

  @Override
  public ParentingTimeEditPresenter get() {
    // Resolves all ten providers on each call, so every field must be assigned first, and each get
    // yields a new presenter.
    return newInstance(optionsPresenterProvider.get(), templateProvider.get(), serviceProvider.get(), utilsProvider.get(), pickerModelFactoryProvider.get(), infoProvider.get(), validatorProvider.get(), mapperProvider.get(), templateFactoryProvider.get(), relativeProvider.get());
  }

  public static ParentingTimeEditPresenter newInstance(
      ParentTimeTemplateOptionsPresenter optionsPresenterProvider,
      ParentDaysTemplateProvider templateProvider, ApiParentingTimeService serviceProvider,
      ResourceUtils utilsProvider, PickerModelFactory pickerModelFactory, PrefUserInfo infoProvider,
      Validator validatorProvider, ValueMapper mapperProvider,
      ParentingTimeTemplateFactory templateFactoryProvider,
      RelativeProvider relativeProvider) {
    // The parameters whose names end in Provider hold resolved instances, not providers, and their
    // order must match the constructor's.
    return new ParentingTimeEditPresenter(optionsPresenterProvider, templateProvider, serviceProvider, utilsProvider, pickerModelFactory, infoProvider, validatorProvider, mapperProvider, templateFactoryProvider, relativeProvider);
  }
}
