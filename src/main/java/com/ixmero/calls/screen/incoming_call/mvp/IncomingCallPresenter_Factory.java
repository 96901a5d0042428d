/*
 * Builds IncomingCallPresenter objects for Dagger from three dependencies: relative data, the
 * current call's CallParams and call data. get resolves each Provider and passes the values to
 * newInstance, whose parameter order matches the presenter constructor.
 */
package com.ixmero.calls.screen.incoming_call.mvp;

import com.ixmero.calls_api.navigation.params.CallParams;
import com.ixmero.data.db.call.CallProvider;
import com.ixmero.data.db.relative.RelativeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IncomingCallPresenter_Factory implements Factory<IncomingCallPresenter> {
  /**
   * All three Provider fields must be assigned before get. An unset one throws
   * NullPointerException when it is dereferenced.
   */
  public Provider<RelativeProvider> relativeProviderProvider;

  public Provider<CallParams> paramsProvider;

  public Provider<CallProvider> callProviderProvider;

  @Override
  public IncomingCallPresenter get() {
    // The providers are queried on every call, left to right, so no presenter is reused here.
    return newInstance(relativeProviderProvider.get(), paramsProvider.get(), callProviderProvider.get());
  }

  /**
   * Being static, it can build a presenter from dependencies already in hand without any Provider
   * fields set. It adds no null checks of its own.
   */
  public static IncomingCallPresenter newInstance(RelativeProvider relativeProvider,
      CallParams params, CallProvider callProvider) {
    return new IncomingCallPresenter(relativeProvider, params, callProvider);
  }
}
