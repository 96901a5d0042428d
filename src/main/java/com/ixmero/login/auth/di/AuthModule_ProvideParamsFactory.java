/*
 * Obtains AuthParams for an AuthFragment by delegating to AuthModule.provideParams(). get() takes
 * a fragment from fragmentProvider and passes it, together with the module field, to the static
 * provideParams().
 */
package com.ixmero.login.auth.di;

import com.ixmero.login.auth.AuthFragment;
import com.ixmero.loginapi.navigation.params.AuthParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * <b>This class has been generated, don't modify</b>
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideParamsFactory implements Factory<AuthParams> {
  public AuthModule module;

  public Provider<AuthFragment> fragmentProvider;

  @Override
  public AuthParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static AuthParams provideParams(AuthModule instance, AuthFragment fragment) {
    // A null result from the module is turned into a NullPointerException here, so callers of
    // get() never receive null params.
    return (AuthParams) Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
