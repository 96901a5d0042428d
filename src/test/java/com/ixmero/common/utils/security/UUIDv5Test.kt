/*
 * Checks UUIDv5.generate against one fixed expected result for a given namespace UUID and name.
 */
package com.ixmero.common.utils.security

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test

class UUIDv5Test {
    @Test
    fun `name-based uuid matches the RFC 4122 version 5 value`() {
        val dns = UUID.fromString("6ba7b810-9dad-11d1-80b4-00c04fd430c8")
        assertEquals(UUID.fromString("2ed6657d-e927-568b-95e1-2665a8aea6a2"), UUIDv5.generate(dns, "www.example.com"))
    }
}
