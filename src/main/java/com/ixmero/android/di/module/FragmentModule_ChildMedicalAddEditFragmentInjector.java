/*
 * Lets ChildMedicalAddEditFragment be injected by class lookup: the Binds method stores the
 * subcomponent factory in the injector-factory map under the fragment class, and the subcomponent
 * it creates injects that fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.medical.ChildMedicalAddEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildMedicalAddEditFragmentInjector.ChildMedicalAddEditFragmentSubcomponent.class)
public abstract class FragmentModule_ChildMedicalAddEditFragmentInjector {
  /**
   * Private: the class is never instantiated.
   */
  private FragmentModule_ChildMedicalAddEditFragmentInjector() {}

  /**
   * Dagger implements this abstract method, and binding the same class key twice into the map is a
   * build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildMedicalAddEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildMedicalAddEditFragmentSubcomponent.Factory builder);

  /**
   * The factory binds the given ChildMedicalAddEditFragment into a new subcomponent, one per
   * injection.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildMedicalAddEditFragmentSubcomponent extends AndroidInjector<ChildMedicalAddEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildMedicalAddEditFragment> { }
  }
}
