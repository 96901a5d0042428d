/*
 * Registers the injector for ChildNotesAddEditFragment: its subcomponent factory is keyed in the
 * map by that fragment class. Injecting the fragment builds a subcomponent from the installing
 * component and fills its members.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.notes.ChildNotesAddEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildNotesAddEditFragmentInjector.ChildNotesAddEditFragmentSubcomponent.class)
public abstract class FragmentModule_ChildNotesAddEditFragmentInjector {
  private FragmentModule_ChildNotesAddEditFragmentInjector() {}

  /**
   * The value bound is the Factory declared below, and a duplicate class key in this map fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildNotesAddEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildNotesAddEditFragmentSubcomponent.Factory builder);

  /**
   * The factory binds the given ChildNotesAddEditFragment into a new subcomponent, one per
   * injection.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildNotesAddEditFragmentSubcomponent extends AndroidInjector<ChildNotesAddEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildNotesAddEditFragment> { }
  }
}
