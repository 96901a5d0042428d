package com.ixmero.android.di.module;

import com.ixmero.chat.screen.addchat.AddChatFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_AddChatFragmentInjector {
  @FragmentScope
  @Subcomponent
  public interface AddChatFragmentSubcomponent extends AndroidInjector<AddChatFragment> {
    /**
     * dagger.android calls this factory with the fragment instance to build that fragment's
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddChatFragment> { }
  }
}
