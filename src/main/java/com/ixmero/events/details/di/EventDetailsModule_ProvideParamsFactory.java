/*
 * Supplies EventDetailsParams by handing the fragment taken from fragmentProvider to the module's
 * provideParams method. Both public fields must be assigned before get() runs, or it fails with a
 * NullPointerException.
 */
package com.ixmero.events.details.di;

import com.ixmero.events.details.EventDetailsFragment;
import com.ixmero.eventsapi.navigation.params.EventDetailsParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class EventDetailsModule_ProvideParamsFactory implements Factory<EventDetailsParams> {

    public EventDetailsModule module;

    public Provider<EventDetailsFragment> fragmentProvider;

    public static EventDetailsParams provideParams(EventDetailsModule instance,
                                                   EventDetailsFragment fragment) {
        final EventDetailsParams provideParams = instance.provideParams(fragment);
        // A null return from the module is turned into a NullPointerException here, so null params
        // never reach the graph.
        return Preconditions.checkNotNullFromProvides(provideParams);
    }

    @Override
    public EventDetailsParams get() {
        return provideParams(module, fragmentProvider.get());
    }
}
