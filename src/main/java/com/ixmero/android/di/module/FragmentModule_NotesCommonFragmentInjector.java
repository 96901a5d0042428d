/*
 * Registers NotesCommonFragment with dagger.android: its class keys a map entry for a subcomponent
 * factory, and the subcomponent adds NotesCommonModule.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.notes.base.common.NotesCommonFragment;
import com.ixmero.notes.base.common.di.NotesCommonModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_NotesCommonFragmentInjector.NotesCommonFragmentSubcomponent.class)
public abstract class FragmentModule_NotesCommonFragmentInjector {
  private FragmentModule_NotesCommonFragmentInjector() {}

  /**
   * The map holds a provider of the factory, which the dispatching injector calls when a
   * NotesCommonFragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(NotesCommonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotesCommonFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent(modules = NotesCommonModule.class)
  public interface NotesCommonFragmentSubcomponent extends AndroidInjector<NotesCommonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotesCommonFragment> { }
  }
}
