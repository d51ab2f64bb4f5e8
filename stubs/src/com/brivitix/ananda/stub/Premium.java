/*
 * Premium calculation, benefit illustration and lead capture of the stand-in for the insurer's
 * server (see StubServer), written from the app's PremiumCalculatorFragment,
 * PremCalcResultFragment and the premium models (PremCalcRes = sessionparam, premiuminput,
 * premiumoutput, leadparam, propform, message).
 *
 * The premium rule (a plain stand-in, not any insurer's tariff):
 *   age      = premiuminput.lifeassuredage, else the age at commencement from ladateOfBirth;
 *              a female life ("F") is rated 3 years younger; entry age 0..75, age + term <= 100
 *   mode     = "1"/"YLY" yearly (1 instalment a year, factor 1.00), "2"/"HLY" half-yearly
 *              (2, 0.51), "3"/"QLY" quarterly (4, 0.26), "4"/"MLY" monthly (12, 0.0875),
 *              "S"/"5"/"SSS" single (paying term 1, factor 1.00)
 *   rate     = 900 / payingTerm + 0.5 * ratedAge             per 1000 sum assured a year
 *   base     = SA * rate / 1000                               annual base premium
 *   riders   = per 1000 rider sum assured a year: accident (DAB) 0.50, ADDB 0.40,
 *              term rider 0.50 + 0.03 * age, critical illness 1.00 + 0.05 * age
 *   each part of an instalment = annual part * mode factor (2 decimals);
 *   instalment_premium = round(sum of the parts); gst = 4.5% of it (2 decimals);
 *   total_premium = round(instalment + gst); fp_dues = max(1, noOfDues);
 *   tot_premium_with_dues = total_premium * fp_dues;
 *   deathsa = max(SA, 10 * annual base) (single premium: max(SA, 1.25 * base)).
 */
package com.brivitix.ananda.stub;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class Premium {
    private Premium() { }

    /** A quotation computed from the inputs; error is set when the inputs are not acceptable. */
    static final class Quote {
        String error;
        int plan, sa, term, ppt, age, dab, addb, tr, ci, dues, instalmentsPerYear;
        String mode = "", gender = "", dob = "", doc = "";
        boolean single;
        double factor, rate, annualBase, base, dabP, addbP, trP, ciP, gst;
        int instalment, total, totalWithDues, deathSa;
    }

    /** Where a quote's inputs are read: premiuminput, falling back to the output-shaped names of
     *  premiumoutput or of the body itself (the term/health calculator keeps that shape). */
    static List<JsonObject> sources(JsonObject body) {
        return List.of(Json.obj(body, "premiuminput"), Json.obj(body, "premiumoutput"), body);
    }

    /** Reads the inputs through {@link #sources}. */
    static Quote quote(JsonObject body) {
        List<JsonObject> src = sources(body);
        Quote q = new Quote();
        q.plan = Json.firstNum(src, "proposedPlan", "plan");
        q.sa = Json.firstNum(src, "proposedSumAssured", "sum_assured");
        q.term = Json.firstNum(src, "proposedTerm", "policy_term");
        q.ppt = Json.firstNum(src, "proposedPayingTerm", "paying_term");
        q.mode = Json.first(src, "proposedMode", "payment_mode").toUpperCase(Locale.ROOT);
        q.gender = Json.first(src, "gender");
        q.dob = Json.first(src, "ladateOfBirth", "la_date_of_birth");
        q.doc = Json.first(src, "dateOfCommencement", "date_of_commencement");
        if (q.doc.isEmpty()) q.doc = Json.today();
        q.age = Json.firstNum(src, "lifeassuredage", "la_age", "age_at_entry");
        if (q.age == 0) {
            LocalDate dob = Json.date(q.dob);
            LocalDate doc = Json.date(q.doc);
            q.age = dob == null ? -1 : Period.between(dob, doc == null ? LocalDate.now() : doc).getYears();
        }
        q.dab = Json.firstNum(src, "proposedDabSumAssured", "dab_sum_assured");
        q.addb = Json.firstNum(src, "proposedADDBSumAssured", "addb_sum_assured");
        q.tr = Json.firstNum(src, "proposedTRSumAssured", "tr_sum_assured");
        q.ci = Json.firstNum(src, "proposedCISumAssured", "ci_sum_assured");
        q.dues = Math.max(1, Json.firstNum(src, "noOfDues", "number_of_fp_dues"));
        compute(q);
        return q;
    }

    static void compute(Quote q) {
        switch (q.mode) {
            case "1", "01", "YLY", "YEARLY" -> mode(q, 1, 1.00);
            case "2", "02", "HLY", "HALF-YEARLY", "HALF YEARLY" -> mode(q, 2, 0.51);
            case "3", "03", "QLY", "QUARTERLY" -> mode(q, 4, 0.26);
            case "4", "04", "MLY", "MONTHLY" -> mode(q, 12, 0.0875);
            case "S", "5", "05", "SSS", "SINGLE" -> { mode(q, 1, 1.00); q.single = true; q.ppt = 1; }
            default -> q.error = "Unknown premium mode '" + q.mode + "'";
        }
        if (q.ppt <= 0) q.ppt = q.term;
        if (q.error == null && q.sa <= 0) q.error = "Sum assured must be more than zero";
        if (q.error == null && q.term <= 0) q.error = "Policy term must be more than zero";
        if (q.error == null && q.ppt > q.term) q.error = "Premium paying term cannot exceed the policy term";
        if (q.error == null && q.age < 0) q.error = "Date of birth or age of the life assured is missing";
        if (q.error == null && q.age > 75) q.error = "Entry age must be between 0 and 75";
        if (q.error == null && q.age + q.term > 100) q.error = "Age at maturity cannot exceed 100";
        if (q.error == null && Math.max(Math.max(q.dab, q.addb), Math.max(q.tr, q.ci)) > q.sa) {
            q.error = "A rider sum assured cannot exceed the sum assured";
        }
        if (q.error != null) return;
        int ratedAge = "F".equalsIgnoreCase(q.gender) ? Math.max(0, q.age - 3) : q.age;
        q.rate = r2(900.0 / q.ppt + 0.5 * ratedAge);
        q.annualBase = r2(q.sa * q.rate / 1000.0);
        q.base = r2(q.annualBase * q.factor);
        q.dabP = r2(q.dab * 0.50 / 1000.0 * q.factor);
        q.addbP = r2(q.addb * 0.40 / 1000.0 * q.factor);
        q.trP = r2(q.tr * (0.50 + 0.03 * q.age) / 1000.0 * q.factor);
        q.ciP = r2(q.ci * (1.00 + 0.05 * q.age) / 1000.0 * q.factor);
        q.instalment = (int) Math.round(q.base + q.dabP + q.addbP + q.trP + q.ciP);
        q.gst = r2(q.instalment * 0.045);
        q.total = (int) Math.round(q.instalment + q.gst);
        q.totalWithDues = q.total * q.dues;
        q.deathSa = (int) Math.max(q.sa, Math.round(q.single ? 1.25 * q.annualBase : 10 * q.annualBase));
    }

    private static void mode(Quote q, int perYear, double factor) {
        q.instalmentsPerYear = perYear;
        q.factor = factor;
    }

    static double r2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String[] planInfo(StubState s, int plan) {
        String[] p = s.plans.get(plan);
        return p != null ? p : new String[]{"Plan " + plan, "Traditional"};
    }

    /** The premiumoutput the app shows (PremCalcResultFragment) and the BI request is made of. */
    static JsonObject output(StubState s, Quote q, JsonObject body, StubState.Agent agent) {
        JsonObject in = Json.obj(body, "premiuminput");
        JsonObject o = new JsonObject();
        String[] plan = planInfo(s, q.plan);
        o.addProperty("agencycode", agent != null ? agent.agencycode : "");
        o.addProperty("agentname", agent != null ? agent.name : "");
        o.addProperty("la_name", Json.str(in, "lifeassuredName"));
        o.addProperty("illustration_date", Json.today());
        o.addProperty("plan", q.plan);
        o.addProperty("plan_name", plan[0]);
        o.addProperty("policy_type", plan[1]);
        o.addProperty("policy_term", q.term);
        o.addProperty("paying_term", q.ppt);
        o.addProperty("policy_mode", q.single ? 0 : Json.toInt(q.mode));
        o.addProperty("payment_mode", q.single ? "S" : q.mode);
        o.addProperty("age_at_entry", q.age);
        o.addProperty("la_age", Integer.toString(q.age));
        o.addProperty("sum_assured", q.sa);
        o.addProperty("dab_sum_assured", q.dab);
        o.addProperty("addb_sum_assured", q.addb);
        o.addProperty("tr_sum_assured", q.tr);
        o.addProperty("ci_sum_assured", q.ci);
        o.addProperty("number_of_fp_dues", q.dues);
        o.addProperty("date_of_commencement", q.doc);
        o.addProperty("la_date_of_birth", q.dob);
        o.addProperty("gender", q.gender);
        o.addProperty("date_of_registration", Json.today());
        List<JsonObject> src = sources(body);
        o.addProperty("residence_status", Json.first(src, "residencestatus", "residence_status"));
        o.addProperty("resident_country", Json.first(src, "residentcountry", "resident_country"));
        o.addProperty("police_personnel", Json.first(src, "policepersonnel", "police_personnel"));
        o.addProperty("online_offline_flag", Json.first(src, "onlineflag", "online_offline_flag"));
        o.addProperty("branch_code", agent != null ? agent.bocode : "");
        o.addProperty("base_premium", q.base);
        o.addProperty("annual_base_premium", q.annualBase);
        o.addProperty("dab_premium", q.dabP);
        o.addProperty("addb_premium", q.addbP);
        o.addProperty("tr_premium", q.trP);
        o.addProperty("ci_premium", q.ciP);
        o.addProperty("pwb_premium", 0.0);
        o.addProperty("instalment_premium", q.instalment);
        o.addProperty("gst", q.gst);
        o.addProperty("total_premium", q.total);
        o.addProperty("fp_dues", q.dues);
        o.addProperty("tot_premium_with_dues", q.totalWithDues);
        o.addProperty("deathsa", q.deathSa);
        o.addProperty("premium_rate", q.rate);
        o.addProperty("message", StubServer.SUCCESS);
        return o;
    }

    /** POST prem/calc: PremCalcRes in, PremCalcRes out. */
    static JsonObject calc(StubState s, JsonObject body) {
        Quote q = quote(body);
        JsonObject reply = Json.copyExcept(body, new JsonObject(), Set.of("message"));
        if (q.error != null) {
            reply.addProperty("message", q.error);
            return reply;
        }
        JsonObject session = Json.obj(body, "sessionparam");
        StubState.Agent agent = agentOf(s, session);
        reply.add("premiumoutput", output(s, q, body, agent));
        session = session.deepCopy();
        if (agent != null) {
            session.addProperty("agentName", agent.name);
            if (Json.str(session, "branchcode").isEmpty()) session.addProperty("branchcode", agent.bocode);
        }
        session.addProperty("plan", q.plan);
        reply.add("sessionparam", session);
        String branch = Json.str(session, "branchcode");
        JsonObject lead = new JsonObject();
        List<String> bocodes = new ArrayList<>();
        if (!branch.isEmpty()) bocodes.add(branch);
        for (String b : s.branches) if (!bocodes.contains(b)) bocodes.add(b);
        lead.add("bocodelist", Json.strings(bocodes));
        lead.add("solist", Json.strings(s.satelliteOffices.getOrDefault(branch, List.of())));
        reply.add("leadparam", lead);
        JsonObject propform = Json.obj(body, "propform").deepCopy();
        propform.addProperty("age", q.age);
        if (Json.str(propform, "servicingBranch").isEmpty()) propform.addProperty("servicingBranch", branch);
        reply.add("propform", propform);
        reply.addProperty("message", StubServer.SUCCESS);
        return reply;
    }

    static StubState.Agent agentOf(StubState s, JsonObject session) {
        StubState.Agent a = s.agentFor(Json.str(session, "merchantid"));
        return a != null ? a : s.agentFor(Json.str(session, "agencycode"));
    }

    /** POST lead/leadcapture: PremCalcRes in, LeadCaptureRes out; creates the lead and its
     *  (empty) proposal under a new access id and sends the app on to eKYC consent. */
    static JsonObject captureLead(StubState s, JsonObject body) {
        JsonObject session = Json.obj(body, "sessionparam");
        StubState.Agent agent = agentOf(s, session);
        if (agent == null) return Json.message("Agent not registered: " + Json.str(session, "merchantid"));
        Quote q = quote(body);
        if (q.error != null) return Json.message(q.error);
        String agencyCode = Json.str(session, "agencycode");
        if (agencyCode.isEmpty()) return Json.message("Agency code is required");
        JsonObject propform = Json.obj(body, "propform");
        String branch = Json.first(List.of(propform, session), "servicingBranch", "branchcode");
        if (branch.isEmpty()) branch = agent.bocode;

        String accessId = Long.toString(s.nextAccessId++);
        JsonObject sp = new JsonObject();
        sp.addProperty("accessid", accessId);
        sp.addProperty("agclubtype", agent.clubtype);
        sp.addProperty("agencycode", agencyCode);
        sp.addProperty("agentEmail", agent.email);
        sp.addProperty("agentMobile", agent.mobile);
        sp.addProperty("agentName", agent.name);
        sp.addProperty("agenttype", Json.str(session, "agenttype").isEmpty() ? agent.usertype : Json.str(session, "agenttype"));
        sp.addProperty("branchcode", branch);
        sp.addProperty("cliacode", agent.cliacode);
        sp.addProperty("docode", Json.str(session, "docode").isEmpty() ? agent.devoffcode : Json.str(session, "docode"));
        sp.addProperty("lifeid", "L");
        sp.addProperty("merchantid", agent.loginId);
        sp.addProperty("plan", q.plan);
        sp.addProperty("propformtype", "F300");
        sp.addProperty("regsource", "N");
        sp.addProperty("source", "APP");
        sp.addProperty("spcode", Json.str(propform, "satelliteCode"));
        sp.addProperty("usertype", agent.usertype);

        StubState.Lead lead = new StubState.Lead();
        lead.accessId = accessId;
        lead.agentId = agent.loginId;
        lead.createdOn = Json.today();
        lead.premCalc = body.deepCopy();
        lead.premCalc.add("premiumoutput", output(s, q, body, agent));
        lead.sessionparam = sp;
        s.leads.put(accessId, lead);
        StubState.Proposal p = new StubState.Proposal();
        p.accessId = accessId;
        s.proposals.put(accessId, p);

        JsonObject r = new JsonObject();
        r.add("sessionparam", sp.deepCopy());
        r.addProperty("age", q.age);
        r.addProperty("proposalbranch", branch);
        r.addProperty("agencyCode", agencyCode);
        r.addProperty("spPersonCode", Json.str(propform, "satelliteCode"));
        r.addProperty("nbregnsource", "N");
        r.addProperty("agntMob", agent.mobile);
        r.addProperty("docode", Json.str(sp, "docode"));
        r.addProperty("message", StubServer.SUCCESS);
        r.addProperty("redirect", Redirect.EKYCCONSENT_PAGE.value);
        return r;
    }

    /** POST getBenefitIllustration: BIRequestModel (all text) in, BIResponseModel out, with a
     *  PDF of the year-by-year figures of the same premium rule. */
    static JsonObject illustration(StubState s, JsonObject req) {
        Quote q = new Quote();
        q.plan = Json.num(req, "productCode");
        q.sa = Json.num(req, "sumAssured");
        q.term = Json.num(req, "policyTerm");
        q.ppt = Json.num(req, "premiumPayingTerm");
        q.age = Json.str(req, "age").isEmpty() ? -1 : Json.num(req, "age");
        q.dob = Json.str(req, "dob");
        LocalDate dob = Json.date(q.dob);
        if (q.age < 0 && dob != null) q.age = Period.between(dob, LocalDate.now()).getYears();
        q.gender = "1".equals(Json.str(req, "gender")) ? "F" : "M";
        q.mode = Json.str(req, "modeOfPremiumPayment").toUpperCase(Locale.ROOT);
        if (q.mode.isEmpty()) q.mode = "YEARLY";
        q.dues = 1;
        compute(q);
        JsonObject r = new JsonObject();
        if (q.error != null) {
            r.addProperty("message", q.error);
            return r;
        }
        String planName = Json.str(req, "planName").isEmpty() ? planInfo(s, q.plan)[0] : Json.str(req, "planName");
        String name = (Json.str(req, "firstName") + " " + Json.str(req, "lastName")).trim();
        Pdf pdf = new Pdf("Benefit Illustration");
        pdf.line("Plan: " + planName + " (" + q.plan + ")   Type: " + Json.str(req, "planType"));
        pdf.line("Proposer: " + name + "   Date of birth: " + q.dob + "   Age: " + q.age
                + "   Gender: " + ("F".equals(q.gender) ? "Female" : "Male"));
        pdf.line("Sum assured: " + q.sa + "   Policy term: " + q.term + "   Paying term: " + q.ppt
                + "   Mode: " + Json.str(req, "modeOfPremiumPayment"));
        pdf.line("Riders: " + Json.str(req, "riderEnable") + "   Tobacco: " + Json.str(req, "tobacoStatus"));
        pdf.line(String.format(Locale.ROOT, "Annual base premium: %.2f   Instalment premium: %d   GST: %.2f   Total: %d",
                q.annualBase, q.instalment, q.gst, q.total));
        pdf.line("Sum assured on death: " + q.deathSa);
        pdf.blank();
        pdf.line("Year   Age   Premiums paid to date   Benefit on death   Benefit on maturity");
        long paid = 0;
        for (int y = 1; y <= q.term; y++) {
            if (y <= q.ppt) paid += Math.round(q.annualBase);
            pdf.line(String.format(Locale.ROOT, "%4d   %3d   %21d   %16d   %19d", y, q.age + y - 1, paid,
                    q.deathSa, y == q.term ? q.sa : 0));
        }
        pdf.blank();
        pdf.line("Figures follow the stated stand-in rule; they are not a quotation.");
        r.addProperty("filename", "BI_" + q.plan + "_" + System.currentTimeMillis() + ".pdf");
        r.addProperty("message", StubServer.SUCCESS);
        r.addProperty("base64Str", pdf.base64());
        r.addProperty("fileKey", Codec.sha256Hex(req.toString()).substring(0, 16));
        return r;
    }
}
