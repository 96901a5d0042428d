/*
 * Dagger factory that creates a NotificationHelper from one Context, taken from contextProvider
 * each time get is called and passed unchanged to the constructor.
 */
package com.ixmero.notification.usecase.helper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
    public Provider<Context> contextProvider;

    @Override
    public NotificationHelper get() {
        // Every call produces a new helper.
        return newInstance(contextProvider.get());
    }

    public static NotificationHelper newInstance(Context context) {
        return new NotificationHelper(context);
    }
}
