/*
 * Lets Dagger-android inject AgendaFragment by placing a subcomponent factory into the injector
 * map under the fragment's class. Each injection produces a new FragmentScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.feed.agenda.AgendaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AgendaFragmentInjector.AgendaFragmentSubcomponent.class)
public abstract class FragmentModule_AgendaFragmentInjector {
  private FragmentModule_AgendaFragmentInjector() {}

  /**
   * The lookup is by exact class. If AgendaFragment were renamed or subclassed, the key would need
   * to follow it.
   */
  @Binds
  @IntoMap
  @ClassKey(AgendaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgendaFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules, so AgendaFragment can only receive bindings visible from the parent
   * component.
   */
  @FragmentScope
  @Subcomponent
  public interface AgendaFragmentSubcomponent extends AndroidInjector<AgendaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgendaFragment> { }
  }
}
