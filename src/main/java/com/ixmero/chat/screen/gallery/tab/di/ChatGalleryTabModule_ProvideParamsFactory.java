/*
 * Supplies MediaGalleryParams for the gallery tab screen by calling the tab module's provideParams
 * with the fragment taken from fragmentProvider.
 */
package com.ixmero.chat.screen.gallery.tab.di;

import com.ixmero.chat.screen.gallery.tab.ChatGalleryTabFragment;
import com.ixmero.chatapi.navigation.params.MediaGalleryParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatGalleryTabModule_ProvideParamsFactory implements Factory<MediaGalleryParams> {
  public ChatGalleryTabModule module;

  public Provider<ChatGalleryTabFragment> fragmentProvider;

  @Override
  public MediaGalleryParams get() {
    // fragmentProvider is queried on every call to get, and the result goes straight to the
    // module.
    return provideParams(module, fragmentProvider.get());
  }

  public static MediaGalleryParams provideParams(ChatGalleryTabModule instance,
      ChatGalleryTabFragment fragment) {
    // A null result from the module becomes a NullPointerException here instead of reaching
    // whatever injects the params.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
