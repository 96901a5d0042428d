/*
 * Builds a ParentDayRangesEditPresenter from six dependencies for Dagger. get resolves each
 * Provider field in turn and hands the results to the static newInstance, which passes them to the
 * presenter constructor in the same order. The ScopeMetadata annotation records FragmentScope as
 * the scope of this binding.
 */
package com.ixmero.parentingtime.parentdayranges.edit.mvp;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.data.api.ApiParentTimeService;
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider;
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.utils.ResourceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
public final class ParentDayRangesEditPresenter_Factory implements Factory<ParentDayRangesEditPresenter> {
  public Provider<ParentDaysRangeProvider> rangeProvider;

  public Provider<ParentDaysTemplateProvider> templateProvider;

  public Provider<ApiParentTimeService> serviceProvider;

  public Provider<ResourceUtils> utilsProvider;

  public Provider<PickerModelFactory> pickerModelFactoryProvider;

  public Provider<RelativeProvider> relativeProvider;

  @Override
  public ParentDayRangesEditPresenter get() {
    // Every call asks each provider anew and creates a new presenter. All six fields must be
    // assigned beforehand, since none is checked for null.
    return newInstance(rangeProvider.get(), templateProvider.get(), serviceProvider.get(), utilsProvider.get(), pickerModelFactoryProvider.get(), relativeProvider.get());
  }

  public static ParentDayRangesEditPresenter newInstance(ParentDaysRangeProvider rangeProvider,
      ParentDaysTemplateProvider templateProvider, ApiParentTimeService serviceProvider,
      ResourceUtils utilsProvider, PickerModelFactory pickerModelFactory,
      RelativeProvider relativeProvider) {
    // The argument order must match the presenter constructor, so reordering the constructor's
    // parameters means changing this call and the one in get.
    return new ParentDayRangesEditPresenter(rangeProvider, templateProvider, serviceProvider, utilsProvider, pickerModelFactory, relativeProvider);
  }
}
