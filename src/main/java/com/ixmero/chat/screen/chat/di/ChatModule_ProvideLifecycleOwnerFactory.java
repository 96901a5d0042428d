/*
 * Supplies a LifecycleOwner by asking ChatModule.provideLifecycleOwner to derive it from the
 * ChatFragment that fragmentProvider returns.
 */
package com.ixmero.chat.screen.chat.di;

import androidx.lifecycle.LifecycleOwner;

import com.ixmero.chat.screen.chat.ChatFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner(module, fragmentProvider.get());
  }

  public static LifecycleOwner provideLifecycleOwner(ChatModule instance, ChatFragment fragment) {
    // A null result from the module method fails here with a NullPointerException, so it never
    // reaches the code that asked for the owner.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleOwner(fragment));
  }

  public ChatModule module;

  public Provider<ChatFragment> fragmentProvider;
}
