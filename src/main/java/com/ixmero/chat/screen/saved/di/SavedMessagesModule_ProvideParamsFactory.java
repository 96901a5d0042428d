/*
 * Supplies SavedMessagesParams for the saved messages screen by calling the module's provideParams
 * with the fragment from fragmentProvider.
 */
package com.ixmero.chat.screen.saved.di;

import com.ixmero.chat.screen.saved.SavedMessagesFragment;
import com.ixmero.chatapi.navigation.params.SavedMessagesParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedMessagesModule_ProvideParamsFactory implements Factory<SavedMessagesParams> {
  public SavedMessagesModule module;

  public Provider<SavedMessagesFragment> fragmentProvider;

  @Override
  public SavedMessagesParams get() {
    // fragmentProvider is queried on every call to get, and no value is cached by this factory.
    return provideParams(module, fragmentProvider.get());
  }

  public static SavedMessagesParams provideParams(SavedMessagesModule instance,
      SavedMessagesFragment fragment) {
    // A null from the module throws a NullPointerException here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
