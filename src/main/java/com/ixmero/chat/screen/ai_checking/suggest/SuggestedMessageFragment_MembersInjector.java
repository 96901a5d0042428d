/*
 * Writes two dependencies into a SuggestedMessageFragment: injectMembers takes one value from each
 * provider field and passes it to a static setter, which assigns the fragment's field directly.
 */
package com.ixmero.chat.screen.ai_checking.suggest;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuggestedMessageFragment_MembersInjector implements MembersInjector<SuggestedMessageFragment> {
  @Override
  public void injectMembers(SuggestedMessageFragment instance) {
    SuggestedMessageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The provider's value is itself a Lazy and is stored as it is, so nothing it wraps is
    // resolved here; calling injectMembers again replaces both fields with new provider results.
    SuggestedMessageFragment_MembersInjector.injectChatNavigate(instance, chatNavigateProvider.get());
  }

  public static void injectViewModelFactory(SuggestedMessageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChatNavigate(SuggestedMessageFragment instance, Lazy lazy) {
    instance.chatNavigate = lazy;
  }

  public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Provider<Lazy> chatNavigateProvider;
}
