/*
 * Supplies the RoomManager for a call room by asking RoomModule.providesRoomManager to build it
 * from a Context and a RoomHolder. get fetches the context first and the room holder second, and
 * the static method rejects a null result.
 */
package com.ixmero.calls.screen.room;

import android.content.Context;

import com.ixmero.calls.room_holder.RoomHolder;
import com.ixmero.calls.screen.room.sdk.RoomManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidesRoomManagerFactory implements Factory<RoomManager> {
  public RoomModule module;

  public Provider<Context> contextProvider;

  public Provider<RoomHolder> roomHolderProvider;

  @Override
  public RoomManager get() {
    // Each get asks both providers and the module again. Whether the same RoomManager comes back
    // depends on the module, not on this factory.
    return providesRoomManager(module, contextProvider.get(), roomHolderProvider.get());
  }

  public static RoomManager providesRoomManager(RoomModule instance, Context context,
      RoomHolder roomHolder) {
    return Preconditions.checkNotNullFromProvides(instance.providesRoomManager(context, roomHolder));
  }
}
