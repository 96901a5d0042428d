/*
 * Registers the injector for EventEditFragment: the factory sits under the fragment class in the
 * injector-factory map. Each subcomponent it builds adds EventEditModule to the installing
 * component's bindings and injects one fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.events.edit.EventEditFragment;
import com.ixmero.events.edit.di.EventEditModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EventEditFragmentInjector.EventEditFragmentSubcomponent.class)
public abstract class FragmentModule_EventEditFragmentInjector {
  /**
   * Private: never instantiated.
   */
  private FragmentModule_EventEditFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(EventEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventEditFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent(modules = EventEditModule.class)
  public interface EventEditFragmentSubcomponent extends AndroidInjector<EventEditFragment> {
    /**
     * create binds the fragment into the subcomponent, so EventEditModule bindings can depend on
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventEditFragment> { }
  }
}
