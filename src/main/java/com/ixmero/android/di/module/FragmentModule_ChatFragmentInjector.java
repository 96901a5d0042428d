package com.ixmero.android.di.module;

import com.ixmero.chat.screen.chatslist.ChatListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ChatFragmentInjector {
  /**
   * The subcomponent injects ChatListFragment, and the module name does not match the injected
   * type.
   */
  @FragmentScope
  @Subcomponent
  public interface ChatListFragmentSubcomponent extends AndroidInjector<ChatListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatListFragment> { }
  }
}
