/*
 * Holds twenty-six distinct string keys for medical and health questions, each a short lowercase
 * or camel-case word. Seven are public constants; the other nineteen are private and reachable
 * only through the static getters or the matching methods of the shared reader, which forward to
 * those getters. Every key has exactly one static getter and one reader method, so both routes
 * give the same string.
 */
package com.brivitix.ananda.constants;

public final class MedicalQuestionKeys {

    /**
     * Public keys are compile-time constants, inlined into any class compiled against them;
     * alcoholKey reads as "alcohol" there, and a changed value needs those classes recompiled.
     */
    public static final String alcoholKey         = "alcohol";
    /**
     * Private keys such as aidsKey can be read only via getAidsKey or reader.getAidsKey.
     */
    private static final String aidsKey            = "aids";
    public static final String narcoticsKey       = "narcotics";
    public static final String drugsKey           = "drugs";
    public static final String tobaccoKey         = "tobacco";
    public static final String consultKey         = "consult";
    public static final String hospitalKey        = "hospital";
    public static final String absentKey          = "absent";
    private static final String lungsKey           = "lungs";
    private static final String bpKey              = "bp";
    private static final String pepticKey          = "peptic";
    private static final String kidneyKey          = "kidney";
    private static final String paralysisKey       = "paralysis";
    private static final String herniaKey          = "hernia";
    private static final String cancerKey          = "cancer";
    /**
     * The stored value is exactly "earNodeThroat" in camel case; a lookup with "earnodethroat"
     * would not match under String.equals.
     */
    private static final String earNodeThroatKey   = "earNodeThroat";
    private static final String diabetesKey        = "diabetes";
    private static final String boneAlignKey       = "boneAlign";
    private static final String mentalKey          = "mental";
    private static final String infectionKey       = "infection";
    private static final String deformityKey       = "deformity";
    private static final String othersTreatmentKey = "othersTreatment";
    private static final String closeContactKey    = "closeContact";
    private static final String quarantinedKey     = "quarantined";
    private static final String advisedTestingKey  = "advisedTesting";
    private static final String symptomsKey        = "symptoms";

    /** Instance accessor that forwards to the static getters. */
    public static final class MedicalQuestionKeysReader {
        /**
         * The private constructor leaves creation to MedicalQuestionKeys, which builds the one
         * reader held in reader.
         */
        private MedicalQuestionKeysReader() { }

        /**
         * Each method calls the static getter of the same name, so reader.getBpKey() and
         * getBpKey() both return "bp".
         */
        public final String getAdvisedTestingKey() { return MedicalQuestionKeys.getAdvisedTestingKey(); }
        public final String getAidsKey() { return MedicalQuestionKeys.getAidsKey(); }
        public final String getBoneAlignKey() { return MedicalQuestionKeys.getBoneAlignKey(); }
        public final String getBpKey() { return MedicalQuestionKeys.getBpKey(); }
        public final String getCancerKey() { return MedicalQuestionKeys.getCancerKey(); }
        public final String getInfectionKey() { return MedicalQuestionKeys.getInfectionKey(); }
        public final String getCloseContactKey() { return MedicalQuestionKeys.getCloseContactKey(); }
        public final String getDeformityKey() { return MedicalQuestionKeys.getDeformityKey(); }
        public final String getDiabetesKey() { return MedicalQuestionKeys.getDiabetesKey(); }
        public final String getEarNodeThroatKey() { return MedicalQuestionKeys.getEarNodeThroatKey(); }
        public final String getAlcoholKey() { return MedicalQuestionKeys.getAlcoholKey(); }
        public final String getDrugsKey() { return MedicalQuestionKeys.getDrugsKey(); }
        public final String getNarcoticsKey() { return MedicalQuestionKeys.getNarcoticsKey(); }
        public final String getTobaccoKey() { return MedicalQuestionKeys.getTobaccoKey(); }
        public final String getAbsentKey() { return MedicalQuestionKeys.getAbsentKey(); }
        public final String getConsultKey() { return MedicalQuestionKeys.getConsultKey(); }
        public final String getHospitalKey() { return MedicalQuestionKeys.getHospitalKey(); }
        public final String getHerniaKey() { return MedicalQuestionKeys.getHerniaKey(); }
        public final String getKidneyKey() { return MedicalQuestionKeys.getKidneyKey(); }
        public final String getLungsKey() { return MedicalQuestionKeys.getLungsKey(); }
        public final String getMentalKey() { return MedicalQuestionKeys.getMentalKey(); }
        public final String getOthersTreatmentKey() { return MedicalQuestionKeys.getOthersTreatmentKey(); }
        public final String getParalysisKey() { return MedicalQuestionKeys.getParalysisKey(); }
        public final String getPepticKey() { return MedicalQuestionKeys.getPepticKey(); }
        public final String getQuarantinedKey() { return MedicalQuestionKeys.getQuarantinedKey(); }
        public final String getSymptomsKey() { return MedicalQuestionKeys.getSymptomsKey(); }
    }

    /**
     * Created while the class initializes; the key constants it leads to are compile-time
     * constants, already set, so the reader works as soon as the class is loaded.
     */
    public static final MedicalQuestionKeysReader reader = new MedicalQuestionKeysReader();

    /**
     * Each static getter returns its field unchanged; to be reachable both ways like the others, a
     * new key needs a field, a getter here and a forwarding method in the reader.
     */
    public static final String getAdvisedTestingKey() { return advisedTestingKey; }
    public static final String getAidsKey() { return aidsKey; }
    public static final String getBoneAlignKey() { return boneAlignKey; }
    public static final String getBpKey() { return bpKey; }
    public static final String getCancerKey() { return cancerKey; }
    public static final String getInfectionKey() { return infectionKey; }
    public static final String getCloseContactKey() { return closeContactKey; }
    public static final String getDeformityKey() { return deformityKey; }
    public static final String getDiabetesKey() { return diabetesKey; }
    public static final String getEarNodeThroatKey() { return earNodeThroatKey; }
    /**
     * Getters exist for the public keys too, so alcoholKey and getAlcoholKey() give the same
     * "alcohol" string; the call form picks up a changed value without recompiling callers.
     */
    public static final String getAlcoholKey() { return alcoholKey; }
    public static final String getDrugsKey() { return drugsKey; }
    public static final String getNarcoticsKey() { return narcoticsKey; }
    public static final String getTobaccoKey() { return tobaccoKey; }
    public static final String getAbsentKey() { return absentKey; }
    public static final String getConsultKey() { return consultKey; }
    public static final String getHospitalKey() { return hospitalKey; }
    public static final String getHerniaKey() { return herniaKey; }
    public static final String getKidneyKey() { return kidneyKey; }
    public static final String getLungsKey() { return lungsKey; }
    public static final String getMentalKey() { return mentalKey; }
    public static final String getOthersTreatmentKey() { return othersTreatmentKey; }
    public static final String getParalysisKey() { return paralysisKey; }
    public static final String getPepticKey() { return pepticKey; }
    public static final String getQuarantinedKey() { return quarantinedKey; }
    public static final String getSymptomsKey() { return symptomsKey; }
}
