/*
 * Registers how Dagger-android injects AboutFragment: the fragment's class maps to a subcomponent
 * factory, and each injection builds a new fragment-scoped subcomponent that fills the fragment's
 * injected members.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.settings.pages.about.AboutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AboutFragment.AboutFragmentSubcomponent.class)
public abstract class FragmentModule_AboutFragment {
  /**
   * The private constructor keeps the class from being instantiated. Dagger only reads its
   * annotations.
   */
  private FragmentModule_AboutFragment() {}

  /**
   * Puts the factory into the class-keyed injector map. A second binding with the same
   * AboutFragment key in one component fails at build time as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> { }
  }
}
