/*
 * Registers ThirdPartyActionsFragment with the dagger.android injector map. Unlike a bare
 * subcomponent, this one installs ThirdPartyActionsModule, so the fragment can receive bindings
 * from that module as well as bindings inherited from the parent component.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.main.actions.thridpartyactions.ThirdPartyActionsFragment;
import com.ixmero.common.scope.FragmentScope;

import com.ixmero.circles.circle.main.actions.thridpartyactions.di.ThirdPartyActionsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ThirdPartyActionsFragmentInjector.ThirdPartyActionsFragmentSubcomponent.class)
public abstract class FragmentModule_ThirdPartyActionsFragmentInjector {
  private FragmentModule_ThirdPartyActionsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ThirdPartyActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThirdPartyActionsFragmentSubcomponent.Factory builder);


    /**
     * ThirdPartyActionsModule is installed only here. Its bindings are visible to this
     * subcomponent alone, and any scoped ones among them must use FragmentScope or be unscoped.
     */
    @FragmentScope
    @Subcomponent(modules = ThirdPartyActionsModule.class)
    public interface ThirdPartyActionsFragmentSubcomponent extends AndroidInjector<ThirdPartyActionsFragment> {

        /**
         * Each create call builds a new subcomponent with a new module graph for the given
         * fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThirdPartyActionsFragment> {
        }

    }
}
