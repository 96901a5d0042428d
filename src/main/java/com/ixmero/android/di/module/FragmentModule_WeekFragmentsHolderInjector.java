/*
 * Makes WeekFragmentHolder injectable through dagger.android. A fragment-scoped subcomponent is
 * declared for it, and its factory is bound into the injector map under the holder's class key.
 */
package com.ixmero.android.di.module;

import com.ixmero.calendar.main.pages.week.pager.WeekFragmentHolder;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_WeekFragmentsHolderInjector.WeekFragmentHolderSubcomponent.class)
public abstract class FragmentModule_WeekFragmentsHolderInjector {
  private FragmentModule_WeekFragmentsHolderInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WeekFragmentHolder.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeekFragmentHolderSubcomponent.Factory builder);


    /**
     * No modules are installed here, so the holder's dependencies come only from the parent graph.
     * Each injection gets its own subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface WeekFragmentHolderSubcomponent extends AndroidInjector<WeekFragmentHolder> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeekFragmentHolder> {
        }

    }
}
