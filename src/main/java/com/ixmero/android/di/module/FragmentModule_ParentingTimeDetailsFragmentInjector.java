/*
 * Wires ParentingTimeDetailsFragment into dagger.android by keying its class to the factory of a
 * FragmentScope subcomponent with no modules of its own.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.parentingtime.template.details.ParentingTimeDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ParentingTimeDetailsFragmentInjector.ParentingTimeDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_ParentingTimeDetailsFragmentInjector {
  private FragmentModule_ParentingTimeDetailsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ParentingTimeDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentingTimeDetailsFragmentSubcomponent.Factory builder);

  /** A new subcomponent per fragment, so its FragmentScope presenter is its own. */
  @FragmentScope
  @Subcomponent
  public interface ParentingTimeDetailsFragmentSubcomponent extends AndroidInjector<ParentingTimeDetailsFragment> {
    /**
     * Dagger implements this factory, and its create() takes the fragment to inject and binds it
     * as an instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentingTimeDetailsFragment> { }
  }
}
