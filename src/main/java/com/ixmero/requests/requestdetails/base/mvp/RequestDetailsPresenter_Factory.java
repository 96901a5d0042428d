/*
 * Assembles a RequestDetailsPresenter from twenty-four collaborators: twenty-three are read
 * eagerly from their Provider fields, and the last is wrapped as a dagger Lazy. get() pulls one
 * value from each provider and hands them to the static newInstance, which forwards them in the
 * same order to the presenter constructor. newInstance can also be called directly with ready-made
 * objects. Every Provider field, including lazyProvider, must be assigned before get() runs.
 */
package com.ixmero.requests.requestdetails.base.mvp;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.common.ui.navigation.SharedFragmentsResult;
import com.ixmero.common.ui.share.usecase.ShareInteractor;
import com.ixmero.common.usecase.seen.SeenInteractor;
import com.ixmero.common.utils.features.expense.ExpenseUtils;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiRequestService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.expense.ExpenseProvider;
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider;
import com.ixmero.data.db.feed.FeedProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefCalendar;
import com.ixmero.data.usecase.CurrencyInteractor;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.ipayouapi.usecase.IpayouInteractor;
import com.ixmero.notificationapi.usecase.NotificationInteractor;
import com.ixmero.requestsapi.RequestUtils;
import com.ixmero.requestsapi.navigation.RequestNavigate;
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams;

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
public final class RequestDetailsPresenter_Factory implements Factory<RequestDetailsPresenter> {
  /**
   * Supplies the screen parameters and is read first, so a failure here stops every remaining
   * provider from being queried.
   */
  public Provider<RequestDetailsParams> paramsProvider;

  public Provider<ApiRequestService> apiRequestServiceProvider;

  public Provider<RequestProvider> requestProviderProvider;

  public Provider<AccountProvider> accountProviderProvider;

  public Provider<RelativeProvider> relativeProviderProvider;

  public Provider<ExpenseProvider> expenseProviderProvider;

  public Provider<ExpenseCategoryProvider> expenseCategoryProviderProvider;

  public Provider<UserCalendarProvider> userCalendarProviderProvider;

  public Provider<ShareInteractor> shareInteractorProvider;

  public Provider<CurrencyInteractor> currencyInteractorProvider;

  public Provider<IpayouInteractor> ipayouInteractorProvider;

  public Provider<NotificationInteractor> notificationInteractorProvider;

  public Provider<ExpenseUtils> expenseUtilsProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;

  public Provider<RequestUtils> requestUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<PrefCalendar> prefCalendarProvider;

  public Provider<RequestNavigate> requestNavigateProvider;

  public Provider<Validator> validatorProvider;

  public Provider<SharedFragmentsResult> sharedFragmentsResultProvider;

  public Provider<SeenInteractor> seenInteractorProvider;

  public Provider<FeedProvider> feedProviderProvider;

  public Provider<PickerModelFactory> pickerModelFactoryProvider;

  /**
   * Unlike the other fields, this one is not read in get(). It is wrapped by DoubleCheck.lazy, so
   * its get() runs only when the presenter first asks the Lazy for a value.
   */
  public Provider lazyProvider;

  @Override
  public RequestDetailsPresenter get() {
    // Java evaluates these arguments left to right, so providers are called in the listed order
    // and an exception from one skips the rest. For example, if seenInteractorProvider.get()
    // throws, feedProviderProvider and pickerModelFactoryProvider are never queried and no
    // presenter is built. DoubleCheck.lazy defers lazyProvider.get() until the presenter first
    // reads the Lazy, then caches that result for later reads. Each call returns a distinct
    // presenter; whether the injected objects are shared depends on how each provider was bound.
    return newInstance(paramsProvider.get(), apiRequestServiceProvider.get(), requestProviderProvider.get(), accountProviderProvider.get(), relativeProviderProvider.get(), expenseProviderProvider.get(), expenseCategoryProviderProvider.get(), userCalendarProviderProvider.get(), shareInteractorProvider.get(), currencyInteractorProvider.get(), ipayouInteractorProvider.get(), notificationInteractorProvider.get(), expenseUtilsProvider.get(), settingsUtilsProvider.get(), requestUtilsProvider.get(), resourceUtilsProvider.get(), prefCalendarProvider.get(), requestNavigateProvider.get(), validatorProvider.get(), sharedFragmentsResultProvider.get(), seenInteractorProvider.get(), feedProviderProvider.get(), pickerModelFactoryProvider.get(), DoubleCheck.lazy(lazyProvider));
  }

  /**
   * Static entry point that bypasses the Provider fields entirely, so it works on a factory whose
   * fields are unset. It returns a new presenter on every call and adds no null checks of its own.
   */
  public static RequestDetailsPresenter newInstance(RequestDetailsParams params,
      ApiRequestService apiRequestService, RequestProvider requestProvider,
      AccountProvider accountProvider, RelativeProvider relativeProvider,
      ExpenseProvider expenseProvider, ExpenseCategoryProvider expenseCategoryProvider,
      UserCalendarProvider userCalendarProvider, ShareInteractor shareInteractor,
      CurrencyInteractor currencyInteractor, IpayouInteractor ipayouInteractor,
      NotificationInteractor notificationInteractor, ExpenseUtils expenseUtils,
      SettingsUtils settingsUtils, RequestUtils requestUtils, ResourceUtils resourceUtils,
      PrefCalendar prefCalendar, RequestNavigate requestNavigate, Validator validator,
      SharedFragmentsResult sharedFragmentsResult, SeenInteractor seenInteractor,
      FeedProvider feedProvider, PickerModelFactory pickerModelFactory,
      Lazy lazy) {
    // Arguments must stay in the constructor's declared order, and the Lazy is passed through
    // exactly as received.
    return new RequestDetailsPresenter(params, apiRequestService, requestProvider, accountProvider, relativeProvider, expenseProvider, expenseCategoryProvider, userCalendarProvider, shareInteractor, currencyInteractor, ipayouInteractor, notificationInteractor, expenseUtils, settingsUtils, requestUtils, resourceUtils, prefCalendar, requestNavigate, validator, sharedFragmentsResult, seenInteractor, feedProvider, pickerModelFactory, lazy);
  }
}
