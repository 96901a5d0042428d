/*
 * Builds ErrorInterceptor instances. get() fetches an ErrorCodesHandler and a ConnectionUtils from
 * the two providers and hands them to newInstance, which constructs a new interceptor on every
 * call.
 */
package com.ixmero.apirest.interceptor;

import com.ixmero.data.utils.ConnectionUtils;
import com.ixmero.data.utils.ErrorCodesHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
  public Provider<ErrorCodesHandler> handlerProvider;

  public Provider<ConnectionUtils> utilsProvider;

  @Override
  public ErrorInterceptor get() {
    // The handler is fetched before the utils, which matches the constructor's parameter order.
    return newInstance(handlerProvider.get(), utilsProvider.get());
  }

  public static ErrorInterceptor newInstance(ErrorCodesHandler handler, ConnectionUtils utils) {
    return new ErrorInterceptor(handler, utils);
  }
}
