/*
 * Holds eleven values, seven Strings and four ints, in a Serializable object that cannot change
 * after construction, since every field is final and only getters are exposed. The no-argument and
 * mask constructors delegate to the eleven-argument constructor, which checks only the String
 * arguments for null because int parameters cannot hold null.
 */
package com.brivitix.ananda.data.model.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Policydetails implements Serializable {

    /**
     * Final like every field here, so the value set at construction is the one its getter returns
     * for the life of the object.
     */
    private final String annuitymode;

    private final int dabsum;

    private final String doc;

    private final String insurer;

    private final String medicalcode;

    private final String plan;

    private final String policyno;

    private final int status;

    private final int sumassured;

    private final int term;

    private final String termsaccepted;

    public Policydetails() {
        // 2047 is 2^11 - 1, setting all eleven mask bits, so each String becomes "" and each int 0
        // before the checks run; the zeros and nulls passed here are never used.
        this(null, 0, null, null, null, null, null, 0, 0, 0, null, 2047, null);
    }

    /**
     * The four int arguments pass through unchecked, so negative or zero values are stored as
     * given.
     */
    public Policydetails(String annuitymode, int dabsum, String doc, String insurer, String medicalcode, String plan, String policyno, int status, int sumassured, int term, String termsaccepted) {
        Intrinsics.checkNotNullParameter(annuitymode, "annuitymode");
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(insurer, "insurer");
        Intrinsics.checkNotNullParameter(medicalcode, "medicalcode");
        Intrinsics.checkNotNullParameter(plan, "plan");
        Intrinsics.checkNotNullParameter(policyno, "policyno");
        Intrinsics.checkNotNullParameter(termsaccepted, "termsaccepted");
        this.annuitymode = annuitymode;
        this.dabsum = dabsum;
        this.doc = doc;
        this.insurer = insurer;
        this.medicalcode = medicalcode;
        this.plan = plan;
        this.policyno = policyno;
        this.status = status;
        this.sumassured = sumassured;
        this.term = term;
        this.termsaccepted = termsaccepted;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public Policydetails(String annuitymode, int dabsum, String doc, String insurer, String medicalcode, String plan, String policyno, int status, int sumassured, int term, String termsaccepted, int mask, DefaultConstructorMarker marker) {
        // Bit 512 is tested with == 0 and swapped branches, which gives the same rule as the
        // others: term becomes 0 when the bit is set. Example: mask 130 (bits 2 and 128) zeroes
        // dabsum and status and keeps everything else, so the seven Strings must then be non-null.
        this((mask & 1) != 0 ? "" : annuitymode, (mask & 2) != 0 ? 0 : dabsum, (mask & 4) != 0 ? "" : doc, (mask & 8) != 0 ? "" : insurer, (mask & 16) != 0 ? "" : medicalcode, (mask & 32) != 0 ? "" : plan, (mask & 64) != 0 ? "" : policyno, (mask & 128) != 0 ? 0 : status, (mask & 256) != 0 ? 0 : sumassured, (mask & 512) == 0 ? term : 0, (mask & 1024) != 0 ? "" : termsaccepted);
    }

    public final String getAnnuitymode() {
        return this.annuitymode;
    }

    public final int getDabsum() {
        return this.dabsum;
    }

    public final String getDoc() {
        return this.doc;
    }

    public final String getInsurer() {
        return this.insurer;
    }

    public final String getMedicalcode() {
        return this.medicalcode;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final String getPolicyno() {
        return this.policyno;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getSumassured() {
        return this.sumassured;
    }

    public final int getTerm() {
        return this.term;
    }

    public final String getTermsaccepted() {
        return this.termsaccepted;
    }
}
