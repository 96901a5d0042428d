/*
 * Dagger factory that builds an ApptentiveAdapterImpl from the Context supplied by
 * contextProvider. The Singleton scope metadata tells Dagger to keep one instance per component.
 */
package com.ixmero.android.apptentive;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApptentiveAdapterImpl_Factory implements Factory<ApptentiveAdapterImpl> {
  // Must be assigned before get() runs, because get() dereferences it directly and the class has
  // no constructor that sets it.
  public Provider<Context> contextProvider;

  @Override
  public ApptentiveAdapterImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ApptentiveAdapterImpl newInstance(Context context) {
    return new ApptentiveAdapterImpl(context);
  }
}
