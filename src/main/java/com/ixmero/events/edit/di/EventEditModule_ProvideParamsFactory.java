/*
 * Supplies EventEditParams by passing the fragment from fragmentProvider to the module's
 * provideParams method and returning the result. The module and fragmentProvider fields must be
 * set before get() is called.
 */
package com.ixmero.events.edit.di;

import com.ixmero.events.edit.EventEditFragment;
import com.ixmero.eventsapi.navigation.params.EventEditParams;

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
public final class EventEditModule_ProvideParamsFactory implements Factory<EventEditParams> {

    public EventEditModule module;

    public Provider<EventEditFragment> fragmentProvider;

    public static EventEditParams provideParams(EventEditModule instance,
                                                EventEditFragment fragment) {
        final EventEditParams provideParams = instance.provideParams(fragment);
        // Throws NullPointerException if the module returned null, so a consumer never receives
        // null params.
        return Preconditions.checkNotNullFromProvides(provideParams);
    }

    @Override
    public EventEditParams get() {
        return provideParams(module, fragmentProvider.get());
    }
}
