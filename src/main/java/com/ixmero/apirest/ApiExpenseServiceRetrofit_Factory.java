/*
 * Builds ApiExpenseServiceRetrofit from an ApiAppClose, providers for expenses and expense
 * categories, and an UpdatesResponseSaver. get() reads the four providers left to right and passes
 * them to newInstance, which calls the constructor.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.db.expense.ExpenseProvider;
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiExpenseServiceRetrofit_Factory implements Factory<ApiExpenseServiceRetrofit> {
  public Provider<ApiAppClose> closeProvider;

  public Provider<ExpenseProvider> expenseProvider;

  public Provider<ExpenseCategoryProvider> expenseCategoryProvider;

  public Provider<UpdatesResponseSaver> saverProvider;

  @Override
  public ApiExpenseServiceRetrofit get() {
    // Unlike the other saver-taking factories in this package, the saver comes last here, matching
    // this constructor's parameter order.
    return newInstance(closeProvider.get(), expenseProvider.get(), expenseCategoryProvider.get(), saverProvider.get());
  }

  // Keep the parameter order in step with the constructor. All four types differ, so a swap is
  // caught at compile time.
  public static ApiExpenseServiceRetrofit newInstance(ApiAppClose close,
      ExpenseProvider expenseProvider, ExpenseCategoryProvider expenseCategoryProvider,
      UpdatesResponseSaver saver) {
    return new ApiExpenseServiceRetrofit(close, expenseProvider, expenseCategoryProvider, saver);
  }
}
