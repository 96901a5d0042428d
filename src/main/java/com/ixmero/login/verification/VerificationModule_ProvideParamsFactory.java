/*
 * Supplies VerificationParams by asking the module to derive them from the VerificationFragment
 * that fragmentProvider returns.
 */
package com.ixmero.login.verification;

import com.ixmero.loginapi.navigation.params.VerificationParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationModule_ProvideParamsFactory implements Factory<VerificationParams> {
  /**
   * Used directly rather than through a provider, and must be set before get is called.
   */
  public VerificationModule module;

  public Provider<VerificationFragment> fragmentProvider;

  @Override
  public VerificationParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static VerificationParams provideParams(VerificationModule instance,
      VerificationFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if provideParams returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
