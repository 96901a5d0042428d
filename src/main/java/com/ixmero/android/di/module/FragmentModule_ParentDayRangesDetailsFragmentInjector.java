/*
 * Lets dagger.android inject ParentDayRangesDetailsFragment through a class-keyed map entry
 * pointing at a FragmentScope subcomponent that installs ParentDayRangesDetailsModule.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.parentingtime.parentdayranges.details.ParentDayRangesDetailsFragment;
import com.ixmero.parentingtime.parentdayranges.details.di.ParentDayRangesDetailsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ParentDayRangesDetailsFragmentInjector.ParentDayRangesDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_ParentDayRangesDetailsFragmentInjector {
  private FragmentModule_ParentDayRangesDetailsFragmentInjector() {}

  /**
   * The parameter type must be a subtype of the return type, and the generated Factory qualifies
   * because it extends AndroidInjector.Factory of the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentDayRangesDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentDayRangesDetailsFragmentSubcomponent.Factory builder);

  /** A new subcomponent per fragment, so its FragmentScope presenter is its own. */
  @FragmentScope
  @Subcomponent(modules = ParentDayRangesDetailsModule.class)
  public interface ParentDayRangesDetailsFragmentSubcomponent extends AndroidInjector<ParentDayRangesDetailsFragment> {
    /**
     * create() places the fragment in the new subcomponent's graph, so bindings in
     * ParentDayRangesDetailsModule can take it as a dependency.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentDayRangesDetailsFragment> { }
  }
}
