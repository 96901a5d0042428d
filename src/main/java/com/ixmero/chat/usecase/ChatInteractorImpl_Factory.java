/*
 * Builds ChatInteractorImpl from sixteen dependencies, each held in its own public Provider field
 * that is set from outside. get() resolves all sixteen and forwards them to newInstance, which
 * calls the constructor with them in the same order. A single unassigned field stops construction
 * with a NullPointerException before any interactor exists. newInstance also serves callers that
 * already hold every value.
 */
package com.ixmero.chat.usecase;

import com.ixmero.assetapi.download.DownloadFacade;
import com.ixmero.common.usecase.seen.SeenInteractor;
import com.ixmero.data.api.ApiAccountService;
import com.ixmero.data.api.ApiChatService;
import com.ixmero.data.api.ApiRelativeRetrieveService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.chat.ChatProvider;
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider;
import com.ixmero.data.db.connectionbundle.ConnectionBundleProvider;
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider;
import com.ixmero.data.db.contact.ContactProvider;
import com.ixmero.data.db.professional.ProfessionalProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.contentresolver.UriHelper;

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
public final class ChatInteractorImpl_Factory implements Factory<ChatInteractorImpl> {
  // The fields play no part until get() runs, so they can be assigned in any order. All sixteen
  // must be non-null by that point.
  public Provider<ConnectionBundleProvider> connectionBundleProvider;

  public Provider<RelationProvider> relationProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<ConnectionRequestProvider> connectionRequestProvider;

  public Provider<ContactProvider> contactProvider;

  public Provider<ChatProvider> chatProvider;

  public Provider<ProfessionalProvider> professionalProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<ApiRelativeRetrieveService> apiRelativeRetrieveServiceProvider;

  public Provider<ApiAccountService> apiAccountServiceProvider;

  public Provider<DownloadFacade> downloadFacadeProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<SeenInteractor> seenInteractorProvider;

  public Provider<MessageForChatProvider> messageForChatProvider;

  public Provider<ApiChatService> apiChatServiceProvider;

  @Override
  public ChatInteractorImpl get() {
    // Providers are asked left to right in this argument list, once each per call. If one throws,
    // the ones after it are never asked and no interactor is built. Otherwise each call returns a
    // new ChatInteractorImpl.
    return newInstance(connectionBundleProvider.get(), relationProvider.get(), relativeProvider.get(), accountProvider.get(), connectionRequestProvider.get(), contactProvider.get(), chatProvider.get(), professionalProvider.get(), prefUserInfoProvider.get(), apiRelativeRetrieveServiceProvider.get(), apiAccountServiceProvider.get(), downloadFacadeProvider.get(), uriHelperProvider.get(), seenInteractorProvider.get(), messageForChatProvider.get(), apiChatServiceProvider.get());
  }

  // Lets a caller that already holds all sixteen values build the interactor without setting any
  // Provider field. get() routes through this method too, so the constructor is called in only one
  // place.
  public static ChatInteractorImpl newInstance(
      ConnectionBundleProvider connectionBundleProvider, RelationProvider relationProvider,
      RelativeProvider relativeProvider, AccountProvider accountProvider,
      ConnectionRequestProvider connectionRequestProvider, ContactProvider contactProvider,
      ChatProvider chatProvider, ProfessionalProvider professionalProvider,
      PrefUserInfo prefUserInfo, ApiRelativeRetrieveService apiRelativeRetrieveService,
      ApiAccountService apiAccountService, DownloadFacade downloadFacade, UriHelper uriHelper,
      SeenInteractor seenInteractor, MessageForChatProvider messageForChatProvider,
      ApiChatService apiChatService) {
    // Null arguments pass through here unchecked, so any null handling is left to the constructor.
    return new ChatInteractorImpl(connectionBundleProvider, relationProvider, relativeProvider, accountProvider, connectionRequestProvider, contactProvider, chatProvider, professionalProvider, prefUserInfo, apiRelativeRetrieveService, apiAccountService, downloadFacade, uriHelper, seenInteractor, messageForChatProvider, apiChatService);
  }
}
