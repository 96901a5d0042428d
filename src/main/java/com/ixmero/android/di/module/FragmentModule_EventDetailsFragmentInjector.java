/*
 * Makes EventDetailsFragment injectable: its factory is mapped under the fragment class. Each
 * subcomponent it creates joins EventDetailsModule to the installing component's bindings and
 * injects one fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.events.details.EventDetailsFragment;
import com.ixmero.events.details.di.EventDetailsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EventDetailsFragmentInjector.EventDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_EventDetailsFragmentInjector {
  private FragmentModule_EventDetailsFragmentInjector() {}

  /**
   * Abstract, so Dagger supplies it, and a duplicate class key in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(EventDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventDetailsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent(modules = EventDetailsModule.class)
  public interface EventDetailsFragmentSubcomponent extends AndroidInjector<EventDetailsFragment> {
    /**
     * create binds the fragment into the new subcomponent, so EventDetailsModule bindings can
     * depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventDetailsFragment> { }
  }
}
