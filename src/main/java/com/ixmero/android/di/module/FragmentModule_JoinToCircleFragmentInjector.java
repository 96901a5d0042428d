/*
 * Makes JoinToCircleFragment injectable through the class-keyed factory map. Its subcomponent
 * installs JoinToCircleModule, so that module's bindings are visible only inside the graph built
 * for each fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.jointo.JoinToCircleFragment;
import com.ixmero.circles.circle.jointo.di.JoinToCircleModule;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_JoinToCircleFragmentInjector.JoinToCircleFragmentSubcomponent.class)
public abstract class FragmentModule_JoinToCircleFragmentInjector {
  private FragmentModule_JoinToCircleFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(JoinToCircleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JoinToCircleFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope objects here live only as long as one JoinToCircleFragment injector.
   */
  @FragmentScope
  @Subcomponent(modules = JoinToCircleModule.class)
  public interface JoinToCircleFragmentSubcomponent extends AndroidInjector<JoinToCircleFragment> {
    /**
     * create() takes the fragment and binds it, so JoinToCircleModule bindings can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JoinToCircleFragment> { }
  }
}
