/*
 * Creates ExportRecordsViewModel instances from six dependencies: a picker model factory, a
 * RelativeProvider, the profile API service, a UserCalendarProvider, and currency and subscription
 * interactors. The providers are fixed at construction through create() or the constructor, one
 * Provider per dependency. Each get() asks every Provider for a value and passes the results to
 * newInstance, which calls the ViewModel constructor. The factory itself keeps no other state, so
 * its only job is turning providers into a fresh ViewModel on each request.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.common.usecase.subscription.SubscriptionInteractor;
import com.ixmero.data.api.ApiProfileService;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.usecase.CurrencyInteractor;

import dagger.internal.DaggerGenerated;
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
public final class ExportRecordsViewModel_Factory implements Factory<ExportRecordsViewModel> {
  public Provider<PickerModelFactory> pickerModelFactoryProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<ApiProfileService> apiProfileServiceProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<CurrencyInteractor> currencyInteractorProvider;

  public Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  // Takes the providers in the same order as the ViewModel constructor's parameters and stores
  // them without checks, so a null Provider only surfaces when get() calls it.
  public ExportRecordsViewModel_Factory(Provider<PickerModelFactory> pickerModelFactoryProvider,
      Provider<RelativeProvider> relativeProvider,
      Provider<ApiProfileService> apiProfileServiceProvider,
      Provider<UserCalendarProvider> userCalendarProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider) {
    this.pickerModelFactoryProvider = pickerModelFactoryProvider;
    this.relativeProvider = relativeProvider;
    this.apiProfileServiceProvider = apiProfileServiceProvider;
    this.userCalendarProvider = userCalendarProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
  }

  // Static entry point equivalent to the constructor; it adds no caching or checks, so each call
  // yields a separate factory sharing the given providers.
  public static ExportRecordsViewModel_Factory create(
      Provider<PickerModelFactory> pickerModelFactoryProvider,
      Provider<RelativeProvider> relativeProvider,
      Provider<ApiProfileService> apiProfileServiceProvider,
      Provider<UserCalendarProvider> userCalendarProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider) {
    return new ExportRecordsViewModel_Factory(pickerModelFactoryProvider, relativeProvider, apiProfileServiceProvider, userCalendarProvider, currencyInteractorProvider, subscriptionInteractorProvider);
  }

  @Override
  public ExportRecordsViewModel get() {
    // Every get() calls each of the six providers once, in parameter order, and returns a new
    // ViewModel; whether the injected values are fresh or shared depends on how each Provider is
    // bound, not on this factory.
    return newInstance(pickerModelFactoryProvider.get(), relativeProvider.get(), apiProfileServiceProvider.get(), userCalendarProvider.get(), currencyInteractorProvider.get(), subscriptionInteractorProvider.get());
  }

  // Lets callers build the ViewModel from already resolved values, bypassing the providers
  // entirely; arguments are passed through unchanged.
  public static ExportRecordsViewModel newInstance(PickerModelFactory pickerModelFactory,
      RelativeProvider relativeProvider, ApiProfileService apiProfileService,
      UserCalendarProvider userCalendarProvider, CurrencyInteractor currencyInteractor,
      SubscriptionInteractor subscriptionInteractor) {
    return new ExportRecordsViewModel(pickerModelFactory, relativeProvider, apiProfileService, userCalendarProvider, currencyInteractor, subscriptionInteractor);
  }
}
