/*
 * Obtains the ParticipantManager from RoomModule with no other dependency, so get only forwards
 * the module field to the static providesParticipantManager.
 */
package com.ixmero.calls.screen.room;

import com.ixmero.calls.screen.room.participant.ParticipantManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidesParticipantManagerFactory implements Factory<ParticipantManager> {
  /**
   * Must be assigned before get. A null module fails on the method call inside
   * providesParticipantManager.
   */
  public RoomModule module;

  @Override
  public ParticipantManager get() {
    return providesParticipantManager(module);
  }

  public static ParticipantManager providesParticipantManager(RoomModule instance) {
    // Throws NullPointerException through checkNotNullFromProvides if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesParticipantManager());
  }
}
