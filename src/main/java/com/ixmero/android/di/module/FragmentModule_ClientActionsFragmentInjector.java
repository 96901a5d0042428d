/*
 * Registers the injector for ClientActionsFragment: the factory is mapped under the fragment
 * class. The subcomponent it builds adds ClientActionsModule to the installing component's
 * bindings before injecting the fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.main.actions.clientactions.ClientActionsFragment;
import com.ixmero.circles.circle.main.actions.clientactions.di.ClientActionsModule;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ClientActionsFragmentInjector.ClientActionsFragmentSubcomponent.class)
public abstract class FragmentModule_ClientActionsFragmentInjector {
  private FragmentModule_ClientActionsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ClientActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClientActionsFragmentSubcomponent.Factory builder);

  /**
   * ClientActionsModule is installed only here, so its bindings are seen by this fragment's
   * injection and not by the parent, and its FragmentScope bindings are held once per
   * subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = ClientActionsModule.class)
  public interface ClientActionsFragmentSubcomponent extends AndroidInjector<ClientActionsFragment> {
    /**
     * The factory binds the given ClientActionsFragment into a fresh subcomponent and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClientActionsFragment> { }
  }
}
