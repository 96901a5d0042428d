/*
 * Builds ParentingTimeWizardPresenter objects for Dagger from eleven providers held in public
 * fields. get() resolves ten of them by calling the provider and casting the result to the
 * matching constructor type. The eleventh, presenterLazyProvider, is wrapped in a Lazy instead.
 * newInstance forwards all eleven in constructor order, so the two argument lists must stay
 * aligned.
 */
package com.ixmero.parentingtime.template.wizard.mvp;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.common.ui.share.usecase.ShareInteractor;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiParentingTimeService;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.usercalendar.CalendarGroupProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.parentingtime.template.common.editmvp.ParentTimeTemplateOptionsPresenter;
import com.ixmero.parentingtime.template.common.editmvp.ParentingTimeTemplateFactory;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class ParentingTimeWizardPresenter_Factory implements Factory<ParentingTimeWizardPresenter> {
  // It is cast to ParentTimeTemplateOptionsPresenter, so the wizard receives an already built
  // options presenter rather than creating one itself.
  public Provider optionsPresenterProvider;

  public Provider validatorProvider;

  public Provider apiParentingTimeServiceProvider;

  public Provider relationProvider;

  public Provider pickerModelFactoryProvider;

  public Provider prefUserInfoProvider;

  public Provider calendarGroupProvider;

  public Provider resourceUtilsProvider;

  public Provider parentingTimeTemplateFactoryProvider;

  public Provider shareInteractorProvider;

  // Unlike the other fields, this one is not called in get(). It is only wrapped, so the wizard is
  // built without resolving this dependency first.
  public Provider presenterLazyProvider;

  @Override
  public ParentingTimeWizardPresenter get() {
    // The casts come from the raw Provider type, and a mismatched provider throws a
    // ClassCastException here. DoubleCheck.lazy delays presenterLazyProvider until the wizard
    // first calls get() on the Lazy, and after that call the same instance is kept.
    return newInstance((ParentTimeTemplateOptionsPresenter) optionsPresenterProvider.get(), (Validator) validatorProvider.get(), (ApiParentingTimeService) apiParentingTimeServiceProvider.get(), (RelationProvider) relationProvider.get(), (PickerModelFactory) pickerModelFactoryProvider.get(), (PrefUserInfo) prefUserInfoProvider.get(), (CalendarGroupProvider) calendarGroupProvider.get(), (ResourceUtils) resourceUtilsProvider.get(), (ParentingTimeTemplateFactory) parentingTimeTemplateFactoryProvider.get(), (ShareInteractor) shareInteractorProvider.get(), DoubleCheck.lazy(presenterLazyProvider));
  }

  // Lets a caller build the wizard from values it already has, bypassing the providers. The order
  // of the arguments must match the constructor exactly.
  public static ParentingTimeWizardPresenter newInstance(
      ParentTimeTemplateOptionsPresenter optionsPresenter, Validator validator,
      ApiParentingTimeService apiParentingTimeService, RelationProvider relationProvider,
      PickerModelFactory pickerModelFactory, PrefUserInfo prefUserInfo,
      CalendarGroupProvider calendarGroupProvider, ResourceUtils resourceUtils,
      ParentingTimeTemplateFactory parentingTimeTemplateFactory, ShareInteractor shareInteractor,
      Lazy presenterLazy) {
    return new ParentingTimeWizardPresenter(optionsPresenter, validator, apiParentingTimeService, relationProvider, pickerModelFactory, prefUserInfo, calendarGroupProvider, resourceUtils, parentingTimeTemplateFactory, shareInteractor, presenterLazy);
  }
}
