/*
 * Creates ChatMessageFactory objects: get collects an AssetUtil, UriHelper, FileUtils,
 * PrefUserInfo and SettingsUtils from five provider fields and passes them to newInstance, which
 * calls the constructor in that order.
 */
package com.ixmero.chat.screen.chat.mvp.model;

import com.ixmero.assetapi.interfaces.AssetUtil;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.FileUtils;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.data.utils.contentresolver.UriHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatMessageFactory_Factory implements Factory<ChatMessageFactory> {
  @Override
  public ChatMessageFactory get() {
    // A new ChatMessageFactory is built on every get; the static newInstance takes the same five
    // values for callers that already hold them.
    return newInstance(assetUtilProvider.get(), uriHelperProvider.get(), fileUtilsProvider.get(), prefUserInfoProvider.get(), settingsUtilsProvider.get());
  }

  public static ChatMessageFactory newInstance(AssetUtil assetUtil, UriHelper uriHelper,
      FileUtils fileUtils, PrefUserInfo prefUserInfo, SettingsUtils settingsUtils) {
    return new ChatMessageFactory(assetUtil, uriHelper, fileUtils, prefUserInfo, settingsUtils);
  }

  public Provider<AssetUtil> assetUtilProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<FileUtils> fileUtilsProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;
}
