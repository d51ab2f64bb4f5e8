/*
 * Maps each login type to a short code string, from one letter such as "A" to three such as "SBA".
 */
package com.brivitix.ananda.constants;

/**
 * Login types and their codes.
 */
public enum LoginType {
    AGENTCLIA_PASSWORD("A"),
    AGENTCLIA_OTP("Z"),
    DSA("K"),
    IMF_PO("S"),
    IMF_ISP("T"),
    DO("DO"),
    SBA("SBA");

    private final String code;

    LoginType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
