/*
 * Builds a ChatDraftInteractor from one PrefUserInfo. get() reads prefUserInfoProvider, which must
 * be set first, and passes the value to newInstance, the one place the constructor is called.
 */
package com.ixmero.chat.usecase;

import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatDraftInteractor_Factory implements Factory<ChatDraftInteractor> {
  public Provider<PrefUserInfo> prefUserInfoProvider;

  @Override
  public ChatDraftInteractor get() {
    // Each call yields a new interactor. Whether the PrefUserInfo is shared depends on the
    // provider.
    return newInstance(prefUserInfoProvider.get());
  }

  public static ChatDraftInteractor newInstance(PrefUserInfo prefUserInfo) {
    return new ChatDraftInteractor(prefUserInfo);
  }
}
