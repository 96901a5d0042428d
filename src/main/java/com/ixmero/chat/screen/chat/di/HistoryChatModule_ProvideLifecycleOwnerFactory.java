/*
 * Supplies a LifecycleOwner derived from a HistoryChatFragment: get reads the fragment from
 * historyFragmentProvider and hands it, along with the module, to the static
 * provideLifecycleOwner.
 */
package com.ixmero.chat.screen.chat.di;

import androidx.lifecycle.LifecycleOwner;

import com.ixmero.chat.screen.chat.historychat.HistoryChatFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryChatModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner(module, historyFragmentProvider.get());
  }

  public static LifecycleOwner provideLifecycleOwner(HistoryChatModule instance,
      HistoryChatFragment historyFragment) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException
    // here instead of a later failure wherever the owner is used.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleOwner(historyFragment));
  }

  public HistoryChatModule module;

  public Provider<HistoryChatFragment> historyFragmentProvider;
}
