/*
 * Injects a MessageInfoPresenter into a MessageInfoFragment's presenter field, taking a value from
 * the stored provider each time injectMembers runs.
 */
package com.ixmero.chat.screen.info;

import com.ixmero.chat.screen.info.mvp.MessageInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MessageInfoFragment_MembersInjector implements MembersInjector<MessageInfoFragment> {
  private final Provider<MessageInfoPresenter> presenterProvider;

  public MessageInfoFragment_MembersInjector(Provider<MessageInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MessageInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageInfoFragment instance,
      MessageInfoPresenter presenter) {
    // Assigns the field directly, so the fragment's presenter field cannot be private and must be
    // visible from this package. The static form lets a component inject a presenter it already
    // holds.
    instance.presenter = presenter;
  }
}
