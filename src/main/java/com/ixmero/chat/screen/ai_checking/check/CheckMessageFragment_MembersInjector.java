/*
 * Writes two fields of CheckMessageFragment, the view model factory and a Lazy navigation handle,
 * each through its own static method that assigns the field directly. The Lazy is stored as given,
 * so resolving it is left to the fragment. injectMembers throws UnsupportedOperationException on
 * every call, so an instance of this class cannot fill a fragment.
 */
package com.ixmero.chat.screen.ai_checking.check;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CheckMessageFragment_MembersInjector implements MembersInjector<CheckMessageFragment> {
  @Override
  public void injectMembers(CheckMessageFragment instance) {
    // Fields are set only through the static inject methods.
    throw new UnsupportedOperationException();
  }

  public static void injectViewModelFactory(CheckMessageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChatNavigate(CheckMessageFragment instance,
      Lazy chatNavigate) {
    instance.chatNavigate = chatNavigate;
  }
}
