/*
 * Registers PresetCreateFragment with dagger.android, tying its class to the factory of a
 * FragmentScope subcomponent with no modules.
 */
package com.ixmero.android.di.module;

import com.ixmero.calendar.usercalendar.presetcreate.PresetCreateFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PresetCreateFragmentInjector.PresetCreateFragmentSubcomponent.class)
public abstract class FragmentModule_PresetCreateFragmentInjector {
  private FragmentModule_PresetCreateFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PresetCreateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PresetCreateFragmentSubcomponent.Factory builder);


    /**
     * FragmentScope keeps one instance of each scoped binding per PresetCreateFragment,
     * rebuilt whenever a new fragment is injected.
     */
    @FragmentScope
    @Subcomponent
    public interface PresetCreateFragmentSubcomponent extends AndroidInjector<PresetCreateFragment> {

        /**
         * create() takes the PresetCreateFragment and binds it as an instance in the new
         * subcomponent; injected members beyond it come from the parent graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PresetCreateFragment> {
        }

    }

}
