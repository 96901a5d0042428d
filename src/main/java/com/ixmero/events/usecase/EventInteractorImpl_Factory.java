/*
 * Creates an EventInteractorImpl from an ApiEventService, an EventProvider and a ReminderUtils,
 * each taken from its provider on every get() call. The three provider fields must be set before
 * get() is used.
 */
package com.ixmero.events.usecase;

import com.ixmero.data.api.ApiEventService;
import com.ixmero.data.db.event.EventProvider;
import com.ixmero.data.utils.ReminderUtils;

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
public final class EventInteractorImpl_Factory implements Factory<EventInteractorImpl> {

    public Provider<ApiEventService> apiEventServiceProvider;

    // Despite the name eventDbProvider, it supplies the EventProvider that is passed as the
    // constructor's eventDb argument.
    public Provider<EventProvider> eventDbProvider;

    public Provider<ReminderUtils> reminderUtilsProvider;

    @Override
    public EventInteractorImpl get() {
        return newInstance(apiEventServiceProvider.get(), eventDbProvider.get(), reminderUtilsProvider.get());
    }

    public static EventInteractorImpl newInstance(ApiEventService apiEventService,
                                                             EventProvider eventDb, ReminderUtils reminderUtils) {
        // Arguments keep constructor order: apiEventService, eventDb, reminderUtils.
        return new EventInteractorImpl(apiEventService, eventDb, reminderUtils);
    }
}
