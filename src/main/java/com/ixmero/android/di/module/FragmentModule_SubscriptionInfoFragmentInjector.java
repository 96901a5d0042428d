/*
 * Adds SubscriptionInfoFragment to the class-keyed dagger.android injector map. The map entry
 * points at a fragment-scoped subcomponent, which is created each time a fragment of that class is
 * injected.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.subscription.info.SubscriptionInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SubscriptionInfoFragmentInjector.SubscriptionInfoFragmentSubcomponent.class)
public abstract class FragmentModule_SubscriptionInfoFragmentInjector {
  private FragmentModule_SubscriptionInfoFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SubscriptionInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionInfoFragmentSubcomponent.Factory builder);


    /**
     * The FragmentScope annotation makes any bindings of that scope live exactly as long as the
     * one subcomponent built for the fragment being injected.
     */
    @FragmentScope
    @Subcomponent
    public interface SubscriptionInfoFragmentSubcomponent extends AndroidInjector<SubscriptionInfoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionInfoFragment> {
        }

    }
}
