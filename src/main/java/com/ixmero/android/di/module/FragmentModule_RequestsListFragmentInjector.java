/*
 * Adds RequestsListFragment to the class-keyed injector map of dagger-android. Injecting the list
 * fragment builds one module-less subcomponent for it, and that subcomponent fills the fragment's
 * members.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.requests.list.RequestsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RequestsListFragmentInjector.RequestsListFragmentSubcomponent.class)
public abstract class FragmentModule_RequestsListFragmentInjector {
  private FragmentModule_RequestsListFragmentInjector() {}

  /**
   * Keyed by RequestsListFragment.class; a duplicate key elsewhere in the same graph would fail at
   * build time.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestsListFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent
  public interface RequestsListFragmentSubcomponent extends AndroidInjector<RequestsListFragment> {
    /**
     * Dagger generates this; create() binds the given list fragment into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestsListFragment> { }
  }
}
