/*
 * Connects AddChatFragment to Dagger-android injection: the fragment's class keys a subcomponent
 * factory, and that factory yields a new FragmentScope injector each time the fragment is
 * injected.
 */
package com.ixmero.android.di.module;

import com.ixmero.chat.screen.addchat.AddChatFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AddChatFragmentInjector.AddChatFragmentSubcomponent.class)
public abstract class FragmentModule_AddChatFragmentInjector {
  private FragmentModule_AddChatFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AddChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddChatFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules of its own, so it can inject only what the parent component already provides.
   */
  @FragmentScope
  @Subcomponent
  public interface AddChatFragmentSubcomponent extends AndroidInjector<AddChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddChatFragment> { }
  }
}
