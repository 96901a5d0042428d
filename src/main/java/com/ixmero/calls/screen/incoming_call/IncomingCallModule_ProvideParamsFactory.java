/*
 * Produces the CallParams for the incoming-call screen by asking IncomingCallModule to derive them
 * from an IncomingCallFragment. get takes the fragment from fragmentProvider and passes it, with
 * the module, to the static provideParams.
 */
package com.ixmero.calls.screen.incoming_call;

import com.ixmero.calls_api.navigation.params.CallParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IncomingCallModule_ProvideParamsFactory implements Factory<CallParams> {
  /**
   * Must be set before get runs, because provideParams calls a method on it without checking it.
   */
  public IncomingCallModule module;

  public Provider<IncomingCallFragment> fragmentProvider;

  @Override
  public CallParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static CallParams provideParams(IncomingCallModule instance,
      IncomingCallFragment fragment) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
