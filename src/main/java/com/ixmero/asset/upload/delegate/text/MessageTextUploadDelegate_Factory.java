/*
 * Creates MessageTextUploadDelegate objects from eleven dependencies held in public provider
 * fields. get reads each provider once, in declaration order, and newInstance forwards the values
 * unchanged to the constructor. Compared with the message file delegate, it needs no UriHelper or
 * AssetProvider. Its parameters also come in a different order, starting with the chat API service
 * and the Context.
 */
package com.ixmero.asset.upload.delegate.text;

import android.content.Context;

import com.ixmero.data.api.ApiChatMessageService;
import com.ixmero.data.api.ApiChatService;
import com.ixmero.data.db.chat.ChatProvider;
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider;
import com.ixmero.data.db.event.EventProvider;
import com.ixmero.data.db.expense.ExpenseProvider;
import com.ixmero.data.db.request.RequestProvider;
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
public final class MessageTextUploadDelegate_Factory implements Factory<MessageTextUploadDelegate> {
  // Every field here must be assigned before get. None has a default, and a missing one shows up
  // as a NullPointerException when get dereferences it.
  public Provider<MessageForChatProvider> messageForChatProvider;

  public Provider<ApiChatService> apiChatServiceProvider;

  public Provider<Context> contextProvider;

  public Provider<ApiChatMessageService> apiChatMessageServiceProvider;

  public Provider<NotificationInteractor> notificationInteractorProvider;

  public Provider<DeepLinkHelper> deepLinkHelperProvider;

  public Provider<ChatProvider> chatProvider;

  public Provider<EventProvider> eventProvider;

  public Provider<ExpenseProvider> expenseProvider;

  public Provider<RequestProvider> requestProvider;

  public Provider<SettingsInteractor> settingsInteractorProvider;

  @Override
  public MessageTextUploadDelegate get() {
    // newInstance takes its parameters by position. A new dependency therefore needs a new field,
    // a matching provider call here and a new parameter in the same position.
    return newInstance(messageForChatProvider.get(), apiChatServiceProvider.get(), contextProvider.get(), apiChatMessageServiceProvider.get(), notificationInteractorProvider.get(), deepLinkHelperProvider.get(), chatProvider.get(), eventProvider.get(), expenseProvider.get(), requestProvider.get(), settingsInteractorProvider.get());
  }

  // Each parameter type is distinct, so reordering the arguments breaks compilation rather than
  // silently miswiring them.
  public static MessageTextUploadDelegate newInstance(
      MessageForChatProvider messageForChatProvider, ApiChatService apiChatService, Context context,
      ApiChatMessageService apiChatMessageService, NotificationInteractor notificationInteractor,
      DeepLinkHelper deepLinkHelper, ChatProvider chatProvider, EventProvider eventProvider,
      ExpenseProvider expenseProvider, RequestProvider requestProvider,
      SettingsInteractor settingsInteractor) {
    return new MessageTextUploadDelegate(messageForChatProvider, apiChatService, context, apiChatMessageService, notificationInteractor, deepLinkHelper, chatProvider, eventProvider, expenseProvider, requestProvider, settingsInteractor);
  }
}
