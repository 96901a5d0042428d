/*
 * Fills AutoStartUpReceiver's eventInteractor and requestsInteractor. injectMembers pulls one
 * instance from each provider and passes it to the matching static setter, which writes the
 * receiver's field. The providers are read on each injectMembers call, not at construction, so
 * each injection asks them afresh.
 */
package com.ixmero.events.reminders.receivers;

import com.ixmero.eventsapi.usecase.EventInteractor;
import com.ixmero.requestsapi.usecase.RequestsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the boot receiver's two interactors by direct field assignment, in the style of the other
 * receivers' injectors.
 */
@QualifierMetadata
@DaggerGenerated
public final class AutoStartUpReceiver_MembersInjector implements MembersInjector<AutoStartUpReceiver> {

    private final Provider<EventInteractor> eventInteractorProvider;
    private final Provider<RequestsInteractor> requestsInteractorProvider;

    public AutoStartUpReceiver_MembersInjector(Provider<EventInteractor> eventInteractorProvider, Provider<RequestsInteractor> requestsInteractorProvider) {
        this.eventInteractorProvider = eventInteractorProvider;
        this.requestsInteractorProvider = requestsInteractorProvider;
    }

    @Override
    public void injectMembers(AutoStartUpReceiver instance) {
        injectEventInteractor(instance, eventInteractorProvider.get());
        injectRequestsInteractor(instance, requestsInteractorProvider.get());
    }

    /**
     * Static, so the same assignment can be made without a MembersInjector instance; the field
     * must be visible from this package.
     */
    public static void injectEventInteractor(AutoStartUpReceiver instance, EventInteractor eventInteractor) {
        instance.eventInteractor = eventInteractor;
    }

    public static void injectRequestsInteractor(AutoStartUpReceiver instance,
                                                RequestsInteractor requestsInteractor) {
        instance.requestsInteractor = requestsInteractor;
    }
}
