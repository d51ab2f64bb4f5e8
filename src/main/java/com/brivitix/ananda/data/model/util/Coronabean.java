/*
 * Holds twenty-six String values in a mutable Serializable object, each read and replaced through
 * its own getter and setter. Every constructor path ends in the twenty-six-argument constructor:
 * the no-argument constructor passes a full mask to the mask constructor, which swaps in defaults
 * and delegates, so values are substituted before they are checked. That constructor and every
 * setter reject null through Intrinsics.checkNotNullParameter, keeping fields non-null for
 * instances built this way. Nothing validates content, so any string, empty included, is accepted.
 */
package com.brivitix.ananda.data.model.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Coronabean implements Serializable {

    /**
     * Mask bit value 1 in the defaulting constructor; defaults to "N".
     */
    private String advisedfortest;

    /**
     * Mask bit value 2; defaults to "N".
     */
    private String closecontact;

    /**
     * Mask bit value 4; defaults to the empty string.
     */
    private String closecontactDtls;

    /**
     * Mask bit value 8; defaults to the empty string.
     */
    private String covidsymptomDtls;

    /**
     * Mask bit value 16; one of the nine fields that default to "N".
     */
    private String covidsymptoms;

    /**
     * Mask bit value 32; defaults to the empty string, and no date format is enforced anywhere.
     */
    private String diagDate;

    /**
     * Mask bit value 64; defaults to the empty string with no format check.
     */
    private String diagDischargedate;

    /**
     * Mask bit value 128; defaults to the empty string.
     */
    private String diagHospital;

    /**
     * Mask bit value 256; defaults to "N".
     */
    private String everdiagonised;

    /**
     * Mask bit value 512; defaults to the empty string with no format check.
     */
    private String firstdosedate;

    /**
     * Mask bit value 1024; defaults to "N".
     */
    private String frontlineworker;

    /**
     * Mask bit value 2048; defaults to the empty string.
     */
    private String hcwSymptoms;

    /**
     * Mask bit value 4096; defaults to "N".
     */
    private String hcwVaccinated;

    /**
     * Mask bit value 8192; defaults to the empty string, not "N", unlike quarantined.
     */
    private String homeQuarantined;

    /**
     * Mask bit value 16384; defaults to the empty string with no format check.
     */
    private String nriReturndate;

    /**
     * Mask bit value 32768; defaults to the empty string.
     */
    private String quaReason;

    /**
     * Mask bit value 65536; defaults to "N".
     */
    private String quarantined;

    /**
     * Mask bit value 131072; defaults to the empty string.
     */
    private String reactiondetails;

    /**
     * Mask bit value 262144; defaults to the empty string.
     */
    private String residentcountry;

    /**
     * Mask bit value 524288; defaults to the empty string.
     */
    private String residentsince;

    /**
     * Mask bit value 1048576; defaults to "N".
     */
    private String residentstatus;

    /**
     * Mask bit value 2097152; defaults to the empty string with no format check.
     */
    private String seconddosedate;

    /**
     * Mask bit value 4194304; defaults to the empty string.
     */
    private String servicedetails;

    /**
     * Mask bit value 8388608; the last field that defaults to "N".
     */
    private String vaccinated;

    /**
     * Mask bit value 16777216; defaults to the empty string.
     */
    private String vaccinename;

    /**
     * Mask bit value 33554432, the highest bit the mask constructor tests; defaults to the empty
     * string.
     */
    private String vaccinereaction;

    public Coronabean() {
        // 67108863 is 2^26 - 1, so all twenty-six mask bits are on and every null is replaced:
        // nine fields become "N" and seventeen become "" before the null checks.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108863, null);
    }

    /**
     * Arguments follow the field order, which is also the mask bit order; every check runs before
     * any assignment, so a null argument fails the call before any field is set.
     */
    public Coronabean(String advisedfortest, String closecontact, String closecontactDtls, String covidsymptomDtls, String covidsymptoms, String diagDate, String diagDischargedate, String diagHospital, String everdiagonised, String firstdosedate, String frontlineworker, String hcwSymptoms, String hcwVaccinated, String homeQuarantined, String nriReturndate, String quaReason, String quarantined, String reactiondetails, String residentcountry, String residentsince, String residentstatus, String seconddosedate, String servicedetails, String vaccinated, String vaccinename, String vaccinereaction) {
        Intrinsics.checkNotNullParameter(advisedfortest, "advisedfortest");
        Intrinsics.checkNotNullParameter(closecontact, "closecontact");
        Intrinsics.checkNotNullParameter(closecontactDtls, "closecontactDtls");
        Intrinsics.checkNotNullParameter(covidsymptomDtls, "covidsymptomDtls");
        Intrinsics.checkNotNullParameter(covidsymptoms, "covidsymptoms");
        Intrinsics.checkNotNullParameter(diagDate, "diagDate");
        Intrinsics.checkNotNullParameter(diagDischargedate, "diagDischargedate");
        Intrinsics.checkNotNullParameter(diagHospital, "diagHospital");
        Intrinsics.checkNotNullParameter(everdiagonised, "everdiagonised");
        Intrinsics.checkNotNullParameter(firstdosedate, "firstdosedate");
        Intrinsics.checkNotNullParameter(frontlineworker, "frontlineworker");
        Intrinsics.checkNotNullParameter(hcwSymptoms, "hcwSymptoms");
        Intrinsics.checkNotNullParameter(hcwVaccinated, "hcwVaccinated");
        Intrinsics.checkNotNullParameter(homeQuarantined, "homeQuarantined");
        Intrinsics.checkNotNullParameter(nriReturndate, "nriReturndate");
        Intrinsics.checkNotNullParameter(quaReason, "quaReason");
        Intrinsics.checkNotNullParameter(quarantined, "quarantined");
        Intrinsics.checkNotNullParameter(reactiondetails, "reactiondetails");
        Intrinsics.checkNotNullParameter(residentcountry, "residentcountry");
        Intrinsics.checkNotNullParameter(residentsince, "residentsince");
        Intrinsics.checkNotNullParameter(residentstatus, "residentstatus");
        Intrinsics.checkNotNullParameter(seconddosedate, "seconddosedate");
        Intrinsics.checkNotNullParameter(servicedetails, "servicedetails");
        Intrinsics.checkNotNullParameter(vaccinated, "vaccinated");
        Intrinsics.checkNotNullParameter(vaccinename, "vaccinename");
        Intrinsics.checkNotNullParameter(vaccinereaction, "vaccinereaction");
        this.advisedfortest = advisedfortest;
        this.closecontact = closecontact;
        this.closecontactDtls = closecontactDtls;
        this.covidsymptomDtls = covidsymptomDtls;
        this.covidsymptoms = covidsymptoms;
        this.diagDate = diagDate;
        this.diagDischargedate = diagDischargedate;
        this.diagHospital = diagHospital;
        this.everdiagonised = everdiagonised;
        this.firstdosedate = firstdosedate;
        this.frontlineworker = frontlineworker;
        this.hcwSymptoms = hcwSymptoms;
        this.hcwVaccinated = hcwVaccinated;
        this.homeQuarantined = homeQuarantined;
        this.nriReturndate = nriReturndate;
        this.quaReason = quaReason;
        this.quarantined = quarantined;
        this.reactiondetails = reactiondetails;
        this.residentcountry = residentcountry;
        this.residentsince = residentsince;
        this.residentstatus = residentstatus;
        this.seconddosedate = seconddosedate;
        this.servicedetails = servicedetails;
        this.vaccinated = vaccinated;
        this.vaccinename = vaccinename;
        this.vaccinereaction = vaccinereaction;
    }

    // Each bit set in mask replaces the matching argument with its default value ("N" for flags, "" otherwise)
    public Coronabean(String advisedfortest, String closecontact, String closecontactDtls, String covidsymptomDtls, String covidsymptoms, String diagDate, String diagDischargedate, String diagHospital, String everdiagonised, String firstdosedate, String frontlineworker, String hcwSymptoms, String hcwVaccinated, String homeQuarantined, String nriReturndate, String quaReason, String quarantined, String reactiondetails, String residentcountry, String residentsince, String residentstatus, String seconddosedate, String servicedetails, String vaccinated, String vaccinename, String vaccinereaction, int mask, DefaultConstructorMarker marker) {
        // Bit values double from 1 for advisedfortest to 33554432 for vaccinereaction, and higher
        // bits have no effect. Example: mask 8388608 alone turns only vaccinated into "N", so the
        // other twenty-five arguments must be non-null; the marker is never read.
        this((mask & 1) != 0 ? "N" : advisedfortest, (mask & 2) != 0 ? "N" : closecontact, (mask & 4) != 0 ? "" : closecontactDtls, (mask & 8) != 0 ? "" : covidsymptomDtls, (mask & 16) != 0 ? "N" : covidsymptoms, (mask & 32) != 0 ? "" : diagDate, (mask & 64) != 0 ? "" : diagDischargedate, (mask & 128) != 0 ? "" : diagHospital, (mask & 256) != 0 ? "N" : everdiagonised, (mask & 512) != 0 ? "" : firstdosedate, (mask & 1024) != 0 ? "N" : frontlineworker, (mask & 2048) != 0 ? "" : hcwSymptoms, (mask & 4096) != 0 ? "N" : hcwVaccinated, (mask & 8192) != 0 ? "" : homeQuarantined, (mask & 16384) != 0 ? "" : nriReturndate, (mask & 32768) != 0 ? "" : quaReason, (mask & 65536) != 0 ? "N" : quarantined, (mask & 131072) != 0 ? "" : reactiondetails, (mask & 262144) != 0 ? "" : residentcountry, (mask & 524288) != 0 ? "" : residentsince, (mask & 1048576) != 0 ? "N" : residentstatus, (mask & 2097152) != 0 ? "" : seconddosedate, (mask & 4194304) != 0 ? "" : servicedetails, (mask & 8388608) != 0 ? "N" : vaccinated, (mask & 16777216) != 0 ? "" : vaccinename, (mask & 33554432) != 0 ? "" : vaccinereaction);
    }

    /**
     * Getters return the stored reference with no defaulting, so a value is exactly what the
     * constructor or a setter last stored.
     */
    public final String getAdvisedfortest() {
        return this.advisedfortest;
    }

    public final String getClosecontact() {
        return this.closecontact;
    }

    public final String getClosecontactDtls() {
        return this.closecontactDtls;
    }

    public final String getCovidsymptomDtls() {
        return this.covidsymptomDtls;
    }

    public final String getCovidsymptoms() {
        return this.covidsymptoms;
    }

    public final String getDiagDate() {
        return this.diagDate;
    }

    public final String getDiagDischargedate() {
        return this.diagDischargedate;
    }

    public final String getDiagHospital() {
        return this.diagHospital;
    }

    public final String getEverdiagonised() {
        return this.everdiagonised;
    }

    public final String getFirstdosedate() {
        return this.firstdosedate;
    }

    public final String getFrontlineworker() {
        return this.frontlineworker;
    }

    public final String getHcwSymptoms() {
        return this.hcwSymptoms;
    }

    public final String getHcwVaccinated() {
        return this.hcwVaccinated;
    }

    public final String getHomeQuarantined() {
        return this.homeQuarantined;
    }

    public final String getNriReturndate() {
        return this.nriReturndate;
    }

    public final String getQuaReason() {
        return this.quaReason;
    }

    public final String getQuarantined() {
        return this.quarantined;
    }

    public final String getReactiondetails() {
        return this.reactiondetails;
    }

    public final String getResidentcountry() {
        return this.residentcountry;
    }

    public final String getResidentsince() {
        return this.residentsince;
    }

    public final String getResidentstatus() {
        return this.residentstatus;
    }

    public final String getSeconddosedate() {
        return this.seconddosedate;
    }

    public final String getServicedetails() {
        return this.servicedetails;
    }

    public final String getVaccinated() {
        return this.vaccinated;
    }

    public final String getVaccinename() {
        return this.vaccinename;
    }

    public final String getVaccinereaction() {
        return this.vaccinereaction;
    }

    /**
     * Setters check null under the label "<set-?>" rather than the field name, so a null failure
     * from any setter does not name the field it came from.
     */
    public final void setAdvisedfortest(String advisedfortest) {
        Intrinsics.checkNotNullParameter(advisedfortest, "<set-?>");
        this.advisedfortest = advisedfortest;
    }

    public final void setClosecontact(String closecontact) {
        Intrinsics.checkNotNullParameter(closecontact, "<set-?>");
        this.closecontact = closecontact;
    }

    public final void setClosecontactDtls(String closecontactDtls) {
        Intrinsics.checkNotNullParameter(closecontactDtls, "<set-?>");
        this.closecontactDtls = closecontactDtls;
    }

    public final void setCovidsymptomDtls(String covidsymptomDtls) {
        Intrinsics.checkNotNullParameter(covidsymptomDtls, "<set-?>");
        this.covidsymptomDtls = covidsymptomDtls;
    }

    public final void setCovidsymptoms(String covidsymptoms) {
        Intrinsics.checkNotNullParameter(covidsymptoms, "<set-?>");
        this.covidsymptoms = covidsymptoms;
    }

    public final void setDiagDate(String diagDate) {
        Intrinsics.checkNotNullParameter(diagDate, "<set-?>");
        this.diagDate = diagDate;
    }

    public final void setDiagDischargedate(String diagDischargedate) {
        Intrinsics.checkNotNullParameter(diagDischargedate, "<set-?>");
        this.diagDischargedate = diagDischargedate;
    }

    public final void setDiagHospital(String diagHospital) {
        Intrinsics.checkNotNullParameter(diagHospital, "<set-?>");
        this.diagHospital = diagHospital;
    }

    public final void setEverdiagonised(String everdiagonised) {
        Intrinsics.checkNotNullParameter(everdiagonised, "<set-?>");
        this.everdiagonised = everdiagonised;
    }

    public final void setFirstdosedate(String firstdosedate) {
        Intrinsics.checkNotNullParameter(firstdosedate, "<set-?>");
        this.firstdosedate = firstdosedate;
    }

    public final void setFrontlineworker(String frontlineworker) {
        Intrinsics.checkNotNullParameter(frontlineworker, "<set-?>");
        this.frontlineworker = frontlineworker;
    }

    public final void setHcwSymptoms(String hcwSymptoms) {
        Intrinsics.checkNotNullParameter(hcwSymptoms, "<set-?>");
        this.hcwSymptoms = hcwSymptoms;
    }

    public final void setHcwVaccinated(String hcwVaccinated) {
        Intrinsics.checkNotNullParameter(hcwVaccinated, "<set-?>");
        this.hcwVaccinated = hcwVaccinated;
    }

    public final void setHomeQuarantined(String homeQuarantined) {
        Intrinsics.checkNotNullParameter(homeQuarantined, "<set-?>");
        this.homeQuarantined = homeQuarantined;
    }

    public final void setNriReturndate(String nriReturndate) {
        Intrinsics.checkNotNullParameter(nriReturndate, "<set-?>");
        this.nriReturndate = nriReturndate;
    }

    public final void setQuaReason(String quaReason) {
        Intrinsics.checkNotNullParameter(quaReason, "<set-?>");
        this.quaReason = quaReason;
    }

    public final void setQuarantined(String quarantined) {
        Intrinsics.checkNotNullParameter(quarantined, "<set-?>");
        this.quarantined = quarantined;
    }

    public final void setReactiondetails(String reactiondetails) {
        Intrinsics.checkNotNullParameter(reactiondetails, "<set-?>");
        this.reactiondetails = reactiondetails;
    }

    public final void setResidentcountry(String residentcountry) {
        Intrinsics.checkNotNullParameter(residentcountry, "<set-?>");
        this.residentcountry = residentcountry;
    }

    public final void setResidentsince(String residentsince) {
        Intrinsics.checkNotNullParameter(residentsince, "<set-?>");
        this.residentsince = residentsince;
    }

    public final void setResidentstatus(String residentstatus) {
        Intrinsics.checkNotNullParameter(residentstatus, "<set-?>");
        this.residentstatus = residentstatus;
    }

    public final void setSeconddosedate(String seconddosedate) {
        Intrinsics.checkNotNullParameter(seconddosedate, "<set-?>");
        this.seconddosedate = seconddosedate;
    }

    public final void setServicedetails(String servicedetails) {
        Intrinsics.checkNotNullParameter(servicedetails, "<set-?>");
        this.servicedetails = servicedetails;
    }

    public final void setVaccinated(String vaccinated) {
        Intrinsics.checkNotNullParameter(vaccinated, "<set-?>");
        this.vaccinated = vaccinated;
    }

    public final void setVaccinename(String vaccinename) {
        Intrinsics.checkNotNullParameter(vaccinename, "<set-?>");
        this.vaccinename = vaccinename;
    }

    public final void setVaccinereaction(String vaccinereaction) {
        Intrinsics.checkNotNullParameter(vaccinereaction, "<set-?>");
        this.vaccinereaction = vaccinereaction;
    }
}
