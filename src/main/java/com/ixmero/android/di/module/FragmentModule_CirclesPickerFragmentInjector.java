/*
 * Makes CirclesPickerFragment injectable: its subcomponent factory is keyed by the fragment class
 * in the injector-factory map, and the subcomponent built per create call injects that fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.picker.CirclesPickerFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it inherits that component's bindings.
 */
@dagger.Module(subcomponents = FragmentModule_CirclesPickerFragmentInjector.CirclesPickerFragmentSubcomponent.class)
public abstract class FragmentModule_CirclesPickerFragmentInjector {
  private FragmentModule_CirclesPickerFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CirclesPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CirclesPickerFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with FragmentScope live as long as this subcomponent, which is one per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface CirclesPickerFragmentSubcomponent extends AndroidInjector<CirclesPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CirclesPickerFragment> { }
  }
}
