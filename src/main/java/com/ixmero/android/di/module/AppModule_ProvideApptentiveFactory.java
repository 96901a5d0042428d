/*
 * Dagger factory for ApptentiveAdapter. get() takes a Context from contextProvider and hands it to
 * AppModule.provideApptentive. With empty scope metadata, nothing is cached.
 */
package com.ixmero.android.di.module;

import android.content.Context;

import com.ixmero.common.utils.analytics.ApptentiveAdapter;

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
public final class AppModule_ProvideApptentiveFactory implements Factory<ApptentiveAdapter> {
  // Both fields must be assigned before get(), because get() dereferences them directly and the
  // class has no constructor that sets them.
  public AppModule module;

  public Provider<Context> contextProvider;

  @Override
  public ApptentiveAdapter get() {
    return provideApptentive(module, contextProvider.get());
  }

  public static ApptentiveAdapter provideApptentive(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApptentive(context));
  }
}
