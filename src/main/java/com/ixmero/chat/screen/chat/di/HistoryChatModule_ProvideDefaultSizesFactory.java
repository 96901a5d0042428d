/*
 * Supplies AssetUtil.DefaultSizes in the same way as ChatModule_ProvideDefaultSizesFactory, but
 * through HistoryChatModule.provideDefaultSizes, reading a Context and an AssetUtil from their
 * providers on each get.
 */
package com.ixmero.chat.screen.chat.di;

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
public final class HistoryChatModule_ProvideDefaultSizesFactory implements Factory<AssetUtil.DefaultSizes> {
  @Override
  public AssetUtil.DefaultSizes get() {
    return provideDefaultSizes(module, contextProvider.get(), assetUtilProvider.get());
  }

  public static AssetUtil.DefaultSizes provideDefaultSizes(HistoryChatModule instance, Context context,
      AssetUtil assetUtil) {
    // A null from the module method triggers a NullPointerException here, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSizes(context, assetUtil));
  }

  public HistoryChatModule module;

  public Provider<Context> contextProvider;

  public Provider<AssetUtil> assetUtilProvider;
}
