/*
 * The login protocol's encodings, on the side of the stand-in for the insurer's server (see
 * StubServer), written from the app's LoginFragment. They mirror the app's
 * utils/CryptoUtils.kt exactly:
 *   encode(s)         = Base64 (standard alphabet, padded) of the UTF-8 bytes of s
 *   encodePassword(p) = SHA-256 of the UTF-8 bytes of p, lower-case hex
 * The request's merchantid is "<id>_" + encode(id); a successful reply's message is
 * "Success_" + encode("Success_" + <reply merchantid>) (standard Base64 has no '_', so the app's
 * split("_")[1] is the whole code). An OTP user's OTP travels as
 * otp * 485111 + r - 2107960 with 0 <= r < 485111, which the app's computeOtp
 * ((wire + 9520303 - 7412343) / 485111) turns back into otp.
 */
package com.brivitix.ananda.stub;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.concurrent.ThreadLocalRandom;

public final class Codec {
    private Codec() { }

    static final long OTP_DIVISOR = 485111L;
    static final long OTP_SHIFT = 9520303L - 7412343L; // what computeOtp adds before dividing

    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encodePassword(String password) {
        return sha256Hex(password);
    }

    public static String sha256Hex(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "id_" + encode(id) gives id; a merchant id that is not of that form gives null. */
    public static String plainMerchantId(String merchantid) {
        if (merchantid == null) return null;
        int cut = merchantid.lastIndexOf('_');
        if (cut <= 0) return null;
        String id = merchantid.substring(0, cut);
        return encode(id).equals(merchantid.substring(cut + 1)) ? id : null;
    }

    /** The reply message that LoginFragment accepts for this reply merchant id. */
    public static String successMessage(String replyMerchantId) {
        return "Success_" + encode("Success_" + replyMerchantId);
    }

    /** The wire form of a (numeric) OTP, as the app's computeOtp reads it back. */
    public static String wireOtp(String otp) {
        long r = ThreadLocalRandom.current().nextLong(OTP_DIVISOR);
        return Long.toString(Long.parseLong(otp) * OTP_DIVISOR + r - OTP_SHIFT);
    }

    /** What the app's computeOtp makes of a wire OTP. */
    public static String computeOtp(String wire) {
        return Long.toString((Long.parseLong(wire) + OTP_SHIFT) / OTP_DIVISOR);
    }

    /** A random six-digit OTP (no leading zero, so it survives the round trip through a long). */
    public static String newOtp() {
        return Integer.toString(100000 + ThreadLocalRandom.current().nextInt(900000));
    }
}
