/*
 * Supplies the injection entry for ImportantRemindersFragment. A child subcomponent is declared,
 * and its generated factory is contributed to the map of injector factories under
 * ImportantRemindersFragment.class.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.events.reminders.ImportantRemindersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ImportantRemindersFragmentInjector.ImportantRemindersFragmentSubcomponent.class)
public abstract class FragmentModule_ImportantRemindersFragmentInjector {
  private FragmentModule_ImportantRemindersFragmentInjector() {}

  /**
   * IntoMap with ClassKey turns this binding into one entry of a map that other contributions with
   * the same value type also fill.
   */
  @Binds
  @IntoMap
  @ClassKey(ImportantRemindersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportantRemindersFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent
  public interface ImportantRemindersFragmentSubcomponent extends AndroidInjector<ImportantRemindersFragment> {
    /**
     * create(fragment) returns the subcomponent that injects that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportantRemindersFragment> { }
  }
}
