/*
 * Registers VerifyAccountFragment with dagger-android: the class-keyed entry yields this factory,
 * and each injected fragment gets its own subcomponent, which declares no modules.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.verify.VerifyAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_VerifyAccountFragmentInjector.VerifyAccountFragmentSubcomponent.class)
public abstract class FragmentModule_VerifyAccountFragmentInjector {
  private FragmentModule_VerifyAccountFragmentInjector() {}

  /**
   * Keyed by VerifyAccountFragment.class; a duplicate entry in one graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifyAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyAccountFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are created once per subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface VerifyAccountFragmentSubcomponent extends AndroidInjector<VerifyAccountFragment> {
    /**
     * create() binds the verify fragment instance into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyAccountFragment> { }
  }
}
