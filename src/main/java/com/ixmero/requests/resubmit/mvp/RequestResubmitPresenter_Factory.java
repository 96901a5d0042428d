/*
 * Assembles a RequestResubmitPresenter from twenty collaborators: nineteen are read eagerly from
 * Provider fields, and one, from lazyProvider, is handed over as a dagger Lazy. get() resolves
 * each provider once and passes the values to the static newInstance, which forwards them
 * positionally to the presenter constructor. The dependency list overlaps
 * RequestDetailsPresenter_Factory's but in a different order, so argument lists cannot be copied
 * between the two.
 */
package com.ixmero.requests.resubmit.mvp;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.common.ui.components.valueviewer.ValueMapper;
import com.ixmero.common.ui.share.usecase.ShareInteractor;
import com.ixmero.common.utils.features.expense.ExpenseUtils;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiRequestService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.expense.ExpenseProvider;
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.model.country.CountryProvider;
import com.ixmero.data.sharedprefereces.PrefCalendar;
import com.ixmero.data.sharedprefereces.PrefRequest;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.CurrencyInteractor;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.ipayouapi.usecase.IpayouInteractor;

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
public final class RequestResubmitPresenter_Factory implements Factory<RequestResubmitPresenter> {
  /**
   * Read first in get(). If this or any later field is unassigned, get() throws
   * NullPointerException before any presenter exists.
   */
  public Provider<RequestProvider> requestProviderProvider;

  public Provider<ApiRequestService> apiRequestServiceProvider;

  public Provider<ExpenseProvider> expenseProviderProvider;

  public Provider<ExpenseCategoryProvider> expenseCategoryProviderProvider;

  public Provider<ExpenseUtils> expenseUtilsProvider;

  public Provider<AccountProvider> accountProviderProvider;

  public Provider<CountryProvider> countryProviderProvider;

  public Provider<CurrencyInteractor> currencyInteractorProvider;

  public Provider<PickerModelFactory> pickerModelFactoryProvider;

  public Provider<ShareInteractor> shareInteractorProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<PrefCalendar> prefCalendarProvider;

  public Provider<PrefRequest> prefRequestProvider;

  public Provider<Validator> validatorProvider;

  public Provider<UserCalendarProvider> userCalendarProviderProvider;

  public Provider<IpayouInteractor> ipayouInteractorProvider;

  public Provider<ValueMapper> valueMapperProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;

  public Provider<RelativeProvider> relativeProviderProvider;

  /**
   * Not read in get() itself. DoubleCheck.lazy wraps it, so its value is fetched on the
   * presenter's first Lazy.get() and reused after that.
   */
  public Provider lazyProvider;

  @Override
  public RequestResubmitPresenter get() {
    // Evaluation runs left to right. For instance, if countryProviderProvider.get() throws, the
    // twelve providers after it are never queried, DoubleCheck.lazy is never reached and nothing
    // is built. Each successful call returns a distinct presenter, while sharing of the injected
    // objects depends on how each provider was bound.
    return newInstance(requestProviderProvider.get(), apiRequestServiceProvider.get(), expenseProviderProvider.get(), expenseCategoryProviderProvider.get(), expenseUtilsProvider.get(), accountProviderProvider.get(), countryProviderProvider.get(), currencyInteractorProvider.get(), pickerModelFactoryProvider.get(), shareInteractorProvider.get(), prefUserInfoProvider.get(), prefCalendarProvider.get(), prefRequestProvider.get(), validatorProvider.get(), userCalendarProviderProvider.get(), ipayouInteractorProvider.get(), valueMapperProvider.get(), settingsUtilsProvider.get(), relativeProviderProvider.get(), DoubleCheck.lazy(lazyProvider));
  }

  /**
   * Usable without any Provider field set. It adds no checks, so whatever is passed, null
   * included, reaches the constructor unchanged.
   */
  public static RequestResubmitPresenter newInstance(RequestProvider requestProvider,
      ApiRequestService apiRequestService, ExpenseProvider expenseProvider,
      ExpenseCategoryProvider expenseCategoryProvider, ExpenseUtils expenseUtils,
      AccountProvider accountProvider, CountryProvider countryProvider,
      CurrencyInteractor currencyInteractor, PickerModelFactory pickerModelFactory,
      ShareInteractor shareInteractor, PrefUserInfo prefUserInfo, PrefCalendar prefCalendar,
      PrefRequest prefRequest, Validator validator, UserCalendarProvider userCalendarProvider,
      IpayouInteractor ipayouInteractor, ValueMapper valueMapper, SettingsUtils settingsUtils,
      RelativeProvider relativeProvider, Lazy lazy) {
    return new RequestResubmitPresenter(requestProvider, apiRequestService, expenseProvider, expenseCategoryProvider, expenseUtils, accountProvider, countryProvider, currencyInteractor, pickerModelFactory, shareInteractor, prefUserInfo, prefCalendar, prefRequest, validator, userCalendarProvider, ipayouInteractor, valueMapper, settingsUtils, relativeProvider, lazy);
  }
}
