/*
 * Builds a new EventEditPresenter on each get() call. It pulls one value from each of nine
 * providers and wraps the tenth, lazyProvider, in a Lazy. The providers are read in
 * constructor-argument order, starting with paramsProvider, and every field must be assigned
 * before get() runs. newInstance can also be called directly to build a presenter from values
 * already in hand.
 */
package com.ixmero.events.edit.mvp;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.common.ui.share.usecase.ShareInteractor;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.db.event.EventProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefCalendar;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.eventsapi.navigation.params.EventEditParams;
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
public final class EventEditPresenter_Factory implements Factory<EventEditPresenter> {

    public Provider<EventEditParams> paramsProvider;

    public Provider<EventProvider> eventProvider;

    public Provider<Validator> validatorProvider;

    public Provider<UserCalendarProvider> userCalendarProvider;

    public Provider<ShareInteractor> shareInteractorProvider;

    public Provider<EventInteractor> eventInteractorProvider;

    public Provider<PrefCalendar> prefCalendarProvider;

    public Provider<SettingsUtils> settingsUtilsProvider;

    public Provider<PickerModelFactory> pickerModelFactoryProvider;

    // Raw Provider whose element type is not declared here; get() never calls it directly and only
    // hands it to DoubleCheck.lazy.
    public Provider lazyProvider;

    public static EventEditPresenter newInstance(EventEditParams params,
                                                           EventProvider eventProvider, Validator validator, UserCalendarProvider userCalendarProvider,
                                                           ShareInteractor shareInteractor, EventInteractor eventInteractor, PrefCalendar prefCalendar,
                                                           SettingsUtils settingsUtils, PickerModelFactory pickerModelFactory,
                                                           Lazy lazy) {
        // Arguments are passed straight through in the same order, so this parameter list must
        // match the presenter's constructor.
        return new EventEditPresenter(params, eventProvider, validator, userCalendarProvider, shareInteractor, eventInteractor, prefCalendar, settingsUtils, pickerModelFactory, lazy);
    }

    @Override
    public EventEditPresenter get() {
        // DoubleCheck.lazy defers the call to lazyProvider until the presenter first asks the Lazy
        // for its value, then keeps returning that same value on later calls.
        return newInstance(paramsProvider.get(), eventProvider.get(), validatorProvider.get(), userCalendarProvider.get(), shareInteractorProvider.get(), eventInteractorProvider.get(), prefCalendarProvider.get(), settingsUtilsProvider.get(), pickerModelFactoryProvider.get(), DoubleCheck.lazy(lazyProvider));
    }
}
