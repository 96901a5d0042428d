/*
 * Creates MessageFileUploadDelegate objects from thirteen dependencies, each kept in its own
 * public provider field. get reads every provider once and passes the results to newInstance,
 * which forwards them unchanged to the delegate's constructor. The fields are read only in get, so
 * all thirteen must be assigned before the first call.
 */
package com.ixmero.asset.upload.delegate.file;

import android.content.Context;

import com.ixmero.data.api.ApiChatMessageService;
import com.ixmero.data.api.ApiChatService;
import com.ixmero.data.db.asset.AssetProvider;
import com.ixmero.data.db.chat.ChatProvider;
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider;
import com.ixmero.data.db.event.EventProvider;
import com.ixmero.data.db.expense.ExpenseProvider;
import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.navigation.deeplink.DeepLinkHelper;
import com.ixmero.notificationapi.usecase.NotificationInteractor;
import com.ixmero.settingsapi.usecase.SettingsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageFileUploadDelegate_Factory implements Factory<MessageFileUploadDelegate> {
  // Some fields, like this one and assetProvider, have names that read like the dependency itself.
  // They still hold Provider wrappers, and their get returns the dependency.
  public Provider<MessageForChatProvider> messageForChatProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<AssetProvider> assetProvider;

  public Provider<DeepLinkHelper> deepLinkHelperProvider;

  public Provider<ChatProvider> chatProvider;

  public Provider<EventProvider> eventProvider;

  public Provider<ExpenseProvider> expenseProvider;

  public Provider<RequestProvider> requestProvider;

  public Provider<ApiChatService> apiChatServiceProvider;

  public Provider<Context> contextProvider;

  public Provider<ApiChatMessageService> apiChatMessageServiceProvider;

  public Provider<NotificationInteractor> notificationInteractorProvider;

  public Provider<SettingsInteractor> settingsInteractorProvider;

  @Override
  public MessageFileUploadDelegate get() {
    // Providers are queried left to right in field declaration order. If one throws, construction
    // stops before any later provider is asked.
    return newInstance(messageForChatProvider.get(), uriHelperProvider.get(), assetProvider.get(), deepLinkHelperProvider.get(), chatProvider.get(), eventProvider.get(), expenseProvider.get(), requestProvider.get(), apiChatServiceProvider.get(), contextProvider.get(), apiChatMessageServiceProvider.get(), notificationInteractorProvider.get(), settingsInteractorProvider.get());
  }

  // All thirteen parameter types differ, so a misplaced argument fails to compile instead of
  // wiring the wrong dependency. Callers can use this method to build the delegate from ready
  // instances without any providers.
  public static MessageFileUploadDelegate newInstance(
      MessageForChatProvider messageForChatProvider, UriHelper uriHelper,
      AssetProvider assetProvider, DeepLinkHelper deepLinkHelper, ChatProvider chatProvider,
      EventProvider eventProvider, ExpenseProvider expenseProvider,
      RequestProvider requestProvider, ApiChatService apiChatService, Context context,
      ApiChatMessageService apiChatMessageService, NotificationInteractor notificationInteractor,
      SettingsInteractor settingsInteractor) {
    return new MessageFileUploadDelegate(messageForChatProvider, uriHelper, assetProvider, deepLinkHelper, chatProvider, eventProvider, expenseProvider, requestProvider, apiChatService, context, apiChatMessageService, notificationInteractor, settingsInteractor);
  }
}
