/*
 * Provides the injector wiring for FeedUpdatesFragment. A child subcomponent is declared, and its
 * factory is contributed to the multibound factory map under FeedUpdatesFragment.class.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.feed.requests_and_updates.updates.FeedUpdatesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FeedUpdatesFragmentInjector.FeedUpdatesFragmentSubcomponent.class)
public abstract class FragmentModule_FeedUpdatesFragmentInjector {
  private FragmentModule_FeedUpdatesFragmentInjector() {}

  /**
   * A second contribution with this key to the same map would fail at compile time as a duplicate
   * map key.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedUpdatesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedUpdatesFragmentSubcomponent.Factory builder);

  /**
   * The scope annotation ties FragmentScope bindings to this subcomponent's lifetime, not the
   * parent's.
   */
  @FragmentScope
  @Subcomponent
  public interface FeedUpdatesFragmentSubcomponent extends AndroidInjector<FeedUpdatesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedUpdatesFragment> { }
  }
}
