/*
 * Lets EditCategoryFragment be injected by class lookup: its subcomponent factory is mapped under
 * that class. Each subcomponent, a child of the installing component, injects one fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.expenses.editcategory.EditCategoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EditCategoryFragmentInjector.EditCategoryFragmentSubcomponent.class)
public abstract class FragmentModule_EditCategoryFragmentInjector {
  private FragmentModule_EditCategoryFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(EditCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditCategoryFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are kept once per subcomponent, so they are never shared between
   * fragments.
   */
  @FragmentScope
  @Subcomponent
  public interface EditCategoryFragmentSubcomponent extends AndroidInjector<EditCategoryFragment> {
    /**
     * create binds the fragment into it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditCategoryFragment> { }
  }
}
