/*
 * Supplies AssetUtil.DefaultSizes to the dependency graph by reading a Context and an AssetUtil
 * from their providers and handing both, with the module, to
 * NotesCommonModule.provideDefaultSizes. The three public fields must be assigned before get() is
 * called, or it fails with a NullPointerException.
 */
package com.ixmero.notes.base.common.di;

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
public final class NotesCommonModule_ProvideDefaultSizesFactory implements Factory<AssetUtil.DefaultSizes> {
  public NotesCommonModule module;

  public Provider<Context> contextProvider;

  public Provider<AssetUtil> utilProvider;

  @Override
  public AssetUtil.DefaultSizes get() {
    // Each call reads both providers again, so the sizes are computed anew unless the module or
    // the providers cache them.
    return provideDefaultSizes(module, contextProvider.get(), utilProvider.get());
  }

  public static AssetUtil.DefaultSizes provideDefaultSizes(NotesCommonModule instance, Context context,
      AssetUtil util) {
    // A null return from the module becomes a NullPointerException here, so get() never hands null
    // to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSizes(context, util));
  }
}
