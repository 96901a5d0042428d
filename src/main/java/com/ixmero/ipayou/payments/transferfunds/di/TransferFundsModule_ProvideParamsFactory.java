/*
 * Supplies TransferFundsParams by asking the module to derive them from the fragment that
 * fragmentProvider returns, and rejects a null result.
 */
package com.ixmero.ipayou.payments.transferfunds.di;

import com.ixmero.ipayou.payments.transferfunds.TransferFundsFragment;
import com.ixmero.ipayouapi.navigation.params.TransferFundsParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class TransferFundsModule_ProvideParamsFactory implements Factory<TransferFundsParams> {
  // Both fields must be assigned before get() is called; if either is left null, get() throws
  // NullPointerException.
  public TransferFundsModule module;

  public Provider<TransferFundsFragment> fragmentProvider;

  @Override
  public TransferFundsParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static TransferFundsParams provideParams(TransferFundsModule instance,
      TransferFundsFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when provideParams returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
