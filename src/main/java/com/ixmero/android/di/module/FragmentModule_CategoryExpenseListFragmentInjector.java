/*
 * Registers the Dagger-android injector for CategoryExpenseListFragment: its subcomponent factory
 * is stored in the class-keyed injector map, and every injection builds a new FragmentScope
 * subcomponent for the fragment instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.expenses.category.expensecatrgorylist.CategoryExpenseListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CategoryExpenseListFragmentInjector.CategoryExpenseListFragmentSubcomponent.class)
public abstract class FragmentModule_CategoryExpenseListFragmentInjector {
  private FragmentModule_CategoryExpenseListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CategoryExpenseListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryExpenseListFragmentSubcomponent.Factory builder);

  /**
   * It adds no modules, so its dependencies must be available from the parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface CategoryExpenseListFragmentSubcomponent extends AndroidInjector<CategoryExpenseListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryExpenseListFragment> { }
  }
}
