/*
 * Wires MyActionsFragment into dagger.android, pairing its class with a FragmentScope subcomponent
 * that installs MyActionsModule on top of the parent graph.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.main.actions.myactions.base.MyActionsFragment;
import com.ixmero.circles.circle.main.actions.myactions.base.di.MyActionsModule;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MyActionsFragmentInjector.MyActionsFragmentSubcomponent.class)
public abstract class FragmentModule_MyActionsFragmentInjector {
  private FragmentModule_MyActionsFragmentInjector() {}

  /**
   * The entry exists only in graphs whose component installs this module; elsewhere the
   * dispatching injector finds no factory for MyActionsFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MyActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyActionsFragmentSubcomponent.Factory builder);

  /**
   * MyActionsModule's bindings are visible only inside this subcomponent, so the parent and
   * sibling subcomponents cannot inject them.
   */
  @FragmentScope
  @Subcomponent(modules = MyActionsModule.class)
  public interface MyActionsFragmentSubcomponent extends AndroidInjector<MyActionsFragment> {
    /**
     * The factory binds the given MyActionsFragment into a fresh subcomponent and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyActionsFragment> { }
  }
}
