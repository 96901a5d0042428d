/*
 * Supplies the LifecycleOwner for the find-and-export screen. get() fetches the
 * ConversationFindAndExportFragment from fragmentProvider and hands it to the module's
 * provideLifecycleOwner, so the owner is whatever that module method derives from the fragment.
 */
package com.ixmero.chat.screen.findandexport.di;

import androidx.lifecycle.LifecycleOwner;

import com.ixmero.chat.screen.findandexport.ConversationFindAndExportFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationFindAndExportModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  public ConversationFindAndExportModule module;

  public Provider<ConversationFindAndExportFragment> fragmentProvider;

  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner(module, fragmentProvider.get());
  }

  public static LifecycleOwner provideLifecycleOwner(ConversationFindAndExportModule instance,
      ConversationFindAndExportFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // consumer receives a null owner.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleOwner(fragment));
  }
}
