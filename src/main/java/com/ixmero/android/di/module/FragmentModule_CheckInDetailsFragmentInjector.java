/*
 * Lets Dagger-android inject CheckInDetailsFragment: its subcomponent factory sits in the injector
 * map under the fragment's class, and each injection builds a new FragmentScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.checkin.details.CheckInDetailsFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CheckInDetailsFragmentInjector.CheckInDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_CheckInDetailsFragmentInjector {
  private FragmentModule_CheckInDetailsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CheckInDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInDetailsFragmentSubcomponent.Factory builder);

  /**
   * It takes no extra modules, so all its bindings come from the parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface CheckInDetailsFragmentSubcomponent extends AndroidInjector<CheckInDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInDetailsFragment> { }
  }
}
