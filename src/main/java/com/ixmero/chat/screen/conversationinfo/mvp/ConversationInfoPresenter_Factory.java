/*
 * Creates ConversationInfoPresenter instances for Dagger from a single ChatInteractor provider.
 */
package com.ixmero.chat.screen.conversationinfo.mvp;

import com.ixmero.chatapi.usecase.common.ChatInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationInfoPresenter_Factory implements Factory<ConversationInfoPresenter> {
  public Provider<ChatInteractor> interactorProvider;

  @Override
  public ConversationInfoPresenter get() {
    // Each get() asks interactorProvider for an interactor and builds a new presenter. newInstance
    // lets code that already has a ChatInteractor build one without the provider.
    return newInstance(interactorProvider.get());
  }

  public static ConversationInfoPresenter newInstance(ChatInteractor interactor) {
    return new ConversationInfoPresenter(interactor);
  }
}
