/*
 * Gathers the app's fixed codes, labels, names and one boolean flag as static final fields, most
 * of them private and read through static getters. Every value is set when the class loads and
 * nothing here changes it later. AppConstantsReader wraps the same getters in instance methods,
 * reached through the shared Constants and reader fields. Companion exposes a few of the values,
 * plus a link built from the package name, through its own shared instance. Public aliases give
 * several values more names, so one string can arrive by many routes.
 */
package com.brivitix.ananda.constants;

public final class AppConstants {

    /**
     * Public and a compile-time constant, so classes compiled against it hold the text "SUCCESS"
     * itself; a changed value reaches them only once they are recompiled.
     */
    public static final String successStatus = "SUCCESS";

    /** Application package name. */
    private static final String packageName = "com.brivitix.ananda";

    /** Support e-mail address. */
    private static final String supportEmail = "helpdesk@insurer.example";

    /**
     * Several codes share a letter: codeM, codeM2 and codeM3 all hold "M", codeF, codeF2 and
     * codeF3 hold "F", and codeP and codeP2 hold "P", so a string compared with equals matches
     * every twin and cannot tell them apart.
     */
    private static final String codeS = "S";
    private static final String codeU = "U";
    private static final String codeT = "T";
    public static final String codeM = "M";
    private static final String codeM2 = "M";
    public static final String codeM3 = "M";
    public static final String codeF = "F";
    private static final String codeF2 = "F";
    public static final String codeF3 = "F";
    private static final String codeR = "R";
    public static final String codeP = "P";
    private static final String codeP2 = "P";
    public static final String codeL = "L";
    private static final String codeE = "E";

    /**
     * Likewise codeY and codeY2 are both "Y", and codeN, codeN2 and codeN3 are all "N".
     */
    public static final String codeY = "Y";
    private static final String codeY2 = "Y";
    public static final String codeN = "N";
    private static final String codeN2 = "N";
    private static final String codeN3 = "N";
    private static final String codeD = "D";
    private static final String codeC = "C";

    /**
     * A three-character string, not a number: compare it with equals, since "0945" would not
     * match.
     */
    private static final String code945 = "945";

    public static final String deadStatus = "Dead";

    /**
     * Private and false, so getEnabledFlag and the reader's getEnabledFlag always return false.
     */
    private static final boolean enabledFlag = false;
    public static final String livingLabel = "Living";

    /**
     * Matching against these names needs the exact stored strings, since equals is case- and
     * spelling-sensitive; read them through their getters rather than retyping them.
     */
    private static final String benefitIllustrationsName = "BenefitIllutrations";
    private static final String eProposalName = "eProposal";

    /** Instance accessor that forwards to the static getters. */
    public static final class AppConstantsReader {
        /**
         * The private constructor lets only AppConstants create a reader; it makes one, held in
         * Constants.
         */
        private AppConstantsReader() { }

        public final String getCodeS() { return AppConstants.getCodeS(); }
        public final String getSuccessStatus() { return AppConstants.getSuccessStatus(); }
        public final String getCodeT() { return AppConstants.getCodeT(); }
        public final String getCodeY() { return AppConstants.getCodeY(); }
        public final String getCodeY2() { return AppConstants.getCodeY2(); }
        public final String getCodeE() { return AppConstants.getCodeE(); }
        public final String getCodeM() { return AppConstants.getCodeM(); }
        public final String getPackageName() { return AppConstants.getPackageName(); }
        public final String getCodeU() { return AppConstants.getCodeU(); }
        public final String getSupportEmail() { return AppConstants.getSupportEmail(); }
        public final String getDeadStatus() { return AppConstants.getDeadStatus(); }
        public final String getBenefitIllustrationsName() { return AppConstants.getBenefitIllustrationsName(); }
        public final String getEProposalName() { return AppConstants.getEProposalName(); }
        public final boolean getEnabledFlag() { return AppConstants.getEnabledFlag(); }
        public final String getCodeF2() { return AppConstants.getCodeF2(); }
        public final String getCodeF3() { return AppConstants.getCodeF3(); }
        public final String getCodeF() { return AppConstants.getCodeF(); }
        public final String getCodeL() { return AppConstants.getCodeL(); }
        public final String getLivingLabel() { return AppConstants.getLivingLabel(); }
        public final String getCodeM3() { return AppConstants.getCodeM3(); }
        public final String getCodeM2() { return AppConstants.getCodeM2(); }
        public final String getCodeN2() { return AppConstants.getCodeN2(); }
        public final String getCodeN() { return AppConstants.getCodeN(); }
        public final String getCodeP() { return AppConstants.getCodeP(); }
        public final String getCodeC() { return AppConstants.getCodeC(); }
        public final String getCode945() { return AppConstants.getCode945(); }
        public final String getCodeD() { return AppConstants.getCodeD(); }
        public final String getCodeP2() { return AppConstants.getCodeP2(); }
        public final String getCodeR() { return AppConstants.getCodeR(); }
        public final String getCodeN3() { return AppConstants.getCodeN3(); }
    }

    /**
     * Has to stay above reader, which copies this field while the class initializes; static fields
     * are set in textual order, so moving it below would leave reader null.
     */
    public static final AppConstantsReader Constants = new AppConstantsReader();

    /**
     * The reader under the name the screens use.
     */
    public static final AppConstantsReader reader = Constants;

    /**
     * Other names of the codes above, as some screens spell them.
     */
    public static final String CODE_P = codeP;
    /**
     * These aliases are compile-time constants with the same values: CODE_F is "F", equal to
     * codeF, codeF2 and codeF3.
     */
    public static final String CODE_F = codeF;
    public static final String CODE_Y = codeY;
    public static final String CODE_N = codeN;
    /**
     * SUCCESS, successMessage, getSuccessMessage and Companion.getSuccessMessage all give the same
     * "SUCCESS" string as successStatus.
     */
    public static final String SUCCESS = successStatus;
    public static final String successMessage = successStatus;
    /** The answers of the state-of-health question as its switch holds them: yes is good. */
    public static final String goodHealth = codeY;
    /**
     * So an answer of "N" is the not-good state, the same string getNoCode returns.
     */
    public static final String notGoodHealth = codeN;

    public static final String getYesCode() { return codeY; }
    public static final String getNoCode() { return codeN; }
    public static final String getSuccessMessage() { return successStatus; }

    /**
     * The launch check's flags and links, and the Yes/No answers of the question lists.
     */
    public static final class Companion {
        /**
         * Only AppConstants can construct one; the Companion field holds the instance it makes.
         */
        private Companion() { }
        public final String getSuccessMessage() { return successStatus; }
        /**
         * getShowDialogFlag gives codeS ("S") and getShowUpdateFlag gives codeU ("U"), the same
         * values as getCodeS and getCodeU.
         */
        public final String getShowDialogFlag() { return codeS; }
        public final String getShowUpdateFlag() { return codeU; }
        /**
         * The prefix and packageName are both constants, so the concatenation is folded at compile
         * time and every call returns the same string: the prefix followed directly by the package
         * name.
         */
        public final String getAppLink() { return "market://details?id=" + packageName; }
        public final String getSupportEmail() { return supportEmail; }
        public final String getYes() { return codeY; }
        public final String getNo() { return codeN; }
    }

    /**
     * The field shares the nested class's name; in an expression such as
     * AppConstants.Companion.getYes() Java resolves the name to this field, so calls land on this
     * one instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Static getters return the fields directly; being calls rather than inlined constants, they
     * pass a changed value to callers without recompiling them.
     */
    public static final String getCodeS() { return codeS; }
    public static final String getSuccessStatus() { return successStatus; }
    public static final String getCodeT() { return codeT; }
    public static final String getCodeY() { return codeY; }
    public static final String getCodeY2() { return codeY2; }
    public static final String getCodeE() { return codeE; }
    public static final String getCodeM() { return codeM; }
    public static final String getPackageName() { return packageName; }
    public static final String getCodeU() { return codeU; }
    public static final String getSupportEmail() { return supportEmail; }
    public static final String getDeadStatus() { return deadStatus; }
    public static final String getBenefitIllustrationsName() { return benefitIllustrationsName; }
    public static final String getEProposalName() { return eProposalName; }
    public static final boolean getEnabledFlag() { return enabledFlag; }
    public static final String getCodeF2() { return codeF2; }
    public static final String getCodeF3() { return codeF3; }
    public static final String getCodeF() { return codeF; }
    public static final String getCodeL() { return codeL; }
    public static final String getLivingLabel() { return livingLabel; }
    public static final String getCodeM3() { return codeM3; }
    public static final String getCodeM2() { return codeM2; }
    public static final String getCodeN2() { return codeN2; }
    public static final String getCodeN() { return codeN; }
    public static final String getCodeP() { return codeP; }
    public static final String getCodeC() { return codeC; }
    public static final String getCode945() { return code945; }
    public static final String getCodeD() { return codeD; }
    public static final String getCodeP2() { return codeP2; }
    public static final String getCodeR() { return codeR; }
    public static final String getCodeN3() { return codeN3; }
}
