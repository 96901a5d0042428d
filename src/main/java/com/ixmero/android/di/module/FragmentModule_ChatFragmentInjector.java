/*
 * Registers a Dagger-android injector keyed by ChatListFragment.class: its subcomponent factory
 * goes into the injector map, and each injection of a ChatListFragment builds a new FragmentScope
 * subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.chat.screen.chatslist.ChatListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChatFragmentInjector.ChatListFragmentSubcomponent.class)
public abstract class FragmentModule_ChatFragmentInjector {
  private FragmentModule_ChatFragmentInjector() {}

  /**
   * The map key is ChatListFragment, not a type matching this module's own name. Injection lookups
   * are by that exact fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatListFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, it relies on parent-component bindings.
   */
  @FragmentScope
  @Subcomponent
  public interface ChatListFragmentSubcomponent extends AndroidInjector<ChatListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatListFragment> { }
  }
}
