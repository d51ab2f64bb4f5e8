/*
 * In-memory state of the stand-in for the insurer's server (see StubServer), written from the
 * app's callers. Everything the server knows lives here: tests may read and seed these public
 * fields directly (lock on this object when the server is running). Nothing is persisted.
 */
package com.brivitix.ananda.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubState {

    /** An agent who may log in: by user id and password, or (otpUser) by agent code and OTP. */
    public static final class Agent {
        public String loginId;          // user id (password path) or agent code (OTP path)
        public String password;         // plain text; the app sends CryptoUtils.encodePassword(it)
        public boolean otpUser;
        public String usertype;         // LoginType code: "A" password agent, "Z" OTP agent, ...
        public String name = "";
        public String agencycode = "";
        public String bocode = "";      // branch office; becomes the premium request's branchcode
        public String mobile = "";
        public String email = "";
        public String devoffcode = "";
        public String cliacode = "";
        public String clubtype = "";
        public String lastOtp;          // the plain OTP of the agent's last OTP login

        public Agent(String loginId, String password, boolean otpUser, String usertype, String name,
                     String agencycode, String bocode, String mobile, String email) {
            this.loginId = loginId;
            this.password = password;
            this.otpUser = otpUser;
            this.usertype = usertype;
            this.name = name;
            this.agencycode = agencycode;
            this.bocode = bocode;
            this.mobile = mobile;
            this.email = email;
        }
    }

    /** A lead captured from a premium quotation; its access id keys the proposal too. */
    public static final class Lead {
        public String accessId;
        public String agentId;
        public String createdOn;        // dd/MM/yyyy
        public String status = "Lead captured";
        public JsonObject premCalc;     // the PremCalcRes as captured, premiumoutput recomputed
        public JsonObject sessionparam; // the session parameters every later step carries
    }

    /** The proposal being filled for a lead: the eKYC result and each step's stored part. */
    public static final class Proposal {
        public String accessId;
        public JsonObject ekycOutput;   // what ekyc/ekycinput read from the zip
        public String ekycOtp;          // the OTP ekyc/ekycinput answered with
        public String ekycMobile = "";
        public boolean kycConfirmed;
        /** step name (address, basicinfo, occupation, addinfo, prevpolicy, medical, femalelife,
         *  deathben, nominee, corona, acr) to the request body as received, sessionparam removed. */
        public final Map<String, JsonObject> parts = new LinkedHashMap<>();
        public final JsonArray familyHistory = new JsonArray();
        public boolean submitted;       // the last step (prop/annexacrmhr) is stored
    }

    /** One e-mail the server "sent". */
    public static final class Mail {
        public String accessId, emailType, to, subject, body, sentAt;
    }

    /** What GET launch answers. toShowNew is derived: update ? showUpdateFlag : showDialog ?
     *  showDialogFlag : noDialogFlag. */
    public static final class LaunchSettings {
        public String releasedVersion = "1.0";
        public boolean showDialog = false;
        public boolean update = false;
        public String message = "";
        public boolean dismissible = true;
        public String showDialogFlag = "S";
        public String showUpdateFlag = "U";
        public String noDialogFlag = "N";
    }

    /** A policy on record, for the previous-policy lookup (prop/prevpoldetailsfetch). */
    public static final class PolicyRecord {
        public String policyno, insurer, plan, doc, medicalcode = "N", termsaccepted = "OR", annuitymode = "";
        public int term, sumassured, dabsum, status = 1;

        public PolicyRecord(String policyno, String insurer, String plan, int term, int sumassured,
                            int dabsum, String doc) {
            this.policyno = policyno;
            this.insurer = insurer;
            this.plan = plan;
            this.term = term;
            this.sumassured = sumassured;
            this.dabsum = dabsum;
            this.doc = doc;
        }
    }

    /** A bank branch for the IFSC lookup. */
    public static final class Bank {
        public String bankname, bankbranch;

        public Bank(String bankname, String bankbranch) {
            this.bankname = bankname;
            this.bankbranch = bankbranch;
        }
    }

    public final Map<String, Agent> agents = new LinkedHashMap<>();        // by login id
    public final Map<String, Lead> leads = new LinkedHashMap<>();          // by access id
    public final Map<String, Proposal> proposals = new LinkedHashMap<>();  // by access id
    public final List<Mail> outbox = new ArrayList<>();
    public final LaunchSettings launch = new LaunchSettings();
    public final Map<String, PolicyRecord> policies = new LinkedHashMap<>(); // by policy number
    public final Map<String, Bank> ifsc = new LinkedHashMap<>();           // by IFSC (upper case)
    /** Branch offices offered in the lead dialog (leadparam.bocodelist). */
    public final List<String> branches = new ArrayList<>();
    /** Satellite offices per branch office (leadparam.solist). */
    public final Map<String, List<String>> satelliteOffices = new LinkedHashMap<>();
    /** Plan number to {plan name, policy type}; unknown plans are called "Plan <n>". */
    public final Map<Integer, String[]> plans = new LinkedHashMap<>();
    /** The next access id lead capture assigns. */
    public long nextAccessId = 100001;

    /** A state with a few sensible defaults. */
    public static StubState seeded() {
        StubState s = new StubState();
        s.addAgent(new Agent("agent01", "secret01", false, "A", "Asha Verma", "AG1001", "BO101",
                "9876500001", "asha.verma@agents.example"));
        s.addAgent(new Agent("AG2002", null, true, "Z", "Ravi Kumar", "AG2002", "BO102",
                "9876500002", "ravi.kumar@agents.example"));
        s.branches.addAll(List.of("BO101", "BO102", "BO103"));
        s.satelliteOffices.put("BO101", new ArrayList<>(List.of("SO1011", "SO1012")));
        s.satelliteOffices.put("BO102", new ArrayList<>(List.of("SO1021")));
        s.plans.put(914, new String[]{"Endowment Assurance Plan", "Endowment"});
        s.plans.put(945, new String[]{"Whole Life Assurance Plan", "Whole Life"});
        s.plans.put(944, new String[]{"Women's Savings Plan", "Moneyback"});
        s.plans.put(859, new String[]{"Term Assurance Plan", "Term"});
        s.plans.put(915, new String[]{"Health Protection Plan", "Health"});
        s.plans.put(933, new String[]{"Money Back Plan", "Moneyback"});
        s.plans.put(917, new String[]{"Single Premium Endowment Plan", "Endowment"});
        s.policies.put("123456789", new PolicyRecord("123456789", "Sample Life Assurance Co.", "914", 20, 500000, 500000, "15/06/2015"));
        s.policies.put("987654321", new PolicyRecord("987654321", "Sample Life Assurance Co.", "945", 35, 1000000, 0, "01/04/2019"));
        s.ifsc.put("HDFC0000123", new Bank("HDFC Bank", "Andheri East, Mumbai"));
        s.ifsc.put("SBIN0001234", new Bank("State Bank of India", "Connaught Place, New Delhi"));
        s.ifsc.put("ICIC0000456", new Bank("ICICI Bank", "MG Road, Bengaluru"));
        return s;
    }

    public void addAgent(Agent a) {
        agents.put(a.loginId, a);
    }

    /** The agent named by a merchant id, plain ("agent01") or as the app sends it
     *  ("agent01_" + encode("agent01")). */
    public Agent agentFor(String merchantid) {
        if (merchantid == null) return null;
        Agent a = agents.get(merchantid.trim());
        if (a != null) return a;
        String id = Codec.plainMerchantId(merchantid);
        return id == null ? null : agents.get(id);
    }
}
