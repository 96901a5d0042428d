/*
 * Supplies AssetUtil.DefaultSizes for the find-and-export screen by delegating to
 * ConversationFindAndExportModule.provideDefaultSizes. It passes that method a Context and an
 * AssetUtil taken from their providers. module and both providers must be set before get() is
 * called.
 */
package com.ixmero.chat.screen.findandexport.di;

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
public final class ConversationFindAndExportModule_ProvideDefaultSizesFactory implements Factory<AssetUtil.DefaultSizes> {
  public ConversationFindAndExportModule module;

  public Provider<Context> contextProvider;

  public Provider<AssetUtil> assetUtilProvider;

  @Override
  public AssetUtil.DefaultSizes get() {
    return provideDefaultSizes(module, contextProvider.get(), assetUtilProvider.get());
  }

  public static AssetUtil.DefaultSizes provideDefaultSizes(ConversationFindAndExportModule instance,
      Context context, AssetUtil assetUtil) {
    // A null result from the module method is rejected here with a NullPointerException rather
    // than handed on to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSizes(context, assetUtil));
  }
}
