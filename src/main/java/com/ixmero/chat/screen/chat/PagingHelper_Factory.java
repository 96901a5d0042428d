/*
 * Creates PagingHelper objects from five dependencies: get pulls the message provider, chat
 * message factory, lifecycle owner, chat provider and default sizes from their provider fields and
 * passes them to newInstance, which calls the constructor. newInstance can also be called directly
 * with values the caller already holds.
 */
package com.ixmero.chat.screen.chat;

import androidx.lifecycle.LifecycleOwner;

import com.ixmero.assetapi.interfaces.AssetUtil;
import com.ixmero.chat.screen.chat.mvp.model.ChatMessageFactory;
import com.ixmero.data.db.chat.ChatProvider;
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PagingHelper_Factory implements Factory<PagingHelper> {
  @Override
  public PagingHelper get() {
    // Each get returns a new PagingHelper, and the five arguments are shared between calls only if
    // the providers themselves return the same objects.
    return newInstance(messageProvider.get(), chatMessageFactoryProvider.get(), lifecycleOwnerProvider.get(), chatProvider.get(), defaultSizesProvider.get());
  }

  public static PagingHelper newInstance(MessageForChatProvider messageProvider,
      ChatMessageFactory chatMessageFactory, LifecycleOwner lifecycleOwner, ChatProvider chatProvider,
      AssetUtil.DefaultSizes defaultSizes) {
    return new PagingHelper(messageProvider, chatMessageFactory, lifecycleOwner, chatProvider, defaultSizes);
  }

  public Provider<MessageForChatProvider> messageProvider;

  public Provider<ChatMessageFactory> chatMessageFactoryProvider;

  public Provider<LifecycleOwner> lifecycleOwnerProvider;

  public Provider<ChatProvider> chatProvider;

  public Provider<AssetUtil.DefaultSizes> defaultSizesProvider;
}
