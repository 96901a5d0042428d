/*
 * Dagger factory for ApplicationLifecycle. get() fetches a Context from contextProvider and passes
 * it to the module's provide method. With no scope metadata, every get() calls the module again.
 */
package com.ixmero.android.di.module;

import android.content.Context;

import com.ixmero.common.ApplicationLifecycle;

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
public final class AppModule_ProvideApplicationLifecycleFactory implements Factory<ApplicationLifecycle> {
  public AppModule module;

  public Provider<Context> contextProvider;

  @Override
  public ApplicationLifecycle get() {
    return provideApplicationLifecycle(module, contextProvider.get());
  }

  public static ApplicationLifecycle provideApplicationLifecycle(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifecycle(context));
  }
}
