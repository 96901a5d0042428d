/*
 * Registers a fragment-scoped subcomponent factory for TfaEnterCodeFragment in the dagger.android
 * injector map. When the fragment requests injection, the dispatching injector finds the factory
 * by class, creates a subcomponent and injects the fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.tfa.entercode.TfaEnterCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TfaEnterCodeFragmentInjector.TfaEnterCodeFragmentSubcomponent.class)
public abstract class FragmentModule_TfaEnterCodeFragmentInjector {
  private FragmentModule_TfaEnterCodeFragmentInjector() {}

  /**
   * The returned factory type is wildcarded so that factories for different fragment classes can
   * share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(TfaEnterCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TfaEnterCodeFragmentSubcomponent.Factory builder);


    @FragmentScope
    @Subcomponent
    public interface TfaEnterCodeFragmentSubcomponent extends AndroidInjector<TfaEnterCodeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TfaEnterCodeFragment> {
        }

    }

}
