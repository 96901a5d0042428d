/*
 * Builds a SeenDelegateFactory from a SeenRequestDelegate and a SeenMessagesDelegate, each pulled
 * from its own Dagger Provider every time get() runs.
 */
package com.ixmero.common.usecase.seen.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeenDelegateFactory_Factory implements Factory<SeenDelegateFactory> {
  /**
   * Both provider fields must be assigned before get() runs, because get() dereferences them with
   * no null check.
   */
  public Provider<SeenRequestDelegate> requestDelegateProvider;

  public Provider<SeenMessagesDelegate> messagesDelegateProvider;

  @Override
  public SeenDelegateFactory get() {
    return newInstance(requestDelegateProvider.get(), messagesDelegateProvider.get());
  }

  public static SeenDelegateFactory newInstance(
      SeenRequestDelegate requestDelegate,
      SeenMessagesDelegate messagesDelegate) {
    return new SeenDelegateFactory(
        requestDelegate,
        messagesDelegate);
  }
}
