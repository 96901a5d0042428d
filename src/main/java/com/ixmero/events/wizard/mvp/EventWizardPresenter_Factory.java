/*
 * Builds a new EventWizardPresenter on every get() call from twelve provided services plus one
 * Lazy dependency. get() reads the providers in constructor order, from eventInteractorProvider
 * through shareInteractorProvider. It then wraps lazyProvider with DoubleCheck.lazy, so that
 * dependency is resolved only when the presenter first needs it. All thirteen public fields must
 * be assigned before get() runs. newEventWizardPresenter can be called directly when the arguments
 * are already available.
 */
package com.ixmero.events.wizard.mvp;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.common.ui.share.usecase.ShareInteractor;
import com.ixmero.common.utils.PlayServicesUtils;
import com.ixmero.common.utils.features.calendar.CalendarUtils;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefCalendar;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.eventsapi.usecase.EventInteractor;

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
public final class EventWizardPresenter_Factory implements Factory<EventWizardPresenter> {

    public Provider<EventInteractor> eventInteractorProvider;

    public Provider<UserCalendarProvider> userCalendarProvider;

    public Provider<Validator> validatorProvider;

    public Provider<FamilyProvider> familyProvider;

    public Provider<RelativeProvider> relativeProvider;

    public Provider<PickerModelFactory> pickerModelFactoryProvider;

    public Provider<PrefCalendar> prefCalendarProvider;

    public Provider<SettingsUtils> settingsUtilsProvider;

    public Provider<PlayServicesUtils> playServicesUtilsProvider;

    public Provider<ResourceUtils> resourceUtilsProvider;

    public Provider<CalendarUtils> calendarUtilsProvider;

    public Provider<ShareInteractor> shareInteractorProvider;

    // Raw Provider that is passed only to DoubleCheck.lazy; its value is not fetched while the
    // presenter is being constructed.
    public Provider lazyProvider;

    public static EventWizardPresenter newEventWizardPresenter(EventInteractor eventInteractor,
                                                               UserCalendarProvider userCalendarProvider, Validator validator, FamilyProvider familyProvider,
                                                               RelativeProvider relativeProvider, PickerModelFactory pickerModelFactory, PrefCalendar prefCalendar,
                                                               SettingsUtils settingsUtils, PlayServicesUtils playServicesUtils, ResourceUtils resourceUtils,
                                                               CalendarUtils calendarUtils, ShareInteractor shareInteractor,
                                                               Lazy lazy) {
        // Parameters are forwarded in the order they are declared, so any change to the
        // presenter's constructor must be mirrored here and in get().
        return new EventWizardPresenter(eventInteractor, userCalendarProvider, validator, familyProvider, relativeProvider, pickerModelFactory, prefCalendar, settingsUtils, playServicesUtils, resourceUtils, calendarUtils, shareInteractor, lazy);
    }

    @Override
    public EventWizardPresenter get() {
        // The Lazy returned by DoubleCheck.lazy calls lazyProvider at most once and returns the
        // cached value on every later get(), including from other threads.
        return newEventWizardPresenter(eventInteractorProvider.get(), userCalendarProvider.get(), validatorProvider.get(), familyProvider.get(), relativeProvider.get(), pickerModelFactoryProvider.get(), prefCalendarProvider.get(), settingsUtilsProvider.get(), playServicesUtilsProvider.get(), resourceUtilsProvider.get(), calendarUtilsProvider.get(), shareInteractorProvider.get(), DoubleCheck.lazy(lazyProvider));
    }
}
