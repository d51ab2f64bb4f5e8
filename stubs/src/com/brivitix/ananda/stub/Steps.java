/*
 * The proposal-form steps (prop/...) of the stand-in for the insurer's server (see StubServer),
 * written from the app's proposal fragments (AddressInfo ... ACRForm) and their models. Each
 * step finds the proposal by the access id its request carries (sessionparam.accessid, or
 * accessid for the ACR), stores its part, and answers with the next step's model: prefilled from
 * what the proposal already holds for that step, with the lead's session parameters, the
 * success message and the redirect the next fragment expects (see Redirect). An unknown access
 * id or an unacceptable part gets a message that is not the success status.
 */
package com.brivitix.ananda.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class Steps {
    private Steps() { }

    /** Members never copied from a stored part into a reply (the reply sets its own). */
    private static final Set<String> OWN = Set.of("sessionparam", "accessid", "message", "redirect", "errors");

    private static StubState.Proposal proposal(StubState s, JsonObject body) {
        String id = Json.str(Json.obj(body, "sessionparam"), "accessid");
        if (id.isEmpty()) id = Json.str(body, "accessid");
        return s.proposals.get(id);
    }

    private static JsonObject unknown(JsonObject body) {
        String id = Json.str(Json.obj(body, "sessionparam"), "accessid");
        return Json.message("Unknown access id " + (id.isEmpty() ? Json.str(body, "accessid") : id));
    }

    private static JsonObject invalid(String message, List<String> errors) {
        JsonObject r = Json.message(message);
        r.add("errors", Json.strings(errors));
        return r;
    }

    private static StubState.Lead lead(StubState s, StubState.Proposal p) {
        return s.leads.get(p.accessId);
    }

    private static JsonObject premium(StubState s, StubState.Proposal p) {
        return Json.obj(lead(s, p).premCalc, "premiumoutput");
    }

    /** The next step's reply: the stored part for it, the lead's session and the outcome. */
    private static JsonObject next(StubState s, StubState.Proposal p, String storedPart, Redirect redirect) {
        JsonObject r = Json.copyExcept(p.parts.get(storedPart), new JsonObject(), OWN);
        r.add("sessionparam", lead(s, p).sessionparam.deepCopy());
        r.addProperty("message", StubServer.SUCCESS);
        r.addProperty("redirect", redirect.value);
        return r;
    }

    /** The numeric fields most proposal models share. */
    private static void ids(StubState s, StubState.Proposal p, JsonObject r) {
        r.addProperty("accessid", Json.toInt(p.accessId));
        r.addProperty("lifeId", "L");
        r.addProperty("plan", Json.num(lead(s, p).sessionparam, "plan"));
        r.addProperty("prop_form_id", "F300");
        r.addProperty("nbregnsource", "N");
        r.addProperty("regsource", "N");
    }

    private static void store(StubState.Proposal p, String part, JsonObject body) {
        p.parts.put(part, Json.without(body, "sessionparam", "message", "redirect", "errors"));
    }

    private static String gender(StubState s, StubState.Proposal p) {
        String g = p.ekycOutput == null ? "" : Json.str(p.ekycOutput, "gender");
        return g.isEmpty() ? Json.str(premium(s, p), "gender") : g;
    }

    static String lifeAssuredName(StubState s, StubState.Proposal p) {
        JsonObject a = p.parts.get("address");
        if (a != null && !Json.str(a, "firstName").isEmpty()) {
            return String.join(" ", List.of(Json.str(a, "firstName"), Json.str(a, "middleName"), Json.str(a, "lastName")))
                    .replaceAll("\\s+", " ").trim();
        }
        return p.ekycOutput == null ? "" : Json.str(p.ekycOutput, "fullName");
    }

    /** POST prop/address: AddressReq in, AddressRes out (prefilled for the basic-info page). */
    static JsonObject address(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        List<String> errors = new ArrayList<>();
        if (Json.str(body, "firstName").isEmpty()) errors.add("First name is required");
        if (!Json.str(body, "lpMobPhone1").matches("\\d{10}")) errors.add("Mobile number must have 10 digits");
        if (!Json.str(body, "lpResPin").matches("\\d{6}")) errors.add("Pincode must have 6 digits");
        String email = Json.str(body, "emailId1");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("E-mail address is not valid");
        if (!errors.isEmpty()) return invalid("Invalid address details", errors);
        store(p, "address", body);
        JsonObject po = premium(s, p);
        JsonObject r = next(s, p, "basicinfo", Redirect.BASIC_INFO);
        r.addProperty("accessid", Json.toInt(p.accessId));
        r.addProperty("age", Json.num(po, "age_at_entry"));
        r.addProperty("sumAssured", Json.num(po, "sum_assured"));
        if (!p.parts.containsKey("basicinfo")) {      // first visit: what the quotation says
            r.addProperty("plan", Json.num(po, "plan"));
            r.addProperty("planName", Json.str(po, "plan_name"));
            r.addProperty("policyTerm", Json.num(po, "policy_term"));
            r.addProperty("payingTerm", Json.num(po, "paying_term"));
            r.addProperty("premiumMode", Json.num(po, "policy_mode"));
            r.addProperty("accBenSumAssured", Json.num(po, "dab_sum_assured"));
            r.addProperty("addbBenSumAssured", Json.num(po, "addb_sum_assured"));
            r.addProperty("ciSumAssured", Json.num(po, "ci_sum_assured"));
            r.addProperty("termRiderSumAssured", Json.num(po, "tr_sum_assured"));
            r.addProperty("installmentPremium", Json.num(po, "instalment_premium"));
            r.addProperty("totalAmountCollected", Json.num(po, "tot_premium_with_dues"));
            r.addProperty("commencementDate", Json.str(po, "date_of_commencement"));
            r.addProperty("dob", p.ekycOutput != null && !Json.str(p.ekycOutput, "dob").isEmpty()
                    ? Json.str(p.ekycOutput, "dob") : Json.str(po, "la_date_of_birth"));
            r.addProperty("gender", gender(s, p));
            r.addProperty("residentStatus", Json.str(po, "residence_status"));
        }
        return r;
    }

    /** POST prop/basicinfo: BasicInfoReq in, BasicInfoRes out (prefilled for the occupation page). */
    static JsonObject basicInfo(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        String pan = Json.str(body, "incomeTaxPan");
        if (!pan.isEmpty() && !pan.toUpperCase().matches("[A-Z]{5}\\d{4}[A-Z]")) {
            return invalid("Invalid basic details", List.of("PAN must look like ABCDE1234F"));
        }
        store(p, "basicinfo", body);
        JsonObject r = next(s, p, "occupation", Redirect.OCCUPATION_PAGE);
        Json.asInts(r, "annualIncome", "lengthOfService");  // text in OccupationReq, numbers here
        ids(s, p, r);
        if (!r.has("qualification")) r.addProperty("qualification", Json.str(body, "qualification"));
        return r;
    }

    /** POST prop/occupation: OccupationReq in, AddInfoReq out. */
    static JsonObject occupation(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        if (Json.str(body, "occupation").isEmpty()) return invalid("Invalid occupation details", List.of("Occupation is required"));
        store(p, "occupation", body);
        JsonObject r = next(s, p, "addinfo", Redirect.ADD_INFO_PAGE);
        if (!p.parts.containsKey("addinfo")) r.addProperty("incomeaggregate", Json.num(body, "annualIncome"));
        return r;
    }

    /** POST prop/addinfo: AddInfoReq in, PrevInsuranceReqRes out. */
    static JsonObject addInfo(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        store(p, "addinfo", body);
        JsonObject r = next(s, p, "prevpolicy", Redirect.PREV_POLICY_PAGE);
        ids(s, p, r);
        return r;
    }

    /** POST prop/prevpoldetailsnew: PrevInsuranceReqRes in, FamilyReq out. */
    static JsonObject prevPolicies(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        store(p, "prevpolicy", body);
        JsonObject r = next(s, p, "-", Redirect.FAMILY_PAGE);
        r.add("fam_hist", p.familyHistory.deepCopy());
        r.add("errors", new JsonArray());
        return r;
    }

    /** POST prop/prevpoldetailsfetch: PolicyDetailReq in, PolicyDetailRes out. */
    static JsonObject fetchPolicy(StubState s, JsonObject body) {
        String no = Json.str(body, "policyno");
        StubState.PolicyRecord pr = s.policies.get(no);
        if (pr == null) {                       // not a success status: the app reports only a failed call
            JsonObject r = Json.message("No policy found with number " + no);
            r.addProperty(StubServer.STATUS, 404);
            return r;
        }
        JsonObject d = new JsonObject();
        d.addProperty("annuitymode", pr.annuitymode);
        d.addProperty("dabsum", pr.dabsum);
        d.addProperty("doc", pr.doc);
        d.addProperty("insurer", pr.insurer);
        d.addProperty("medicalcode", pr.medicalcode);
        d.addProperty("plan", pr.plan);
        d.addProperty("policyno", pr.policyno);
        d.addProperty("status", pr.status);
        d.addProperty("sumassured", pr.sumassured);
        d.addProperty("term", pr.term);
        d.addProperty("termsaccepted", pr.termsaccepted);
        JsonObject r = Json.message(StubServer.SUCCESS);
        r.add("policydetails", d);
        return r;
    }

    /** POST prop/capturesinglefh: FamilyReq (the whole family list) in, MedicalReq out. */
    static JsonObject captureFamily(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        JsonArray list = Json.arr(body, "fam_hist");
        boolean father = false, mother = false;
        for (JsonElement e : list) {
            String rel = e.isJsonObject() ? Json.str(e.getAsJsonObject(), "relationship") : "";
            father |= rel.equals("F");
            mother |= rel.equals("M");
        }
        if (!father || !mother) return invalid("Invalid family details", List.of("Details of both father and mother are required"));
        while (p.familyHistory.size() > 0) p.familyHistory.remove(0);
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("accessid", p.accessId);
            p.familyHistory.add(item);
        }
        return next(s, p, "medical", Redirect.HEALTH_PAGE);
    }

    private static final List<String> FAMILY_KEY = List.of("relationship", "relationshipid", "livingordead",
            "livingage", "ageatdeath", "stateofhealth", "causeofdeath");

    /** POST prop/deletefh: FamilyReq (the members to delete) in, FamilyRes (the list now held) out. */
    static JsonObject deleteFamily(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        for (JsonElement gone : Json.arr(body, "fam_hist")) {
            if (!gone.isJsonObject()) continue;
            for (int i = 0; i < p.familyHistory.size(); i++) {
                JsonObject held = p.familyHistory.get(i).getAsJsonObject();
                boolean same = true;
                for (String k : FAMILY_KEY) same &= Json.str(held, k).equals(Json.str(gone.getAsJsonObject(), k));
                if (same) {
                    p.familyHistory.remove(i);
                    break;
                }
            }
        }
        JsonObject r = Json.message(StubServer.SUCCESS);
        r.add("fam_hist", p.familyHistory.deepCopy());
        return r;
    }

    /** The reply of prop/medical and prop/femalelife: DeathBenefitReq, prefilled with the stored
     *  death-benefit part and the female-life answers. */
    private static JsonObject deathBenefitReply(StubState s, StubState.Proposal p, Redirect redirect) {
        JsonObject r = next(s, p, "deathben", redirect);
        Json.copyExcept(p.parts.get("femalelife"), r, OWN);
        ids(s, p, r);
        return r;
    }

    /** POST prop/medical: MedicalReq in, DeathBenefitReq out; a female life goes on to the
     *  female-life page, any other to the death-benefit page. */
    static JsonObject medical(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        List<String> errors = new ArrayList<>();
        if (Json.num(body, "height") <= 0) errors.add("Height is required");
        if (Json.num(body, "weight") <= 0) errors.add("Weight is required");
        if (!errors.isEmpty()) return invalid("Invalid medical details", errors);
        store(p, "medical", body);
        boolean female = gender(s, p).toUpperCase().startsWith("F");
        return deathBenefitReply(s, p, female ? Redirect.FEMALE_LIFE_PAGE : Redirect.DEATH_BENEFIT_PAGE);
    }

    /** POST prop/femalelife: FemaleLifeReq in, DeathBenefitReq out. */
    static JsonObject femaleLife(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        store(p, "femalelife", Json.without(body, "accessid"));
        return deathBenefitReply(s, p, Redirect.DEATH_BENEFIT_PAGE);
    }

    /** POST prop/deathben: DeathBenefitReq in, NomineeReq out. */
    static JsonObject deathBenefit(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        store(p, "deathben", body);
        JsonObject r = next(s, p, "nominee", Redirect.NOMINEE_PAGE);
        ids(s, p, r);
        r.addProperty("agencyType", Json.str(lead(s, p).sessionparam, "agenttype"));
        return r;
    }

    /** POST prop/nominee: NomineeReq in, NomineeRes out. */
    static JsonObject nominee(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        List<String> errors = new ArrayList<>();
        if (Json.str(body, "nomineeName1").isEmpty()) errors.add("At least one nominee is required");
        int shares = 0;
        boolean anyShare = false;
        for (int i = 1; i <= 3; i++) {
            if (Json.str(body, "nomineeName" + i).isEmpty()) continue;
            anyShare |= !Json.str(body, "share" + i).isEmpty();
            shares += Json.num(body, "share" + i);
            boolean minor = !Json.str(body, "nomineeAge" + i).isEmpty() && Json.num(body, "nomineeAge" + i) < 18;
            if (minor && Json.str(body, "appointeeName").isEmpty()) {
                errors.add("An appointee is required for a minor nominee");
            }
        }
        if (anyShare && shares != 100) errors.add("Nominee shares must add up to 100");
        if (!errors.isEmpty()) return invalid("Invalid nomination details", errors);
        store(p, "nominee", body);
        JsonObject r = Json.copyExcept(body, new JsonObject(), OWN);
        Json.asInts(r, "nomineeAge1", "share1");   // text in NomineeReq, numbers in NomineeRes
        ids(s, p, r);
        r.addProperty("gender", gender(s, p));
        r.add("sessionparam", lead(s, p).sessionparam.deepCopy());
        r.addProperty("message", StubServer.SUCCESS);
        r.addProperty("redirect", Redirect.CORONA_PAGE.value);
        return r;
    }

    /** POST prop/corona: CoronaQuesReq in, ACRReqRes out (prefilled for the agent's report); an
     *  answer of Yes without its details is refused. */
    static JsonObject corona(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        JsonObject bean = Json.obj(body, "coronabean");
        List<String> errors = new ArrayList<>();
        String[][] details = {{"closecontact", "closecontactDtls", "Give the details of the close contact"},
                {"quarantined", "quaReason", "Give the reason for the quarantine"},
                {"covidsymptoms", "covidsymptomDtls", "Give the details of the symptoms"},
                {"everdiagonised", "diagDate", "Give the date of the diagnosis"}};
        for (String[] d : details) {
            if ("Y".equalsIgnoreCase(Json.str(bean, d[0])) && Json.str(bean, d[1]).isBlank()) errors.add(d[2]);
        }
        if (!errors.isEmpty()) return invalid("Invalid corona details", errors);
        store(p, "corona", body);
        JsonObject r = next(s, p, "acr", Redirect.SECTION_45_PAGE);
        r.remove("sessionparam");                   // ACRReqRes has none
        r.addProperty("accessid", p.accessId);
        if (!p.parts.containsKey("acr")) {
            JsonObject sp = lead(s, p).sessionparam;
            JsonObject po = premium(s, p);
            JsonObject med = p.parts.getOrDefault("medical", new JsonObject());
            StubState.Agent agent = s.agents.get(lead(s, p).agentId);
            r.addProperty("acrAgcode", Json.str(sp, "agencycode"));
            r.addProperty("acrDevcode", Json.str(sp, "docode"));
            r.addProperty("acrClub", agent == null ? "" : agent.clubtype);
            r.addProperty("acrLaname", lifeAssuredName(s, p));
            r.addProperty("acrAge", Json.num(po, "age_at_entry"));
            r.addProperty("acrSp", Json.num(po, "sum_assured"));
            r.addProperty("acrHeight", Json.str(med, "height"));
            r.addProperty("acrWeight", Json.str(med, "weight"));
        }
        return r;
    }

    /** POST prop/annexacrmhr: ACRReqRes in and out; the proposal is complete. */
    static JsonObject acr(StubState s, JsonObject body) {
        StubState.Proposal p = proposal(s, body);
        if (p == null) return unknown(body);
        if (Json.str(body, "acrAgcode").isEmpty()) return invalid("Invalid agent's report", List.of("Agency code is required"));
        store(p, "acr", body);
        p.submitted = true;
        lead(s, p).status = "Proposal submitted";
        JsonObject r = Json.copyExcept(body, new JsonObject(), OWN);
        r.addProperty("accessid", p.accessId);
        r.addProperty("message", StubServer.SUCCESS);
        r.addProperty("redirect", Redirect.VIEWPDF_PAGE.value);
        return r;
    }
}
