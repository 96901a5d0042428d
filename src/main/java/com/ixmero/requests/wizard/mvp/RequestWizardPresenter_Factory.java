/*
 * Assembles a RequestWizardPresenter from twenty dependencies for Dagger. Nineteen public provider
 * fields each supply a value on every get() call. The twentieth is a raw provider that is wrapped
 * with DoubleCheck.lazy, so the presenter receives a Lazy that obtains its value on first use and
 * then reuses it. Nothing in the class assigns these fields, so all twenty must be set before
 * get(). newInstance forwards its arguments unchanged, in the same order, to the presenter
 * constructor.
 */
package com.ixmero.requests.wizard.mvp;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.common.ui.share.usecase.ShareInteractor;
import com.ixmero.common.utils.PlayServicesUtils;
import com.ixmero.common.utils.features.calendar.CalendarUtils;
import com.ixmero.common.utils.features.expense.ExpenseUtils;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiRequestService;
import com.ixmero.data.db.expense.ExpenseProvider;
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.model.country.CountryProvider;
import com.ixmero.data.sharedprefereces.PrefCalendar;
import com.ixmero.data.sharedprefereces.PrefRequest;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.CurrencyInteractor;
import com.ixmero.data.utils.ResourceUtils;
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
public final class RequestWizardPresenter_Factory implements Factory<RequestWizardPresenter> {
  public Provider<ExpenseProvider> expenseProvider;

  public Provider<ExpenseCategoryProvider> expenseCategoryProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<ExpenseUtils> expenseUtilsProvider;

  public Provider<ApiRequestService> apiRequestServiceProvider;

  public Provider<Validator> validatorProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<CurrencyInteractor> currencyInteractorProvider;

  public Provider<PickerModelFactory> pickerModelFactoryProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<PrefCalendar> prefCalendarProvider;

  public Provider<IpayouInteractor> ipayouInteractorProvider;

  public Provider<PrefRequest> prefRequestProvider;

  public Provider<CountryProvider> countryProvider;

  public Provider<PlayServicesUtils> playServicesUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;

  public Provider<CalendarUtils> calendarUtilsProvider;

  public Provider<ShareInteractor> shareInteractorProvider;

  /**
   * Raw Provider with no type argument. Unlike the other fields, get() never calls it directly; it
   * only wraps it in a Lazy, so its value is fetched when the presenter first asks for it and is
   * cached after that.
   */
  public Provider lazyProvider;

  @Override
  public RequestWizardPresenter get() {
    // The nineteen provider values are fetched eagerly, left to right, in the order the
    // constructor expects; only the last argument defers its work. A null provider among the first
    // nineteen throws NullPointerException here, and no presenter is built.
    return newInstance(expenseProvider.get(), expenseCategoryProvider.get(), relativeProvider.get(), expenseUtilsProvider.get(), apiRequestServiceProvider.get(), validatorProvider.get(), userCalendarProvider.get(), currencyInteractorProvider.get(), pickerModelFactoryProvider.get(), prefUserInfoProvider.get(), prefCalendarProvider.get(), ipayouInteractorProvider.get(), prefRequestProvider.get(), countryProvider.get(), playServicesUtilsProvider.get(), resourceUtilsProvider.get(), settingsUtilsProvider.get(), calendarUtilsProvider.get(), shareInteractorProvider.get(), DoubleCheck.lazy(lazyProvider));
  }

  public static RequestWizardPresenter newInstance(ExpenseProvider expenseProvider,
      ExpenseCategoryProvider categoryProvider, RelativeProvider relativeProvider,
      ExpenseUtils expenseUtils, ApiRequestService apiRequestService, Validator validator,
      UserCalendarProvider userCalendarProvider, CurrencyInteractor interactor,
      PickerModelFactory pickerModelFactory, PrefUserInfo prefUserInfo,
      PrefCalendar prefCalendar, IpayouInteractor ipayouInteractor, PrefRequest prefRequest,
      CountryProvider countryProvider, PlayServicesUtils playServicesUtils,
      ResourceUtils resourceUtils, SettingsUtils settingsUtils, CalendarUtils calendarUtils,
      ShareInteractor shareInteractor, Lazy lazyInteractor) {
    // Several parameter names differ from the field names (categoryProvider, interactor,
    // lazyInteractor). Only position decides which constructor argument each value fills, so
    // reordering either list would silently mismatch any parameters that share a type.
    return new RequestWizardPresenter(expenseProvider, categoryProvider, relativeProvider, expenseUtils, apiRequestService, validator, userCalendarProvider, interactor, pickerModelFactory, prefUserInfo, prefCalendar, ipayouInteractor, prefRequest, countryProvider, playServicesUtils, resourceUtils, settingsUtils, calendarUtils, shareInteractor, lazyInteractor);
  }
}
