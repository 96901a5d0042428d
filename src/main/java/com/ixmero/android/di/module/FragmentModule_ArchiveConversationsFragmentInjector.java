/*
 * Connects ArchiveConversationsFragment to Dagger-android. Its subcomponent factory sits in the
 * class-keyed injector map, and every injection of the fragment builds a new FragmentScope
 * subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.settings.pages.archiveconversations.ArchiveConversationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ArchiveConversationsFragmentInjector.ArchiveConversationsFragmentSubcomponent.class)
public abstract class FragmentModule_ArchiveConversationsFragmentInjector {
  private FragmentModule_ArchiveConversationsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ArchiveConversationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArchiveConversationsFragmentSubcomponent.Factory builder);

  /**
   * It takes no extra modules, so every binding it uses is inherited from the parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface ArchiveConversationsFragmentSubcomponent extends AndroidInjector<ArchiveConversationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArchiveConversationsFragment> { }
  }
}
