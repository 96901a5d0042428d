package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_TabContainerFragmentInjector {

    /**
     * There is one subcomponent per TabContainerFragment, and FragmentScope objects are not shared
     * across containers.
     */
    @FragmentScope
    @Subcomponent
    public interface TabContainerFragmentSubcomponent extends AndroidInjector<TabContainerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TabContainerFragment> {
        }

    }
}
