/*
 * Turns a password into a Base64 hash string using a fixed salt. hashPassword is the entry point.
 * It takes a method, by default the strongest one that pickBestHashMethod finds available at call
 * time. It sends PBKDF2 to hashPbkdf2, any digest to hashDigest, and the no-method case to
 * String.hashCode. The availability checks only ask the JCA providers for an instance and treat
 * any exception as unavailable. Hashing failures are swallowed, which leaves an empty byte array
 * to encode.
 */
package com.ixmero.common.utils.security

import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

import timber.log.Timber

/**
 * Generates password hashes with PBKDF2 or standard digest methods,
 * using a static salt.
 */
object SecurityManager {
    //static salt for hash
    private val DIGEST_SALT = "<password_salt>".toByteArray()

    //hash method for digest algorithms
    enum class HashMethod(val hashString: String) {
        PBKDF2("PBKDF2WithHmacSHA256"),//perfect
        SHA512("SHA-512"),//perfect
        SHA384("SHA-384"),//sub perfect
        SHA256("SHA-256"),//normal
        SHA1("SHA-1"),//normal
        MD5("MD5")//bad
    }

    /**
     * Prepends the salt, decoded as a string, to text and digests the UTF-8 bytes. An unknown
     * algorithm name is swallowed, and the empty array is encoded instead.
     */
    fun hashDigest(text: String, algorithm: String): String {
        Timber.i("generateDigestPassword")
        var hash = ByteArray(0)
        try {
            val messageDigest = MessageDigest.getInstance(algorithm)
            messageDigest.reset()

            val password =
                "${DIGEST_SALT.decodeToString()}$text".toByteArray(charset = Charsets.UTF_8)
            messageDigest.update(password)
            hash = messageDigest.digest()
        } catch (ignored: NoSuchAlgorithmException) {
        }
        // Base64.DEFAULT wraps output every 76 characters and ends it with a newline. A 64-byte
        // SHA-512 digest gives 88 characters, so one newline sits inside the result and one at the
        // end.
        return Base64.encodeToString(hash, Base64.DEFAULT)
    }

    fun hashPbkdf2(text: String): String {
        Timber.i("generatePBKDF")
        val password = text.toCharArray()
        val salt = DIGEST_SALT
        var encoded = ByteArray(0)
        try {
            val iterations = 600_000

            // The length is in bits, so the derived key is 64 bytes, the same size as a SHA-512
            // digest.
            val keyLength = 512
            val skf: SecretKeyFactory =
                SecretKeyFactory.getInstance(HashMethod.PBKDF2.hashString)
            val spec = PBEKeySpec(password, salt, iterations, keyLength)
            val secretKey: SecretKey = skf.generateSecret(spec)
            encoded = secretKey.encoded
        } catch (ignored: Exception) {
        }
        return Base64.encodeToString(encoded, Base64.DEFAULT)
    }

    /**
     * return true exits isDigestAvailable itself because runCatching is inline, and any exception
     * from getInstance yields false.
     */
    fun isDigestAvailable(method: String): Boolean = runCatching {
        MessageDigest.getInstance(method)
        return true
    }.getOrElse { false }

    @Suppress("SwallowedException")
    fun isPbkdf2Available(): Boolean {
        try {
            SecretKeyFactory.getInstance(HashMethod.PBKDF2.hashString)
        } catch (ignored: Throwable) {
            return false
        }
        return true
    }

    /**
     * Checks the strongest method first and returns the first one available; it returns null only
     * when none of the six algorithms can be obtained.
     */
    fun pickBestHashMethod(): HashMethod? {
        return when {
            isPbkdf2Available() -> HashMethod.PBKDF2
            isDigestAvailable(HashMethod.SHA512.hashString) -> HashMethod.SHA512
            isDigestAvailable(HashMethod.SHA384.hashString) -> HashMethod.SHA384
            isDigestAvailable(HashMethod.SHA256.hashString) -> HashMethod.SHA256
            isDigestAvailable(HashMethod.SHA1.hashString) -> HashMethod.SHA1
            isDigestAvailable(HashMethod.MD5.hashString) -> HashMethod.MD5
            else -> null
        }
    }

    fun hashPassword(
        password: String,
        method: HashMethod? = pickBestHashMethod()
    ): String {
        val startTime = System.nanoTime()
        val hash = when {
            method == null -> password.hashCode().toString()
            method == HashMethod.PBKDF2 -> hashPbkdf2(password)
            else -> {
                var hash = ""
                for (iteration in 0..121) {
                    hash = hashDigest(password, method.hashString)
                }
                hash
            }
        }
        Timber.i("generate hash time: ${System.nanoTime() - startTime} nanos")
        // trim removes the trailing newline added by Base64.DEFAULT but leaves any wrap inside
        // longer output.
        return hash.trim()
    }
}
