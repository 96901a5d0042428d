/*
 * Registers ParentDayRangesEditFragment with dagger.android, mapping its class to the factory of a
 * module-less FragmentScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.parentingtime.parentdayranges.edit.ParentDayRangesEditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ParentDayRangesEditFragmentInjector.ParentDayRangesEditFragmentSubcomponent.class)
public abstract class FragmentModule_ParentDayRangesEditFragmentInjector {
  private FragmentModule_ParentDayRangesEditFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ParentDayRangesEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentDayRangesEditFragmentSubcomponent.Factory builder);

  /** A new subcomponent per fragment, so its FragmentScope presenter is its own. */
  @FragmentScope
  @Subcomponent
  public interface ParentDayRangesEditFragmentSubcomponent extends AndroidInjector<ParentDayRangesEditFragment> {
    /**
     * Anything the fragment injects beyond itself has to come from the parent graph, because the
     * subcomponent installs no module.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentDayRangesEditFragment> { }
  }
}
