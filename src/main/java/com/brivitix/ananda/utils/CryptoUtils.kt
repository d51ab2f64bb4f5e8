package com.brivitix.ananda.utils

import java.security.MessageDigest
import java.util.Base64

/**
 * The login protocol's encodings (LoginFragment): the request's merchant id is
 * "<id>_" + encode(id), the password travels as encodePassword(password), and a successful
 * reply's message is "Success_" + encode("Success_" + merchantid). The server uses the same
 * algorithms.
 */
object CryptoUtils {

    /** Base64 (standard alphabet, padded) of the UTF-8 bytes; it never contains '_'. */
    fun encode(text: String): String =
        Base64.getEncoder().encodeToString(text.toByteArray(Charsets.UTF_8))

    /** SHA-256 of the UTF-8 bytes, as lower-case hex. */
    fun encodePassword(password: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(password.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
