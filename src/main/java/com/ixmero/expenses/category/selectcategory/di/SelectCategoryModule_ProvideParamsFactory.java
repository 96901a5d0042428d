/*
 * Supplies SelectCategoryParams to Dagger by taking the fragment from fragmentProvider and passing
 * it to the module's provideParams. get() and the static helper both go through the same call, and
 * a null result from the module becomes a NullPointerException instead of being handed on.
 */
package com.ixmero.expenses.category.selectcategory.di;

import com.ixmero.expenses.category.selectcategory.SelectCategoryFragment;
import com.ixmero.expensesapi.navigation.params.SelectCategoryParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectCategoryModule_ProvideParamsFactory implements Factory<SelectCategoryParams> {
  /**
   * get() reads this field and fragmentProvider on every call, so both must be assigned before the
   * first get(), or the call fails with a NullPointerException.
   */
  public SelectCategoryModule module;

  public Provider<SelectCategoryFragment> fragmentProvider;

  @Override
  public SelectCategoryParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static SelectCategoryParams provideParams(SelectCategoryModule instance,
      SelectCategoryFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
