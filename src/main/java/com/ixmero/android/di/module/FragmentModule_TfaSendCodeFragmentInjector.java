/*
 * Makes TfaSendCodeFragment injectable by dagger.android. This works by binding its subcomponent
 * factory into the injector map under the fragment's class.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.tfa.sendcode.TfaSendCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TfaSendCodeFragmentInjector.TfaSendCodeFragmentSubcomponent.class)
public abstract class FragmentModule_TfaSendCodeFragmentInjector {
  private FragmentModule_TfaSendCodeFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TfaSendCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TfaSendCodeFragmentSubcomponent.Factory builder);


    /**
     * Instances bound with FragmentScope inside this subcomponent are shared only within one
     * injection of one fragment. They are not shared across fragments or across recreated
     * fragments.
     */
    @FragmentScope
    @Subcomponent
    public interface TfaSendCodeFragmentSubcomponent extends AndroidInjector<TfaSendCodeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TfaSendCodeFragment> {
        }

    }

}
