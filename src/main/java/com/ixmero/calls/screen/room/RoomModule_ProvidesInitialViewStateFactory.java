/*
 * Builds the starting RoomViewState by passing a ParticipantManager from its provider to
 * RoomModule.providesInitialViewState. The result has the same type that RoomViewModel takes as
 * its last constructor argument.
 */
package com.ixmero.calls.screen.room;

import com.ixmero.calls.screen.room.participant.ParticipantManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidesInitialViewStateFactory implements Factory<RoomViewState> {
  public RoomModule module;

  public Provider<ParticipantManager> participantManagerProvider;

  @Override
  public RoomViewState get() {
    return providesInitialViewState(module, participantManagerProvider.get());
  }

  public static RoomViewState providesInitialViewState(RoomModule instance,
      ParticipantManager participantManager) {
    // A null view state from the module is rejected with NullPointerException by
    // checkNotNullFromProvides rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesInitialViewState(participantManager));
  }
}
