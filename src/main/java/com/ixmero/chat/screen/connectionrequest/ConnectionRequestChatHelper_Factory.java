/*
 * Creates ConnectionRequestChatHelper objects from a ResourceUtils, a PrefUserInfo and a
 * SettingsInteractor: get reads one value from each provider field, and newInstance passes them to
 * the constructor.
 */
package com.ixmero.chat.screen.connectionrequest;

import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.settingsapi.usecase.SettingsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionRequestChatHelper_Factory implements Factory<ConnectionRequestChatHelper> {
  @Override
  public ConnectionRequestChatHelper get() {
    // Every get makes a new helper and queries all three providers again, so each helper receives
    // whatever the providers return at the moment it is built.
    return newInstance(resourceUtilsProvider.get(), prefUserInfoProvider.get(), settingsInteractorProvider.get());
  }

  public static ConnectionRequestChatHelper newInstance(ResourceUtils resourceUtils,
      PrefUserInfo prefUserInfo, SettingsInteractor settingsInteractor) {
    return new ConnectionRequestChatHelper(resourceUtils, prefUserInfo, settingsInteractor);
  }

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<SettingsInteractor> settingsInteractorProvider;
}
