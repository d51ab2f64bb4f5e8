/*
 * Carries four String values in a Serializable object that callers build with one of three
 * constructors and then read or replace through getters and setters. The no-argument and mask
 * constructors both delegate to the four-argument constructor, so defaults are filled in before
 * any value is stored. Fields are mutable and have no logic beyond their null checks.
 */
package com.brivitix.ananda.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Serializable holder for four String fields. The constructor and every setter pass each value to
 * Intrinsics.checkNotNullParameter, labelled with the field name or "<set-?>".
 */
public final class BIResponseModel implements Serializable {

    private String filename;

    private String message;

    private String base64Str;

    private String fileKey;

    public BIResponseModel() {
        // 15 is 1|2|4|8, so every bit is on and each null here is replaced with "" before the null
        // checks run; the result holds four empty strings instead of failing.
        this(null, null, null, null, 15, null);
    }

    public BIResponseModel(String filename, String message, String base64Str,  String fileKey) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(base64Str, "base64Str");
        Intrinsics.checkNotNullParameter(fileKey, "fileKey");
        this.filename = filename;
        this.message = message;
        this.base64Str = base64Str;
        this.fileKey = fileKey;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public BIResponseModel(String filename, String message, String base64Str, String fileKey, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) makes filename and base64Str "" and keeps message and
        // fileKey as passed, so those two must then be non-null; the marker argument is not read.
        this((mask & 1) != 0 ? "" : filename, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? "" : base64Str, (mask & 8) != 0 ? "" : fileKey);
    }

    public final String getBase64Str() {
        return this.base64Str;
    }

    public final String getFileKey() {
        return this.fileKey;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setBase64Str(String base64Str) {
        Intrinsics.checkNotNullParameter(base64Str, "<set-?>");
        this.base64Str = base64Str;
    }

    public final void setFileKey(String fileKey) {
        Intrinsics.checkNotNullParameter(fileKey, "<set-?>");
        this.fileKey = fileKey;
    }

    public final void setFilename(String filename) {
        Intrinsics.checkNotNullParameter(filename, "<set-?>");
        this.filename = filename;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }
}
