/*
 * Connects CallHistoryFragmentV2 to Dagger-android. Its class keys a subcomponent factory, and
 * each injection of the fragment yields a fresh FragmentScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.calls.screen.historyV2.CallHistoryFragmentV2;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CallHistoryFragmentV2Injector.CallHistoryFragmentV2Subcomponent.class)
public abstract class FragmentModule_CallHistoryFragmentV2Injector {
  private FragmentModule_CallHistoryFragmentV2Injector() {}

  /**
   * Dagger supplies the body of this abstract method. It registers the factory under
   * CallHistoryFragmentV2.class in the class-keyed injector map, and a second entry with that key
   * breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CallHistoryFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallHistoryFragmentV2Subcomponent.Factory builder);

  /**
   * Listing no modules means this injector depends entirely on bindings from the parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface CallHistoryFragmentV2Subcomponent extends AndroidInjector<CallHistoryFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallHistoryFragmentV2> { }
  }
}
