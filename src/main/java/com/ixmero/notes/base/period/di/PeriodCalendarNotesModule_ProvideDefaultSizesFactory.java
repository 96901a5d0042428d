/*
 * Supplies AssetUtil.DefaultSizes for the period-calendar graph by passing a Context and an
 * AssetUtil from their providers, with the module, to
 * PeriodCalendarNotesModule.provideDefaultSizes. The module and both provider fields must be
 * assigned before get() runs.
 */
package com.ixmero.notes.base.period.di;

import android.content.Context;

import com.ixmero.assetapi.interfaces.AssetUtil;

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
public final class PeriodCalendarNotesModule_ProvideDefaultSizesFactory implements Factory<AssetUtil.DefaultSizes> {
  public PeriodCalendarNotesModule module;

  public Provider<Context> contextProvider;

  public Provider<AssetUtil> utilProvider;

  @Override
  public AssetUtil.DefaultSizes get() {
    // Both providers are read again on each call, so the module computes the sizes each time
    // unless something upstream caches them.
    return provideDefaultSizes(module, contextProvider.get(), utilProvider.get());
  }

  public static AssetUtil.DefaultSizes provideDefaultSizes(PeriodCalendarNotesModule instance,
      Context context, AssetUtil util) {
    // A null returned by the module is rejected with a NullPointerException, so consumers of the
    // sizes never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSizes(context, util));
  }
}
