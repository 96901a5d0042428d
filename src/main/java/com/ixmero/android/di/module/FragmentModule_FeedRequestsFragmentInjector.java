/*
 * Connects FeedRequestsFragment to class-based dispatching injection by registering its
 * subcomponent and adding that subcomponent's factory to the map keyed by fragment class.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.feed.requests_and_updates.requests.FeedRequestsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FeedRequestsFragmentInjector.FeedRequestsFragmentSubcomponent.class)
public abstract class FragmentModule_FeedRequestsFragmentInjector {
  private FragmentModule_FeedRequestsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FeedRequestsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedRequestsFragmentSubcomponent.Factory builder);

  /**
   * The scope annotation ties FragmentScope bindings to this subcomponent's lifetime, not the
   * parent's.
   */
  @FragmentScope
  @Subcomponent
  public interface FeedRequestsFragmentSubcomponent extends AndroidInjector<FeedRequestsFragment> {
    /**
     * Each call to create() yields a separate subcomponent instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedRequestsFragment> { }
  }
}
