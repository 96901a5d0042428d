/*
 * Provides SendMoneyParams by asking SendMoneyAcceptModule to derive them from a
 * SendMoneyAcceptFragment. get() resolves the fragment and delegates to the static provideParams,
 * which rejects a null result.
 */
package com.ixmero.ipayou.payments.sendmoneyaccept.di;

import com.ixmero.ipayou.payments.sendmoneyaccept.SendMoneyAcceptFragment;
import com.ixmero.ipayouapi.navigation.params.SendMoneyParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendMoneyAcceptModule_ProvideParamsFactory
    implements Factory<SendMoneyParams> {
  public SendMoneyAcceptModule module;

  public Provider<SendMoneyAcceptFragment> fragmentProvider;

  @Override
  public SendMoneyParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static SendMoneyParams provideParams(SendMoneyAcceptModule instance, SendMoneyAcceptFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so later
    // users never receive null params.
    return (SendMoneyParams) Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
