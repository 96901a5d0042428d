/*
 * Supplies the gallery media screen's MediaGalleryParams by calling the module's provideParams
 * with the fragment obtained from fragmentProvider.
 */
package com.ixmero.chat.screen.gallery.media.di;

import com.ixmero.chat.screen.gallery.media.ChatGalleryMediaFragment;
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
public final class ChatGalleryMediaModule_ProvideParamsFactory implements Factory<MediaGalleryParams> {
  public ChatGalleryMediaModule module;

  public Provider<ChatGalleryMediaFragment> fragmentProvider;

  @Override
  public MediaGalleryParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static MediaGalleryParams provideParams(ChatGalleryMediaModule instance,
      ChatGalleryMediaFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so code
    // injected through this factory never receives a null params object.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
