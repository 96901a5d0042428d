package com.ixmero.common.utils.security

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID

/** Name-based UUIDs (RFC 4122 version 5, SHA-1): the same namespace and name always give the same UUID. */
object UUIDv5 {

    fun generate(namespace: UUID, name: String): UUID {
        val digest = MessageDigest.getInstance("SHA-1").apply {
            update(ByteBuffer.allocate(16).putLong(namespace.mostSignificantBits).putLong(namespace.leastSignificantBits).array())
            update(name.toByteArray(Charsets.UTF_8))
        }.digest()
        digest[6] = (digest[6].toInt() and 0x0f or 0x50).toByte()
        digest[8] = (digest[8].toInt() and 0x3f or 0x80).toByte()
        val buffer = ByteBuffer.wrap(digest, 0, 16)
        return UUID(buffer.long, buffer.long)
    }
}
