/*
 * Supplies SendPaymentParams by taking the fragment from fragmentProvider and handing it to the
 * module's provideParams, with a null check on what comes back.
 */
package com.ixmero.ipayou.payments.sendpayment.di;

import com.ixmero.ipayou.payments.sendpayment.SendPaymentFragment;
import com.ixmero.ipayouapi.navigation.params.SendPaymentParams;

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
public final class SendPaymentModule_ProvideParamsFactory implements Factory<SendPaymentParams> {
  // Both fields must be assigned before get() is called; if either is left null, get() throws
  // NullPointerException.
  public SendPaymentModule module;

  public Provider<SendPaymentFragment> fragmentProvider;

  @Override
  public SendPaymentParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static SendPaymentParams provideParams(SendPaymentModule instance,
      SendPaymentFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // path never hands out null params.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
