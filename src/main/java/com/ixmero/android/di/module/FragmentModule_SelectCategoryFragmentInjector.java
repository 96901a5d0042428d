/*
 * Registers SelectCategoryFragment in the dagger-android injector map. Injecting it builds one
 * subcomponent for that instance, and the subcomponent pulls in SelectCategoryModule's bindings.
 * Those bindings are not available to the parent graph.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.expenses.category.selectcategory.SelectCategoryFragment;
import com.ixmero.expenses.category.selectcategory.di.SelectCategoryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SelectCategoryFragmentInjector.SelectCategoryFragmentSubcomponent.class)
public abstract class FragmentModule_SelectCategoryFragmentInjector {
  private FragmentModule_SelectCategoryFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SelectCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCategoryFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = SelectCategoryModule.class)
  public interface SelectCategoryFragmentSubcomponent extends AndroidInjector<SelectCategoryFragment> {
    /**
     * create() binds the category fragment instance within the subcomponent it returns.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectCategoryFragment> { }
  }
}
