/*
 * Builds GraphQlServiceRetrofit instances around an ApiGraphQl, the type that
 * RetrofitModule_ProvideApiGraphQlFactory yields. get() fetches one from apiGraphQlProvider and
 * passes it to newInstance.
 */
package com.ixmero.apirest.qraphql;

import com.ixmero.apirest.api.ApiGraphQl;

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
public final class GraphQlServiceRetrofit_Factory implements Factory<GraphQlServiceRetrofit> {
  public Provider<ApiGraphQl> apiGraphQlProvider;

  @Override
  public GraphQlServiceRetrofit get() {
    return newInstance(apiGraphQlProvider.get());
  }

  public static GraphQlServiceRetrofit newInstance(ApiGraphQl apiGraphQl) {
    // Each call constructs a new service around the given ApiGraphQl.
    return new GraphQlServiceRetrofit(apiGraphQl);
  }
}
