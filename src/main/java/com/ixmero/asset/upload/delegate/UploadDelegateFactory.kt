/*
 * Gathers the four injected upload delegates into one holder, covering message and note entities
 * in both file and text form; it holds no logic of its own.
 */
package com.ixmero.asset.upload.delegate

import com.ixmero.asset.upload.delegate.file.MessageFileUploadDelegate
import com.ixmero.asset.upload.delegate.file.NoteFileUploadDelegate
import com.ixmero.asset.upload.delegate.text.MessageTextUploadDelegate
import com.ixmero.asset.upload.delegate.text.NoteTextUploadDelegate
import javax.inject.Inject

/**
 * Each delegate is exposed as a public read-only property.
 */
class UploadDelegateFactory @Inject constructor(
    val messageFileUploadDelegate: MessageFileUploadDelegate,
    val noteFileUploadDelegate: NoteFileUploadDelegate,
    val messageTextUploadDelegate: MessageTextUploadDelegate,
    val noteTextUploadDelegate: NoteTextUploadDelegate
)
