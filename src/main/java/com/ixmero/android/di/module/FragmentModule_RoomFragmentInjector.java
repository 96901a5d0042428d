/*
 * Registers RoomFragment with dagger-android. The map entry yields this factory, and each injected
 * room fragment gets a subcomponent that includes RoomModule's bindings. Those bindings are
 * visible only inside that subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.calls.screen.room.RoomFragment;
import com.ixmero.calls.screen.room.RoomModule;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RoomFragmentInjector.RoomFragmentSubcomponent.class)
public abstract class FragmentModule_RoomFragmentInjector {
  private FragmentModule_RoomFragmentInjector() {}

  /**
   * Keyed by RoomFragment.class, which is matched against the runtime class of the fragment being
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(RoomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RoomFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from RoomModule are created once per subcomponent, so each room
   * fragment has its own copies.
   */
  @FragmentScope
  @Subcomponent(modules = RoomModule.class)
  public interface RoomFragmentSubcomponent extends AndroidInjector<RoomFragment> {
    /**
     * Creates the injector for one RoomFragment instance, and create() binds that
     * instance into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoomFragment> { }
  }
}
