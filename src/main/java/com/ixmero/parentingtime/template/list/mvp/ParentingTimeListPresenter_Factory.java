/*
 * Builds ParentingTimeListPresenter objects for Dagger from eleven providers held in public
 * fields. get() takes one value from each of the first ten providers, casts each value to the
 * constructor's parameter type and wraps the eleventh provider in a Lazy. newInstance then passes
 * all eleven, in a fixed order, to the presenter's constructor.
 */
package com.ixmero.parentingtime.template.list.mvp;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.common.ui.share.usecase.ShareInteractor;
import com.ixmero.data.api.ApiParentingTimeService;
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.RelativesInteractor;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate;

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
public final class ParentingTimeListPresenter_Factory implements Factory<ParentingTimeListPresenter> {
  // The providers are raw, so each get() returns Object. A provider that yields the wrong type
  // fails with a ClassCastException inside get(), not when it is stored here.
  public Provider parentDaysTemplateProvider;

  public Provider userCalendarProvider;

  public Provider relativeProvider;

  public Provider apiParentingTimeServiceProvider;

  public Provider resourceUtilsProvider;

  public Provider relativesInteractorProvider;

  public Provider prefUserInfoProvider;

  public Provider parentingTimeNavigateProvider;

  public Provider pickerModelFactoryProvider;

  public Provider shareInteractorProvider;

  // This provider is not called while the presenter is built. It is only handed over inside a
  // DoubleCheck Lazy.
  public Provider lazyPresenterProvider;

  @Override
  public ParentingTimeListPresenter get() {
    // Each call builds a new presenter and asks every provider again, so any reuse comes from the
    // providers themselves. DoubleCheck.lazy calls lazyPresenterProvider on the Lazy's first get()
    // and returns that same object on later calls.
    return newInstance((ParentDaysTemplateProvider) parentDaysTemplateProvider.get(), (UserCalendarProvider) userCalendarProvider.get(), (RelativeProvider) relativeProvider.get(), (ApiParentingTimeService) apiParentingTimeServiceProvider.get(), (ResourceUtils) resourceUtilsProvider.get(), (RelativesInteractor) relativesInteractorProvider.get(), (PrefUserInfo) prefUserInfoProvider.get(), (ParentingTimeNavigate) parentingTimeNavigateProvider.get(), (PickerModelFactory) pickerModelFactoryProvider.get(), (ShareInteractor) shareInteractorProvider.get(), DoubleCheck.lazy(lazyPresenterProvider));
  }

  // Takes dependencies that are already resolved, in the constructor's parameter order. If the
  // constructor's signature changes, both this parameter list and the call in get() must change
  // with it.
  public static ParentingTimeListPresenter newInstance(
      ParentDaysTemplateProvider parentDaysTemplateProvider,
      UserCalendarProvider userCalendarProvider, RelativeProvider relativeProvider,
      ApiParentingTimeService apiParentingTimeService, ResourceUtils resourceUtils,
      RelativesInteractor relativesInteractor, PrefUserInfo prefUserInfo,
      ParentingTimeNavigate parentingTimeNavigate, PickerModelFactory pickerModelFactory,
      ShareInteractor shareInteractor,
      Lazy lazyPresenter) {
    return new ParentingTimeListPresenter(parentDaysTemplateProvider, userCalendarProvider, relativeProvider, apiParentingTimeService, resourceUtils, relativesInteractor, prefUserInfo, parentingTimeNavigate, pickerModelFactory, shareInteractor, lazyPresenter);
  }
}
