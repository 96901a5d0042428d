/*
 * Hooks ReleaseNotesFragment into dagger.android by mapping its class to the factory of a
 * FragmentScope subcomponent with no modules.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.main.releasenotes.ReleaseNotesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ReleaseNotesFragmentInjector.ReleaseNotesFragmentSubcomponent.class)
public abstract class FragmentModule_ReleaseNotesFragmentInjector {
  private FragmentModule_ReleaseNotesFragmentInjector() {}

  /**
   * The dispatching injector finds this factory by the fragment's exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(ReleaseNotesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReleaseNotesFragmentSubcomponent.Factory builder);

  /**
   * With no modules, only parent-graph bindings and the fragment itself can be injected here.
   */
  @FragmentScope
  @Subcomponent
  public interface ReleaseNotesFragmentSubcomponent extends AndroidInjector<ReleaseNotesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReleaseNotesFragment> { }
  }
}
