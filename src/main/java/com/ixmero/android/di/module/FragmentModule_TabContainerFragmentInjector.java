/*
 * Adds TabContainerFragment to the class-keyed dagger.android injector map through a
 * fragment-scoped subcomponent. Injecting a fragment of that class creates the subcomponent and
 * sets the fragment's @Inject members from bindings inherited from the parent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TabContainerFragmentInjector.TabContainerFragmentSubcomponent.class)
public abstract class FragmentModule_TabContainerFragmentInjector {
  private FragmentModule_TabContainerFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TabContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TabContainerFragmentSubcomponent.Factory builder);


    /**
     * The subcomponent declares no modules of its own. Every dependency must therefore already be
     * visible in the enclosing component.
     */
    @FragmentScope
    @Subcomponent
    public interface TabContainerFragmentSubcomponent extends AndroidInjector<TabContainerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TabContainerFragment> {
        }

    }
}
