/*
 * Names the string keys under which screens store and read shared values such as plan details,
 * eKYC results and each proposal step's reply. Base keys are private constants, read through
 * static getters, through the reader instance, or through public aliases whose values copy a base
 * key. Because aliases copy rather than compute, a sender and a receiver using different names
 * still meet on the same string.
 */
package com.brivitix.ananda.constants;

/**
 * String keys exposed through static getters and the reader instance. No two keys of the first
 * list share a value; the bundle-key names after it repeat those keys.
 * String.equals is case-sensitive, so "PlanNumber" would not match planNumberKey.
 */
public final class SessionKeys {

    /**
     * All of these are compile-time constants, so the aliases below may sit anywhere relative to
     * them and are constants as well.
     */
    private static final String planPremiumModelKey       = "planPremiumModel";
    private static final String planNumberKey             = "planNumber";
    private static final String planNameKey               = "planName";
    private static final String planTypeKey               = "planType";
    private static final String planConditionKey          = "planCondition";
    public static final String ekycResponseKey            = "ekycResponse";
    public static final String ekycMobileKey              = "ekycMobile";
    /**
     * Unlike its neighbours this value uses underscores, "cases_req_screen"; a reader must match
     * that exact form.
     */
    private static final String casesReqScreenKey         = "cases_req_screen";
    private static final String linkItemKey               = "linkItem";
    private static final String addressResponseKey        = "addressResponse";
    private static final String basicInfoResponseKey      = "basicInfoResponse";
    private static final String occupationResponseKey     = "occupationResponse";
    private static final String addInfoResponseKey        = "addInfoResponse";
    private static final String prevPolicyResponseKey     = "prevPolicyResponse";
    private static final String familyHistoryResponseKey  = "familyHistoryResponse";
    private static final String medicalResponseKey        = "medicalResponse";
    private static final String deathBenefitResponseKey   = "deathBenefitResponse";
    private static final String nominationResponseKey     = "nominationResponse";
    private static final String coronaResponseKey         = "coronaResponse";
    private static final String medicalReqModelKey        = "medicalReqModel";
    private static final String sessionParamKey           = "sessionParam";

    /*
     * The bundle keys of the proposal steps under the names their senders and receivers use. Each
     * is the key of the reply that one step hands to the next, so both ends meet on one string.
     */
    public static final String addInfoReqKey        = occupationResponseKey;
    /**
     * Worked hop: a sender stores under getOccupationResponseKey(), "occupationResponse", and the
     * receiver reads addInfoReqKey, the same string. prevPolicyKey and prevInsuranceReqKey both
     * equal "addInfoResponse", so either name reads what getAddInfoResponseKey() stored.
     */
    public static final String prevPolicyKey        = addInfoResponseKey;
    public static final String prevInsuranceReqKey  = addInfoResponseKey;
    /**
     * familyReqKey and FAMILY_DETAILS are both "prevPolicyResponse"; changing one alias alone
     * would leave the two ends of that hop on different strings.
     */
    public static final String familyReqKey         = prevPolicyResponseKey;
    public static final String FAMILY_DETAILS       = prevPolicyResponseKey;
    /**
     * MEDICAL_DETAILS is "familyHistoryResponse", the same value as BundleKeys.savedMedicalReq.
     */
    public static final String MEDICAL_DETAILS      = familyHistoryResponseKey;
    /**
     * DEATH_BENEFIT_REQ_KEY is "medicalResponse", matching BundleKeys.deathBenefitReq and its
     * getDeathBenefitReqKey().
     */
    public static final String DEATH_BENEFIT_REQ_KEY = medicalResponseKey;
    /**
     * NOMINEE_REQ_KEY and nomineeReqKey are both "deathBenefitResponse", while nomineeResKey is
     * "nominationResponse", a different key.
     */
    public static final String NOMINEE_REQ_KEY      = deathBenefitResponseKey;
    public static final String nomineeReqKey        = deathBenefitResponseKey;
    public static final String nomineeResKey        = nominationResponseKey;

    /** More bundle keys of the same hops, under the names other screens use. */
    public static final class BundleKeys {
        /**
         * Only code inside SessionKeys could construct this holder, and none does; all of its
         * members are static.
         */
        private BundleKeys() { }

        /**
         * As a nested class it may read SessionKeys' private constants; each field is a
         * compile-time constant copy, e.g. medicalReq is "medicalReqModel".
         */
        public static final String ekycResponse = ekycResponseKey;
        public static final String ekycMobile = ekycMobileKey;
        public static final String medicalReq = medicalReqModelKey;
        public static final String savedMedicalReq = familyHistoryResponseKey;
        public static final String deathBenefitReq = medicalResponseKey;
        /**
         * acrReqResKey is "coronaResponse", the same string getCoronaResponseKey() returns.
         */
        public static final String acrReqResKey = coronaResponseKey;

        /**
         * Static, unlike the reader's methods; returns "medicalResponse".
         */
        public static String getDeathBenefitReqKey() { return deathBenefitReq; }
    }

    /** Instance accessor that forwards to the static getters. */
    public static final class SessionKeysReader {
        /**
         * Private, so the only reader is the one SessionKeys creates in reader.
         */
        private SessionKeysReader() { }

        /**
         * reader.getAddressResponseKey() therefore returns "addressResponse", exactly as the
         * static call does.
         */
        public final String getAddressResponseKey() { return SessionKeys.getAddressResponseKey(); }
        public final String getAddInfoResponseKey() { return SessionKeys.getAddInfoResponseKey(); }
        public final String getBasicInfoResponseKey() { return SessionKeys.getBasicInfoResponseKey(); }
        public final String getCasesReqScreenKey() { return SessionKeys.getCasesReqScreenKey(); }
        public final String getCoronaResponseKey() { return SessionKeys.getCoronaResponseKey(); }
        public final String getDeathBenefitResponseKey() { return SessionKeys.getDeathBenefitResponseKey(); }
        public final String getEkycMobileKey() { return SessionKeys.getEkycMobileKey(); }
        public final String getEkycResponseKey() { return SessionKeys.getEkycResponseKey(); }
        public final String getFamilyHistoryResponseKey() { return SessionKeys.getFamilyHistoryResponseKey(); }
        public final String getLinkItemKey() { return SessionKeys.getLinkItemKey(); }
        public final String getMedicalResponseKey() { return SessionKeys.getMedicalResponseKey(); }
        public final String getMedicalReqModelKey() { return SessionKeys.getMedicalReqModelKey(); }
        public final String getNominationResponseKey() { return SessionKeys.getNominationResponseKey(); }
        public final String getOccupationResponseKey() { return SessionKeys.getOccupationResponseKey(); }
        public final String getPlanConditionKey() { return SessionKeys.getPlanConditionKey(); }
        public final String getPlanNameKey() { return SessionKeys.getPlanNameKey(); }
        public final String getPlanNumberKey() { return SessionKeys.getPlanNumberKey(); }
        public final String getPlanPremiumModelKey() { return SessionKeys.getPlanPremiumModelKey(); }
        public final String getPlanTypeKey() { return SessionKeys.getPlanTypeKey(); }
        public final String getPrevPolicyResponseKey() { return SessionKeys.getPrevPolicyResponseKey(); }
        public final String getSessionParamKey() { return SessionKeys.getSessionParamKey(); }

        // The same keys under the names other callers use.
        public final String getEkycKey() { return SessionKeys.getEkycResponseKey(); }
        /**
         * getEkycKey and this method duplicate getEkycResponseKey and getAddressResponseKey,
         * giving "ekycResponse" and "addressResponse".
         */
        public final String getAddressKey() { return SessionKeys.getAddressResponseKey(); }
        public final String getPolicyTypeKey() { return SessionKeys.getPlanTypeKey(); }
        /**
         * getPremCalcResKey and premCalcResultKey both return "planPremiumModel", so data stored
         * under either name is read under the other.
         */
        public final String getPremCalcResKey() { return SessionKeys.getPlanPremiumModelKey(); }
        /**
         * This and the names after it lack the get prefix and are called as plain methods, e.g.
         * reader.planIdKey() returns "planNumber".
         */
        public final String premCalcResultKey() { return SessionKeys.getPlanPremiumModelKey(); }
        public final String planNameKey() { return SessionKeys.getPlanNameKey(); }
        public final String planIdKey() { return SessionKeys.getPlanNumberKey(); }
        public final String planConditionKey() { return SessionKeys.getPlanConditionKey(); }
        public final String sessionKey() { return SessionKeys.getSessionParamKey(); }
    }

    /**
     * Built once during class initialization; the getters it forwards to return constants, so it
     * can be used as soon as the class is loaded.
     */
    public static final SessionKeysReader reader = new SessionKeysReader();

    /**
     * Static getters return the private base keys; being calls, they pass on a changed value
     * without callers being recompiled, unlike the public aliases.
     */
    public static final String getAddressResponseKey() { return addressResponseKey; }
    public static final String getAddInfoResponseKey() { return addInfoResponseKey; }
    public static final String getBasicInfoResponseKey() { return basicInfoResponseKey; }
    public static final String getCasesReqScreenKey() { return casesReqScreenKey; }
    public static final String getCoronaResponseKey() { return coronaResponseKey; }
    public static final String getDeathBenefitResponseKey() { return deathBenefitResponseKey; }
    public static final String getEkycMobileKey() { return ekycMobileKey; }
    public static final String getEkycResponseKey() { return ekycResponseKey; }
    public static final String getFamilyHistoryResponseKey() { return familyHistoryResponseKey; }
    public static final String getLinkItemKey() { return linkItemKey; }
    public static final String getMedicalResponseKey() { return medicalResponseKey; }
    public static final String getMedicalReqModelKey() { return medicalReqModelKey; }
    public static final String getNominationResponseKey() { return nominationResponseKey; }
    public static final String getOccupationResponseKey() { return occupationResponseKey; }
    public static final String getPlanConditionKey() { return planConditionKey; }
    public static final String getPlanNameKey() { return planNameKey; }
    public static final String getPlanNumberKey() { return planNumberKey; }
    public static final String getPlanPremiumModelKey() { return planPremiumModelKey; }
    public static final String getPlanTypeKey() { return planTypeKey; }
    public static final String getPrevPolicyResponseKey() { return prevPolicyResponseKey; }
    public static final String getSessionParamKey() { return sessionParamKey; }
}
