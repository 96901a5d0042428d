/*
 * Wires PeriodCalendarNotesFragment into dagger.android: its class keys a factory for a
 * subcomponent that adds PeriodCalendarNotesModule to the parent graph.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.notes.base.period.PeriodCalendarNotesFragment;
import com.ixmero.notes.base.period.di.PeriodCalendarNotesModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PeriodCalendarNotesFragmentInjector.PeriodCalendarNotesFragmentSubcomponent.class)
public abstract class FragmentModule_PeriodCalendarNotesFragmentInjector {
  private FragmentModule_PeriodCalendarNotesFragmentInjector() {}

  /**
   * The map value is a provider, so the factory is fetched when a PeriodCalendarNotesFragment is
   * injected rather than when the map is built.
   */
  @Binds
  @IntoMap
  @ClassKey(PeriodCalendarNotesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PeriodCalendarNotesFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent(modules = PeriodCalendarNotesModule.class)
  public interface PeriodCalendarNotesFragmentSubcomponent extends AndroidInjector<PeriodCalendarNotesFragment> {
    /**
     * The fragment handed to create() becomes a binding that the subcomponent, and
     * PeriodCalendarNotesModule, can depend on.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PeriodCalendarNotesFragment> { }
  }
}
