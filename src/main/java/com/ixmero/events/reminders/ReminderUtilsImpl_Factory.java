/*
 * Builds a ReminderUtilsImpl around the Context supplied by contextProvider, creating a new
 * instance on every get() call.
 */
package com.ixmero.events.reminders;

import android.content.Context;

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
public final class ReminderUtilsImpl_Factory implements Factory<ReminderUtilsImpl> {

    // Must be set before get(); each get() queries it once and passes the returned Context
    // straight to newInstance.
    public Provider<Context> contextProvider;

    @Override
    public ReminderUtilsImpl get() {
        return newInstance(contextProvider.get());
    }

    public static ReminderUtilsImpl newInstance(Context context) {
        return new ReminderUtilsImpl(context);
    }
}
