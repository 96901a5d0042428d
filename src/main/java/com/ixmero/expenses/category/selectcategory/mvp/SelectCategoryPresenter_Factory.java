/*
 * Builds a SelectCategoryPresenter for Dagger from four providers: the screen params, the expense
 * category provider, the expense utilities and the shared fragment result. get() pulls one value
 * from each provider and forwards them to newInstance, which calls the constructor directly, so
 * the argument order there must match the presenter's constructor.
 */
package com.ixmero.expenses.category.selectcategory.mvp;

import com.ixmero.common.ui.navigation.SharedFragmentsResult;
import com.ixmero.common.utils.features.expense.ExpenseUtils;
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider;
import com.ixmero.expensesapi.navigation.params.SelectCategoryParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectCategoryPresenter_Factory implements Factory<SelectCategoryPresenter> {
  public Provider<SelectCategoryParams> paramsProvider;

  public Provider<ExpenseCategoryProvider> categoryProviderProvider;

  public Provider<ExpenseUtils> utilsProvider;

  public Provider<SharedFragmentsResult> resultProvider;

  @Override
  public SelectCategoryPresenter get() {
    // Every get() asks each provider again, so whether instances are shared depends on the
    // providers' own scoping, not on this factory; all four fields must be set first.
    return newInstance(paramsProvider.get(), categoryProviderProvider.get(), utilsProvider.get(), resultProvider.get());
  }

  public static SelectCategoryPresenter newInstance(SelectCategoryParams params,
      ExpenseCategoryProvider categoryProvider, ExpenseUtils utils, SharedFragmentsResult result) {
    return new SelectCategoryPresenter(params, categoryProvider, utils, result);
  }
}
