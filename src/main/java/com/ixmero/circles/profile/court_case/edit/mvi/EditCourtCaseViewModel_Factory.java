package com.ixmero.circles.profile.court_case.edit.mvi;

import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditCourtCaseViewModel_Factory implements Factory<EditCourtCaseViewModel> {
  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider transactionsProcessorProvider;

  public Provider intentProcessorProvider;

  public Provider statesReducerProvider;

  public Provider usecaseProcessorProvider;

  public Provider restoreStateProcessorProvider;

  public Provider errorHandlerDecoratorProvider;

  public Provider effectsProcessorProvider;

  public Provider resultProcessorProvider;

  public Provider stateProviderProvider;

  // Only prefUserInfo arrives resolved. The other nine arguments are raw Lazy, so the compiler
  // cannot catch two of them swapped against the constructor order.
  public static EditCourtCaseViewModel newInstance(PrefUserInfo prefUserInfo,
      Lazy transactionsProcessor, Lazy intentProcessor,
      Lazy statesReducer, Lazy usecaseProcessor,
      Lazy restoreStateProcessor,
      Lazy errorHandlerDecorator, Lazy effectsProcessor,
      Lazy resultProcessor, Lazy stateProvider) {
    return new EditCourtCaseViewModel(prefUserInfo, transactionsProcessor, intentProcessor, statesReducer, usecaseProcessor, restoreStateProcessor, errorHandlerDecorator, effectsProcessor, resultProcessor, stateProvider);
  }

  @Override
  public EditCourtCaseViewModel get() {
    return newInstance(prefUserInfoProvider.get(), DoubleCheck.lazy(transactionsProcessorProvider), DoubleCheck.lazy(intentProcessorProvider), DoubleCheck.lazy(statesReducerProvider), DoubleCheck.lazy(usecaseProcessorProvider), DoubleCheck.lazy(restoreStateProcessorProvider), DoubleCheck.lazy(errorHandlerDecoratorProvider), DoubleCheck.lazy(effectsProcessorProvider), DoubleCheck.lazy(resultProcessorProvider), DoubleCheck.lazy(stateProviderProvider));
  }
}
