/*
 * Injects a ConversationInfoPresenter into a ConversationInfoFragment by writing the fragment's
 * presenter field directly. The value comes from presenterProvider on each injectMembers call.
 */
package com.ixmero.chat.screen.conversationinfo;

import com.ixmero.chat.screen.conversationinfo.mvp.ConversationInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConversationInfoFragment_MembersInjector implements MembersInjector<ConversationInfoFragment> {
  public Provider<ConversationInfoPresenter> presenterProvider;

  @Override
  public void injectMembers(ConversationInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConversationInfoFragment instance,
      ConversationInfoPresenter presenter) {
    // This is a plain field assignment, so presenter cannot be private in the fragment, and any
    // earlier value is overwritten.
    instance.presenter = presenter;
  }
}
