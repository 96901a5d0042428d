/*
 * Lets dagger.android inject ParentingTimeEditFragment through a class-keyed map entry for a
 * FragmentScope subcomponent factory.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.parentingtime.template.edit.ParentingTimeEditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ParentingTimeEditFragmentInjector.ParentingTimeEditFragmentSubcomponent.class)
public abstract class FragmentModule_ParentingTimeEditFragmentInjector {
  private FragmentModule_ParentingTimeEditFragmentInjector() {}

  /**
   * The entry is present only in components that install this module; elsewhere the dispatching
   * injector finds no factory for the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentingTimeEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentingTimeEditFragmentSubcomponent.Factory builder);

  /** A new subcomponent per fragment, so its FragmentScope presenter is its own. */
  @FragmentScope
  @Subcomponent
  public interface ParentingTimeEditFragmentSubcomponent extends AndroidInjector<ParentingTimeEditFragment> {
    /**
     * The fragment passed to create() becomes an instance binding inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentingTimeEditFragment> { }
  }
}
