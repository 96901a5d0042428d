/*
 * Supplies the AudioSwitch for the call room by calling RoomModule.providesAudioSwitch with a
 * Context from contextProvider. get is a thin wrapper around the static method.
 */
package com.ixmero.calls.screen.room;

import android.content.Context;

import com.twilio.audioswitch.AudioSwitch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidesAudioSwitchFactory implements Factory<AudioSwitch> {
  public RoomModule module;

  public Provider<Context> contextProvider;

  @Override
  public AudioSwitch get() {
    return providesAudioSwitch(module, contextProvider.get());
  }

  public static AudioSwitch providesAudioSwitch(RoomModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // consumers never receive a null AudioSwitch.
    return Preconditions.checkNotNullFromProvides(instance.providesAudioSwitch(context));
  }
}
