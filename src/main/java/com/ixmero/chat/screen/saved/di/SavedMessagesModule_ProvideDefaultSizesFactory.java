/*
 * Provides AssetUtil.DefaultSizes for the saved messages screen by handing a Context and an
 * AssetUtil from the providers to the saved messages module's provideDefaultSizes.
 */
package com.ixmero.chat.screen.saved.di;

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
public final class SavedMessagesModule_ProvideDefaultSizesFactory implements Factory<AssetUtil.DefaultSizes> {
  public SavedMessagesModule module;

  public Provider<Context> contextProvider;

  public Provider<AssetUtil> utilProvider;

  @Override
  public AssetUtil.DefaultSizes get() {
    return provideDefaultSizes(module, contextProvider.get(), utilProvider.get());
  }

  public static AssetUtil.DefaultSizes provideDefaultSizes(SavedMessagesModule instance,
      Context context, AssetUtil assetUtil) {
    // The module decides the sizes. This call only guards against a null return, which raises a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSizes(context, assetUtil));
  }
}
