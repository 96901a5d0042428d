/*
 * Fills the viewModelFactory field of SafeMessagingFragment through a static method that writes it
 * directly. Each call replaces any earlier factory, and injectMembers throws
 * UnsupportedOperationException on every call.
 */
package com.ixmero.chat.screen.ai_checking.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SafeMessagingFragment_MembersInjector implements MembersInjector<SafeMessagingFragment> {
  @Override
  public void injectMembers(SafeMessagingFragment instance) {
    // Fields are set only through the static inject method.
    throw new UnsupportedOperationException();
  }

  public static void injectViewModelFactory(SafeMessagingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
