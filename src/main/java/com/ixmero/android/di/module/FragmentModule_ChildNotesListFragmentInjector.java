/*
 * Makes ChildNotesListFragment injectable: the module adds its subcomponent factory to a map keyed
 * by the fragment class. That subcomponent, a child of the installing component, injects the
 * fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.notes.ChildNotesListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildNotesListFragmentInjector.ChildNotesListFragmentSubcomponent.class)
public abstract class FragmentModule_ChildNotesListFragmentInjector {
  private FragmentModule_ChildNotesListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChildNotesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildNotesListFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings belong to this subcomponent, so each ChildNotesListFragment gets its
   * own set.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildNotesListFragmentSubcomponent extends AndroidInjector<ChildNotesListFragment> {
    /**
     * create takes the fragment and binds it into the new subcomponent, so its bindings may depend
     * on that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildNotesListFragment> { }
  }
}
