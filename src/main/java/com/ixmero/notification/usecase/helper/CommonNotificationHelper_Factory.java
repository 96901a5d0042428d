/*
 * Dagger factory that builds a CommonNotificationHelper from a single Context, read from
 * contextProvider on each get and passed straight to the constructor.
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
public final class CommonNotificationHelper_Factory implements Factory<CommonNotificationHelper> {
    /**
     * Must be assigned before get runs, since it supplies the helper's only dependency.
     */
    public Provider<Context> contextProvider;

    @Override
    public CommonNotificationHelper get() {
        return newInstance(contextProvider.get());
    }

    public static CommonNotificationHelper newInstance(Context context) {
        return new CommonNotificationHelper(context);
    }
}
