/*
 * Supplies RoomHolderImpl objects for Dagger through its no-argument constructor. get forwards to
 * newInstance, so each call yields a new holder and nothing is cached here.
 */
package com.ixmero.calls.room_holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomHolderImpl_Factory implements Factory<RoomHolderImpl> {
  @Override
  public RoomHolderImpl get() {
    return newInstance();
  }

  public static RoomHolderImpl newInstance() {
    return new RoomHolderImpl();
  }

  /**
   * One stateless factory is enough, and the nested class creates it the first time INSTANCE is
   * touched.
   */
  public static final class InstanceHolder {
    public static final RoomHolderImpl_Factory INSTANCE = new RoomHolderImpl_Factory();
  }
}
