/*
 * Registers an injector for ChildrenStartMatchFragment through a map keyed by fragment class. The
 * factory stored there builds a subcomponent per create call, and that subcomponent injects the
 * fragment passed in.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.matchchildren.startmatch.ChildrenStartMatchFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildrenStartMatchFragmentInjector.ChildrenStartMatchFragmentSubcomponent.class)
public abstract class FragmentModule_ChildrenStartMatchFragmentInjector {
  /**
   * Never instantiated.
   */
  private FragmentModule_ChildrenStartMatchFragmentInjector() {}

  /**
   * Abstract, so Dagger supplies the body; a second entry with this class key in the same map
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildrenStartMatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildrenStartMatchFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with FragmentScope live as long as this subcomponent, which is one per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildrenStartMatchFragmentSubcomponent extends AndroidInjector<ChildrenStartMatchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildrenStartMatchFragment> { }
  }
}
