/*
 * Lets ChildEducationAddEditFragment receive its dependencies: a lookup by the fragment's class
 * finds this module's factory, which creates the subcomponent that fills the fragment's injected
 * members.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.education.ChildEducationAddEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here ties it to whatever component installs this module; only then does
 * the class-keyed entry exist.
 */
@dagger.Module(subcomponents = FragmentModule_ChildEducationAddEditFragmentInjector.ChildEducationAddEditFragmentSubcomponent.class)
public abstract class FragmentModule_ChildEducationAddEditFragmentInjector {
  /**
   * Private, as the class only carries binding declarations.
   */
  private FragmentModule_ChildEducationAddEditFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChildEducationAddEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildEducationAddEditFragmentSubcomponent.Factory builder);

  /**
   * The factory binds the given ChildEducationAddEditFragment into a new subcomponent, one per
   * injection.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildEducationAddEditFragmentSubcomponent extends AndroidInjector<ChildEducationAddEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildEducationAddEditFragment> { }
  }
}
