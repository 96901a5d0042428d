package com.ixmero.data.entity.chat.message

/**
 * The file a chat message carried before messages pointed at Asset rows. Older schemas kept it as
 * JSON in the message's `myFile` column; MigrationHelper reads it back to build the Asset.
 */
data class ChatFile(
    val localPath: String? = null,
    val fileSize: Long? = null,
    val mimetype: String? = null,
)
