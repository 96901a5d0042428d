/*
 * Hooks ParentTimeMergeFragment into dagger.android through a map entry keyed by its class that
 * resolves to this subcomponent's factory.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.parentingtime.mergeparentdays.ParentTimeMergeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ParentTimeMergeFragmentInjector.ParentTimeMergeFragmentSubcomponent.class)
public abstract class FragmentModule_ParentTimeMergeFragmentInjector {
  private FragmentModule_ParentTimeMergeFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ParentTimeMergeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentTimeMergeFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent
  public interface ParentTimeMergeFragmentSubcomponent extends AndroidInjector<ParentTimeMergeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentTimeMergeFragment> { }
  }
}
