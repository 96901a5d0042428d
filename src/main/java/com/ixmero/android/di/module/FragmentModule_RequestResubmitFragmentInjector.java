/*
 * Registers an injector for RequestResubmitFragment in the dagger-android class-keyed factory map.
 * Its subcomponent lists no modules of its own, so each injected fragment is filled only from
 * bindings the subcomponent inherits.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.requests.resubmit.RequestResubmitFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RequestResubmitFragmentInjector.RequestResubmitFragmentSubcomponent.class)
public abstract class FragmentModule_RequestResubmitFragmentInjector {
  private FragmentModule_RequestResubmitFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RequestResubmitFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestResubmitFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent
  public interface RequestResubmitFragmentSubcomponent extends AndroidInjector<RequestResubmitFragment> {
    /**
     * Dagger generates this factory; create() takes the fragment instance and binds it inside the
     * new subcomponent before inject runs.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestResubmitFragment> { }
  }
}
