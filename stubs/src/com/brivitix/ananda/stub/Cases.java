/*
 * After-proposal services of the stand-in for the insurer's server (see StubServer), written from
 * the app's ProposalOptionFragment, CasesViewModel and their models: the payment-link e-mail
 * (recorded in the outbox), the proposal PDF built from the stored proposal, the agent's cases
 * (mis/pendinglead) and one stored proposal (mis/proposal/{accessId}).
 */
package com.brivitix.ananda.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.Set;

final class Cases {
    private Cases() { }

    /** POST email: EmailReqRes in and out. emailType "C" mails the proposer (the address step's
     *  e-mail), any other type, or a proposal without one, mails the agent. */
    static JsonObject email(StubState s, JsonObject body, String baseUrl) {
        String id = Json.str(body, "accessid");
        StubState.Lead lead = s.leads.get(id);
        if (lead == null) return Json.message("Unknown access id " + id);
        StubState.Proposal p = s.proposals.get(id);
        StubState.Agent agent = s.agents.get(lead.agentId);
        String proposer = Json.str(p.parts.get("address"), "emailId1");
        String type = Json.str(body, "emailType");
        String to = "C".equalsIgnoreCase(type) && !proposer.isEmpty() ? proposer : agent == null ? "" : agent.email;
        if (to.isEmpty()) return Json.message("No e-mail address for access id " + id);
        JsonObject po = Json.obj(lead.premCalc, "premiumoutput");
        StubState.Mail m = new StubState.Mail();
        m.accessId = id;
        m.emailType = type;
        m.to = to;
        m.subject = "Payment link for proposal " + id;
        String name = Steps.lifeAssuredName(s, p);
        m.body = "Dear " + (name.isEmpty() ? "customer" : name) + ",\n"
                + "please pay the first premium of Rs " + Json.num(po, "tot_premium_with_dues")
                + " for proposal " + id + " (" + Json.str(po, "plan_name") + ", sum assured "
                + Json.num(po, "sum_assured") + ") at " + baseUrl + "pay/" + id + "\n";
        m.sentAt = LocalDateTime.now().toString();
        s.outbox.add(m);
        JsonObject r = new JsonObject();
        r.addProperty("accessid", m.accessId);
        r.addProperty("emailType", m.emailType);
        r.addProperty("regsource", Json.str(body, "regsource"));
        r.addProperty("message", StubServer.SUCCESS);
        return r;
    }

    /** GET pdf/proposal/{accessId}: PdfRes {pdf: base64, message}. */
    static JsonObject proposalPdf(StubState s, String id) {
        StubState.Lead lead = s.leads.get(id);
        if (lead == null) return Json.message("Unknown access id " + id);
        StubState.Proposal p = s.proposals.get(id);
        StubState.Agent agent = s.agents.get(lead.agentId);
        JsonObject po = Json.obj(lead.premCalc, "premiumoutput");
        Pdf pdf = new Pdf("Proposal " + id + (p.submitted ? "" : " (incomplete)"));
        pdf.line("Captured " + lead.createdOn + " by " + (agent == null ? lead.agentId : agent.name + " (" + agent.agencycode + ")")
                + ", branch " + Json.str(lead.sessionparam, "branchcode") + ". Status: " + lead.status);
        pdf.line("Life assured: " + Steps.lifeAssuredName(s, p));
        pdf.line("Plan " + Json.num(po, "plan") + " " + Json.str(po, "plan_name") + ", term " + Json.num(po, "policy_term")
                + ", paying term " + Json.num(po, "paying_term") + ", mode " + Json.str(po, "payment_mode"));
        pdf.line("Sum assured " + Json.num(po, "sum_assured") + ", instalment premium " + Json.num(po, "instalment_premium")
                + ", GST " + Json.str(po, "gst") + ", payable " + Json.num(po, "tot_premium_with_dues"));
        if (p.ekycOutput != null) {
            pdf.blank().line("[eKYC]");
            section(pdf, "", Json.without(p.ekycOutput, "image", "xmlfile_String"));
        }
        for (Map.Entry<String, JsonObject> part : p.parts.entrySet()) {
            pdf.blank().line("[" + part.getKey() + "]");
            section(pdf, "", part.getValue());
        }
        if (p.familyHistory.size() > 0) {
            pdf.blank().line("[family history]");
            for (JsonElement e : p.familyHistory) pdf.line(inline(e.getAsJsonObject()));
        }
        JsonObject r = new JsonObject();
        r.addProperty("pdf", pdf.base64());
        r.addProperty("message", StubServer.SUCCESS);
        return r;
    }

    private static final Set<String> SKIP = Set.of("sessionparam", "image", "xmlfile_String", "ekyczipfilestring");

    /** One "name: value" line a filled field; nested objects as dotted names, lists inline. */
    private static void section(Pdf pdf, String prefix, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (SKIP.contains(e.getKey())) continue;
            JsonElement v = e.getValue();
            if (v.isJsonObject()) section(pdf, prefix + e.getKey() + ".", v.getAsJsonObject());
            else if (v.isJsonArray()) {
                for (JsonElement item : v.getAsJsonArray()) {
                    pdf.line(prefix + e.getKey() + ": " + (item.isJsonObject() ? inline(item.getAsJsonObject()) : item.getAsString()));
                }
            } else if (v.isJsonPrimitive() && !v.getAsString().isBlank()) {
                pdf.line(prefix + e.getKey() + ": " + v.getAsString());
            }
        }
    }

    private static String inline(JsonObject o) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isBlank()) {
                b.append(b.length() == 0 ? "" : ", ").append(e.getKey()).append('=').append(e.getValue().getAsString());
            }
        }
        return b.toString();
    }

    /** POST mis/pendinglead: CasesListReq in, CasesListRes out: the agent's leads, oldest first,
     *  and the details (acclist) of the one the request names by accessid. */
    static JsonObject pendingLeads(StubState s, JsonObject body) {
        StubState.Agent agent = s.agentFor(Json.str(body, "merchantid"));
        JsonObject r = new JsonObject();
        r.addProperty("regsource", Json.str(body, "regsource"));
        r.addProperty("agencycode", agent == null ? "" : agent.agencycode);
        r.addProperty("agenycode", agent == null ? "" : agent.agencycode);
        JsonArray list = new JsonArray();
        JsonObject acc = new JsonObject();
        int slno = 0;
        if (agent != null) {
            for (StubState.Lead lead : s.leads.values()) {
                if (!lead.agentId.equals(agent.loginId)) continue;
                StubState.Proposal p = s.proposals.get(lead.accessId);
                JsonObject po = Json.obj(lead.premCalc, "premiumoutput");
                JsonObject row = new JsonObject();
                row.addProperty("accessid", Json.toInt(lead.accessId));
                row.addProperty("propName", Steps.lifeAssuredName(s, p));
                row.addProperty("propDate", lead.createdOn);
                row.addProperty("display", lead.status);
                row.addProperty("propNumber", 0);
                row.addProperty("polNumber", 0);
                row.addProperty("completionDate", p.submitted ? lead.createdOn : "");
                row.addProperty("agencycode", Json.str(lead.sessionparam, "agencycode"));
                row.addProperty("slno", ++slno);
                list.add(row);
                if (lead.accessId.equals(Json.str(body, "accessid"))) acc = accountOf(s, lead, p, po, slno);
            }
        }
        r.add("summarylist", list);
        r.add("acclist", acc);
        return r;
    }

    private static JsonObject accountOf(StubState s, StubState.Lead lead, StubState.Proposal p, JsonObject po, int slno) {
        JsonObject a = new JsonObject();
        JsonObject addr = p.parts.getOrDefault("address", new JsonObject());
        a.addProperty("accessid", Json.toInt(lead.accessId));
        a.addProperty("regDate", lead.createdOn);
        a.addProperty("propStatus", lead.status);
        a.addProperty("name", Steps.lifeAssuredName(s, p));
        a.addProperty("shortName", Json.str(addr, "firstName"));
        a.addProperty("sumAssured", Json.num(po, "sum_assured"));
        a.addProperty("installPrem", Json.num(po, "instalment_premium"));
        a.addProperty("mode", Json.str(po, "payment_mode"));
        a.addProperty("riskDate", Json.str(po, "date_of_commencement"));
        a.addProperty("plan", Json.num(po, "plan"));
        a.addProperty("term", Json.num(po, "policy_term"));
        a.addProperty("ppt", Json.num(po, "paying_term"));
        a.addProperty("dob", Json.str(po, "la_date_of_birth"));
        a.addProperty("agencyCode", Json.str(lead.sessionparam, "agencycode"));
        a.addProperty("devOffCode", Json.str(lead.sessionparam, "docode"));
        a.addProperty("branchCode", Json.str(lead.sessionparam, "branchcode"));
        a.addProperty("address1", Json.str(addr, "lpResAddress1"));
        a.addProperty("address2", Json.str(addr, "lpResAddress2"));
        a.addProperty("address3", Json.str(addr, "lpResAddress3"));
        a.addProperty("pin", Json.num(addr, "lpResPin"));
        a.addProperty("slno", slno);
        return a;
    }

    /** GET mis/proposal/{accessId}: EkycRes of the stored proposal; its redirect is the address
     *  page once the eKYC is confirmed, else eKYC consent. */
    static JsonObject proposal(StubState s, String id) {
        StubState.Proposal p = s.proposals.get(id);
        if (p == null) return Json.message("Unknown access id " + id);
        JsonObject r = Ekyc.kycView(s, p);
        r.addProperty("message", StubServer.SUCCESS);
        r.addProperty("redirect", (p.kycConfirmed ? Redirect.ADD_PAGE : Redirect.EKYCCONSENT_PAGE).value);
        return r;
    }
}
