/*
 * Supplies MediaGalleryParams for the document gallery screen by passing the
 * ChatGalleryDocumentFragment from fragmentProvider to ChatGalleryDocumentModule.provideParams.
 * The static provideParams can also be called directly with a module and a fragment.
 */
package com.ixmero.chat.screen.gallery.document.di;

import com.ixmero.chat.screen.gallery.document.ChatGalleryDocumentFragment;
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
public final class ChatGalleryDocumentModule_ProvideParamsFactory implements Factory<MediaGalleryParams> {
  public ChatGalleryDocumentModule module;

  public Provider<ChatGalleryDocumentFragment> fragmentProvider;

  @Override
  public MediaGalleryParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static MediaGalleryParams provideParams(ChatGalleryDocumentModule instance,
      ChatGalleryDocumentFragment fragment) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // here instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
