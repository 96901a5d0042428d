/*
 * Supplies MessageInfoParams for the message info screen by passing the fragment returned by
 * fragmentProvider to the module's provideParams.
 */
package com.ixmero.chat.screen.info.di;

import com.ixmero.chat.screen.info.MessageInfoFragment;
import com.ixmero.chatapi.navigation.params.MessageInfoParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageInfoModule_ProvideParamsFactory implements Factory<MessageInfoParams> {
  public MessageInfoModule module;

  public Provider<MessageInfoFragment> fragmentProvider;

  @Override
  public MessageInfoParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static MessageInfoParams provideParams(MessageInfoModule instance,
      MessageInfoFragment fragment) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // injection sites never receive null params.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
