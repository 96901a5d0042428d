/*
 * Makes ManageCategoriesFragment injectable by adding its subcomponent factory, keyed by class, to
 * the map of injector factories. Each injected fragment gets its own fragment-scoped subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.expenses.category.managecategories.ManageCategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ManageCategoriesFragmentInjector.ManageCategoriesFragmentSubcomponent.class)
public abstract class FragmentModule_ManageCategoriesFragmentInjector {
  private FragmentModule_ManageCategoriesFragmentInjector() {}

  /**
   * Dagger fails compilation if this class key is contributed twice to the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageCategoriesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ManageCategoriesFragmentSubcomponent extends AndroidInjector<ManageCategoriesFragment> {
    /**
     * The factory's create() accepts the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageCategoriesFragment> { }
  }
}
