/*
 * Builds AddChatPresenter from four dependencies held in raw Provider fields. get pulls one value
 * from each provider, casts it to the type the constructor expects, and passes them to
 * newInstance, which can also be called directly with ready objects. All four fields must be set
 * before get is called, or it fails with a NullPointerException; a provider returning the wrong
 * type fails the cast.
 */
package com.ixmero.chat.screen.addchat.mvp;

import com.ixmero.chatapi.usecase.common.ChatInteractor;
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.data.api.ApiChatService;
import com.ixmero.data.db.chat.ChatProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddChatPresenter_Factory implements Factory<AddChatPresenter> {
  public Provider apiServiceProvider;

  public Provider chatProviderProvider;

  public Provider chatInteractorProvider;

  public Provider pickerModelFactoryProvider;

  @Override
  public AddChatPresenter get() {
    return newInstance((ApiChatService) apiServiceProvider.get(), (ChatProvider) chatProviderProvider.get(),
        (ChatInteractor) chatInteractorProvider.get(), (PickerModelFactory) pickerModelFactoryProvider.get());
  }

  public static AddChatPresenter newInstance(ApiChatService apiService, ChatProvider chatProvider,
      ChatInteractor chatInteractor, PickerModelFactory pickerModelFactory) {
    return new AddChatPresenter(apiService, chatProvider, chatInteractor, pickerModelFactory);
  }
}
