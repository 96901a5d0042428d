/*
 * Supplies ChatNavigateImpl objects: get delegates to newInstance, which calls the no-argument
 * constructor, so every call yields a new object. InstanceHolder keeps one shared factory, created
 * when that holder class is first loaded.
 */
package com.ixmero.chat.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatNavigateImpl_Factory implements Factory<ChatNavigateImpl> {
  @Override
  public ChatNavigateImpl get() {
    return newInstance();
  }

  public static ChatNavigateImpl newInstance() {
    return new ChatNavigateImpl();
  }

  public static final class InstanceHolder {
    public static final ChatNavigateImpl_Factory INSTANCE = new ChatNavigateImpl_Factory();
  }
}
