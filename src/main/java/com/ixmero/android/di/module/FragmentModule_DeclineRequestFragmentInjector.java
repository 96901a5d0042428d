/*
 * Registers the injector for DeclineRequestFragment: the factory is stored under the fragment
 * class in the injector-factory map, and each create call builds one subcomponent that injects one
 * fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.requests.requestdetails.decline.DeclineRequestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_DeclineRequestFragmentInjector.DeclineRequestFragmentSubcomponent.class)
public abstract class FragmentModule_DeclineRequestFragmentInjector {
  /**
   * Private: the class only holds binding declarations.
   */
  private FragmentModule_DeclineRequestFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DeclineRequestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeclineRequestFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent
  public interface DeclineRequestFragmentSubcomponent extends AndroidInjector<DeclineRequestFragment> {
    /**
     * create binds the given fragment into the subcomponent, so its bindings can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeclineRequestFragment> { }
  }
}
