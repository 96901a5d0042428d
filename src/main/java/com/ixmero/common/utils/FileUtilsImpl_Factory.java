/*
 * Builds a FileUtilsImpl from a Context, a UriHelper and a MessageForChatProvider, each taken from
 * its provider field at the moment get() runs.
 */
package com.ixmero.common.utils;

import android.content.Context;

import com.ixmero.data.db.chat.message.chat.MessageForChatProvider;
import com.ixmero.data.utils.contentresolver.UriHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileUtilsImpl_Factory implements Factory<FileUtilsImpl> {
  public Provider<Context> contextProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<MessageForChatProvider> messageForChatProvider;

  /**
   * All three provider fields must be assigned first; a null one throws a NullPointerException
   * here, and the resolution order matches the constructor's parameter order.
   */
  @Override
  public FileUtilsImpl get() {
    return newInstance(contextProvider.get(), uriHelperProvider.get(), messageForChatProvider.get());
  }

  public static FileUtilsImpl newInstance(
      Context context,
      UriHelper uriHelper,
      MessageForChatProvider messageForChatProvider) {
    return new FileUtilsImpl(context, uriHelper, messageForChatProvider);
  }
}
