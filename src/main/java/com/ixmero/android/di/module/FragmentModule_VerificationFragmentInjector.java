/*
 * Lets VerificationFragment be injected through dagger.android. A fragment-scoped subcomponent
 * that installs VerificationModule is declared, and its factory is added to the injector map under
 * the fragment's class, so each injection gets that module's bindings in a new subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.verification.VerificationFragment;

import com.ixmero.login.verification.VerificationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_VerificationFragmentInjector.VerificationFragmentSubcomponent.class)
public abstract class FragmentModule_VerificationFragmentInjector {
  private FragmentModule_VerificationFragmentInjector() {}

  /**
   * This map entry is how the dispatching injector reaches VerificationModule. Without it, the
   * module's bindings are never built for the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(VerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationFragmentSubcomponent.Factory builder);


    /**
     * Scoped bindings in VerificationModule must use FragmentScope, the scope of this
     * subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = VerificationModule.class)
    public interface VerificationFragmentSubcomponent extends AndroidInjector<VerificationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerificationFragment> {
        }

    }

}
