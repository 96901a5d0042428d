/*
 * Registers IncomingCallFragment for dispatching injection. The subcomponent installs
 * IncomingCallModule, so that module's bindings are available only inside the fragment-scoped
 * graph built for each fragment, and the subcomponent's factory is mapped under the fragment's
 * class.
 */
package com.ixmero.android.di.module;

import com.ixmero.calls.screen.incoming_call.IncomingCallFragment;
import com.ixmero.calls.screen.incoming_call.IncomingCallModule;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_IncomingCallFragmentInjector.IncomingCallFragmentSubcomponent.class)
public abstract class FragmentModule_IncomingCallFragmentInjector {
  /**
   * Not instantiable, because the module only declares bindings for Dagger to read.
   */
  private FragmentModule_IncomingCallFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(IncomingCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncomingCallFragmentSubcomponent.Factory builder);

  /**
   * Bindings from IncomingCallModule marked FragmentScope get one instance per subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = IncomingCallModule.class)
  public interface IncomingCallFragmentSubcomponent extends AndroidInjector<IncomingCallFragment> {
    /**
     * Creates the injector for one IncomingCallFragment instance, and create() binds that
     * instance into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncomingCallFragment> { }
  }
}
