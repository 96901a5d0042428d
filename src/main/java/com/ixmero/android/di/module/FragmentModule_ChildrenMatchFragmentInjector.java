/*
 * Registers the injector for ChildrenMatchFragment: the factory goes into the class-keyed
 * injector-factory map. Each create call makes one subcomponent that injects one fragment with the
 * installing component's bindings.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.matchchildren.match.ChildrenMatchFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildrenMatchFragmentInjector.ChildrenMatchFragmentSubcomponent.class)
public abstract class FragmentModule_ChildrenMatchFragmentInjector {
  /**
   * Private: the class is never instantiated.
   */
  private FragmentModule_ChildrenMatchFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChildrenMatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildrenMatchFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with FragmentScope live as long as this subcomponent, which is one per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildrenMatchFragmentSubcomponent extends AndroidInjector<ChildrenMatchFragment> {
    /**
     * create binds the fragment instance into the new subcomponent, so bindings there can depend
     * on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildrenMatchFragment> { }
  }
}
