/*
 * Gives injection the CallParams by calling RoomModule.providesParams with the module and the
 * fragment from its provider, so RoomViewModel gets the params stored on that fragment.
 */
package com.ixmero.calls.screen.room;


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
public final class RoomModule_ProvidesParamsFactory implements Factory<CallParams> {
  public RoomModule module;

  public Provider<RoomFragment> fragmentProvider;

  @Override
  public CallParams get() {
    return providesParams(module, fragmentProvider.get());
  }

  public static CallParams providesParams(RoomModule instance, RoomFragment fragment) {
    // A null result from the module fails here instead of reaching the view model.
    return Preconditions.checkNotNullFromProvides(instance.providesParams(fragment));
  }
}
