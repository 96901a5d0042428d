/*
 * Assembles an UploadDelegateFactory from four delegates: a file delegate and a text delegate for
 * messages, and the same pair for notes. get obtains one of each from its provider field, and
 * newInstance passes them to the constructor in a fixed order.
 */
package com.ixmero.asset.upload.delegate;

import com.ixmero.asset.upload.delegate.file.MessageFileUploadDelegate;
import com.ixmero.asset.upload.delegate.file.NoteFileUploadDelegate;
import com.ixmero.asset.upload.delegate.text.MessageTextUploadDelegate;
import com.ixmero.asset.upload.delegate.text.NoteTextUploadDelegate;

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
public final class UploadDelegateFactory_Factory implements Factory<UploadDelegateFactory> {
  // All four provider fields are public and are read only in get, so whoever builds this factory
  // must assign every one first.
  public Provider<MessageFileUploadDelegate> messageFileUploadDelegateProvider;

  public Provider<NoteFileUploadDelegate> noteFileUploadDelegateProvider;

  public Provider<MessageTextUploadDelegate> messageTextUploadDelegateProvider;

  public Provider<NoteTextUploadDelegate> noteTextUploadDelegateProvider;

  @Override
  public UploadDelegateFactory get() {
    // Arguments are evaluated left to right, so the providers are queried in this order: message
    // file, note file, message text, note text.
    return newInstance(messageFileUploadDelegateProvider.get(), noteFileUploadDelegateProvider.get(), messageTextUploadDelegateProvider.get(), noteTextUploadDelegateProvider.get());
  }

  public static UploadDelegateFactory newInstance(
      MessageFileUploadDelegate messageFileUploadDelegate,
      NoteFileUploadDelegate noteFileUploadDelegate,
      MessageTextUploadDelegate messageTextUploadDelegate,
      NoteTextUploadDelegate noteTextUploadDelegate) {
    return new UploadDelegateFactory(messageFileUploadDelegate, noteFileUploadDelegate, messageTextUploadDelegate, noteTextUploadDelegate);
  }
}
