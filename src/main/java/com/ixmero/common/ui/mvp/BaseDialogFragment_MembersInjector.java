/*
 * Injects three members into a BaseDialogFragment. injectMembers reads the shared Lazy, the
 * ExceptionHandler and a second Lazy from the providers given to the constructor, then assigns
 * them in that order through the static inject methods.
 */
package com.ixmero.common.ui.mvp;

import com.ixmero.common.utils.ExceptionHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  // Both Lazy providers have the same raw type and differ only by position. Constructor argument
  // order alone decides which fragment field each one fills.
  private final Provider<Lazy> sharedLazyProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<Lazy> lazyProvider;

  public BaseDialogFragment_MembersInjector(Provider<Lazy> sharedLazyProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider, Provider<Lazy> lazyProvider) {
    this.sharedLazyProvider = sharedLazyProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.lazyProvider = lazyProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Each assignment stands alone, so the order matters only if a provider's get() has side
    // effects.
    injectSharedLazy(instance, sharedLazyProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectLazy(instance, lazyProvider.get());
  }

  public static void injectSharedLazy(BaseDialogFragment instance, Lazy sharedLazy) {
    instance.sharedLazy = sharedLazy;
  }

  public static void injectExceptionHandler(BaseDialogFragment instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectLazy(BaseDialogFragment instance, Lazy lazy) {
    instance.lazy = lazy;
  }
}
