/*
 * Builds a MessageInfoPresenter for dependency injection from seven providers. get resolves each
 * one and hands the results to newInstance, which calls the presenter constructor positionally.
 * Every call to get produces a new presenter instance.
 */
package com.ixmero.chat.screen.info.mvp;

import com.ixmero.assetapi.interfaces.AssetUtil;
import com.ixmero.chat.screen.chat.mvp.model.ChatMessageFactory;
import com.ixmero.chatapi.navigation.params.MessageInfoParams;
import com.ixmero.chatapi.usecase.common.ChatInteractor;
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.settingsapi.usecase.SettingsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageInfoPresenter_Factory implements Factory<MessageInfoPresenter> {
  /**
   * Each of these seven fields has to be assigned before get is called, because get dereferences
   * all of them with no null check.
   */
  public Provider<MessageInfoParams> paramsProvider;

  public Provider<ChatInteractor> interactorProvider;

  public Provider<MessageForChatProvider> messageProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<AssetUtil.DefaultSizes> sizesProvider;

  public Provider<ChatMessageFactory> factoryProvider;

  public Provider<SettingsInteractor> settingsInteractorProvider;

  @Override
  public MessageInfoPresenter get() {
    // Providers are read in constructor order, from params through the settings interactor. Any
    // change to the presenter's constructor must be reflected here and in newInstance.
    return newInstance(paramsProvider.get(), interactorProvider.get(), messageProvider.get(), uriHelperProvider.get(), sizesProvider.get(), factoryProvider.get(), settingsInteractorProvider.get());
  }

  public static MessageInfoPresenter newInstance(MessageInfoParams params,
      ChatInteractor chatInteractor, MessageForChatProvider messageProvider, UriHelper uriHelper,
      AssetUtil.DefaultSizes sizes, ChatMessageFactory chatMessageFactory,
      SettingsInteractor settingsInteractor) {
    return new MessageInfoPresenter(params, chatInteractor, messageProvider, uriHelper, sizes, chatMessageFactory, settingsInteractor);
  }
}
