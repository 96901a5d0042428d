/*
 * Registers RequestsAndUpdatesTabsFragment with dagger-android. The map entry hands out this
 * subcomponent's factory, and every injection of the tabs fragment creates a separate subcomponent
 * bound to that fragment. The subcomponent adds no modules.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.feed.requests_and_updates.tabs.RequestsAndUpdatesTabsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RequestsAndUpdatesTabsFragmentInjector.RequestsAndUpdatesTabsFragmentSubcomponent.class)
public abstract class FragmentModule_RequestsAndUpdatesTabsFragmentInjector {
  private FragmentModule_RequestsAndUpdatesTabsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RequestsAndUpdatesTabsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestsAndUpdatesTabsFragmentSubcomponent.Factory builder);

  /**
   * The scope annotation ties FragmentScope bindings to this subcomponent's lifetime, not the
   * parent's.
   */
  @FragmentScope
  @Subcomponent
  public interface RequestsAndUpdatesTabsFragmentSubcomponent extends AndroidInjector<RequestsAndUpdatesTabsFragment> {
    /**
     * create() receives the tabs fragment and binds it as an instance within the subcomponent it
     * builds.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestsAndUpdatesTabsFragment> { }
  }
}
