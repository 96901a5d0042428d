/*
 * Creates EventNavigateImpl objects without dependencies; get() delegates to newInstance, which
 * returns a new object on each call.
 */
package com.ixmero.events.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventNavigateImpl_Factory implements Factory<EventNavigateImpl> {

    @Override
    public EventNavigateImpl get() {
        return newInstance();
    }

    public static EventNavigateImpl newInstance() {
        return new EventNavigateImpl();
    }

    // Holds one shared factory, created when the holder class is first initialized, since this
    // factory keeps no state of its own.
    public static final class InstanceHolder {
        public static final EventNavigateImpl_Factory INSTANCE = new EventNavigateImpl_Factory();
    }
}
