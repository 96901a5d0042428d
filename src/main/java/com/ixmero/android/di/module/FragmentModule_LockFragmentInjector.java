/*
 * Registers LockFragment for injection through a subcomponent that installs LockModule. The
 * subcomponent's factory is mapped under LockFragment.class in the injector factory map.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.circles.lock.LockFragment;
import com.ixmero.circles.lock.di.LockModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_LockFragmentInjector.LockFragmentSubcomponent.class)
public abstract class FragmentModule_LockFragmentInjector {
  private FragmentModule_LockFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LockFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LockFragmentSubcomponent.Factory builder);

  /**
   * LockModule bindings annotated FragmentScope are created once per LockFragment subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = LockModule.class)
  public interface LockFragmentSubcomponent extends AndroidInjector<LockFragment> {
    /**
     * create() binds the fragment instance into the new graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LockFragment> { }
  }
}
