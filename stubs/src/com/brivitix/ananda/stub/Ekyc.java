/*
 * Offline eKYC of the stand-in for the insurer's server (see StubServer), written from the app's
 * EKycFragment, KYCUserDetailsFragment and the ekyc models (EkycData = message, redirect, otp,
 * input{passcode, ekyczipfilestring, mobileno}, output{...}, sessionparam; EkycRes).
 *
 * ekyc/ekycinput: the zip (base64) is opened with the share code (passcode) as its password; the
 * XML inside is the resident's offline paperless KYC (OfflinePaperlessKyc/UidData with Poi
 * name/dob/gender/m, Poa careof/house/street/landmark/loc/vtc/po/subdist/dist/state/pc and the
 * photo in Pht). The reply carries what was read and a fresh OTP, which the app checks itself.
 * hashmatch_mob is 1 when the given mobile number matches Poi@m, the SHA-256 hex of
 * mobile + share code hashed again as many times as the Aadhaar number's last digit (the 4th
 * character of referenceId; 0 or 1 means once).
 * ekyc/ekycconfirm: stores the KYC in the lead's proposal and sends the app to the address page.
 */
package com.brivitix.ananda.stub;

import com.google.gson.JsonObject;
import net.lingala.zip4j.io.inputstream.ZipInputStream;
import net.lingala.zip4j.model.LocalFileHeader;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class Ekyc {
    private Ekyc() { }

    static final String NOT_A_KYC_ZIP = "The file is not an offline eKYC zip";
    static final String WRONG_SHARE_CODE = "Wrong share code, or the eKYC zip is damaged";

    /** POST ekyc/ekycinput */
    static JsonObject input(StubState s, JsonObject body) {
        JsonObject in = Json.obj(body, "input");
        String passcode = Json.str(in, "passcode");
        String mobile = Json.str(in, "mobileno");
        byte[] zip;
        try {
            zip = Base64.getMimeDecoder().decode(Json.str(in, "ekyczipfilestring"));
        } catch (IllegalArgumentException e) {
            return Json.message(NOT_A_KYC_ZIP);
        }
        if (passcode.isEmpty()) return Json.message("The share code is required");
        String xml;
        try {
            xml = readXml(zip, passcode);
        } catch (KycException e) {
            return Json.message(e.getMessage());
        }
        JsonObject output = parse(xml, mobile, passcode);
        if (output == null) return Json.message(NOT_A_KYC_ZIP);

        String otp = Codec.newOtp();
        JsonObject reply = new JsonObject();
        StubState.Proposal p = proposalFor(s, Json.obj(body, "sessionparam"), false);
        if (p != null) {
            p.ekycOutput = output;
            p.ekycOtp = otp;
            p.ekycMobile = mobile;
            reply.add("sessionparam", s.leads.get(p.accessId).sessionparam.deepCopy());
        } else {
            reply.add("sessionparam", Json.obj(body, "sessionparam"));
        }
        JsonObject echoed = new JsonObject();
        echoed.addProperty("mobileno", mobile);
        reply.addProperty("message", StubServer.SUCCESS);
        reply.addProperty("redirect", "");
        reply.addProperty("otp", otp);
        reply.add("input", echoed);
        reply.add("output", output);
        return reply;
    }

    /** The proposal a request names by sessionparam.accessid; without one, the latest lead whose
     *  eKYC is not yet confirmed (the app's eKYC screen may drop the session parameters). */
    static StubState.Proposal proposalFor(StubState s, JsonObject session, boolean needsKyc) {
        String id = Json.str(session, "accessid");
        if (!id.isEmpty()) return s.proposals.get(id);
        List<StubState.Proposal> all = new ArrayList<>(s.proposals.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            StubState.Proposal p = all.get(i);
            if (!p.kycConfirmed && (!needsKyc || p.ekycOutput != null)) return p;
        }
        return null;
    }

    /** POST ekyc/ekycconfirm: EkycData in, EkycRes out. */
    static JsonObject confirm(StubState s, JsonObject body) {
        StubState.Proposal p = proposalFor(s, Json.obj(body, "sessionparam"), true);
        if (p == null) return Json.message("Unknown access id " + Json.str(Json.obj(body, "sessionparam"), "accessid"));
        if (p.ekycOtp != null && !Json.str(body, "otp").isEmpty() && !p.ekycOtp.equals(Json.str(body, "otp"))) {
            return Json.message("The OTP does not match the eKYC request");
        }
        JsonObject out = p.ekycOutput != null ? p.ekycOutput : Json.obj(body, "output");
        if (Json.str(out, "fullName").isEmpty()) return Json.message("No eKYC data to confirm");
        p.ekycOutput = out;
        if (p.ekycMobile.isEmpty()) p.ekycMobile = Json.str(Json.obj(body, "input"), "mobileno");
        p.kycConfirmed = true;
        s.leads.get(p.accessId).status = "eKYC done";
        JsonObject r = kycView(s, p);
        r.addProperty("message", StubServer.SUCCESS);
        r.addProperty("redirect", Redirect.ADD_PAGE.value);
        return r;
    }

    /** The proposal's identity and addresses as EkycRes: the stored address step when there is
     *  one, else what the eKYC read. */
    static JsonObject kycView(StubState s, StubState.Proposal p) {
        StubState.Lead lead = s.leads.get(p.accessId);
        JsonObject out = p.ekycOutput != null ? p.ekycOutput : new JsonObject();
        JsonObject r = new JsonObject();
        r.addProperty("accessid", Json.toInt(p.accessId));
        r.addProperty("lifeId", "L");
        r.addProperty("nbregnsource", "N");
        String[] names = splitName(Json.str(out, "fullName"));
        r.addProperty("firstName", names[0]);
        r.addProperty("middleName", names[1]);
        r.addProperty("lastName", names[2]);
        r.addProperty("fatherName", fatherOf(Json.str(out, "careof")));
        r.addProperty("motherName", "");
        r.addProperty("emailId1", "");
        String[] lines = addressLines(out);
        for (String prefix : new String[]{"lpResAddress", "lpAddress"}) {
            for (int i = 0; i < 3; i++) r.addProperty(prefix + (i + 1), lines[i]);
        }
        String pin = Json.num(out, "pincode") == 0 ? "" : Integer.toString(Json.num(out, "pincode"));
        r.addProperty("lpResPin", pin);
        r.addProperty("lpPin", pin);
        r.addProperty("lpMobPhone1", p.ekycMobile);
        r.addProperty("plan", Json.num(lead.sessionparam, "plan"));
        JsonObject address = p.parts.get("address");
        if (address != null) {
            for (String k : List.of("firstName", "middleName", "lastName", "fatherName", "motherName", "emailId1",
                    "lpResAddress1", "lpResAddress2", "lpResAddress3", "lpResPin", "lpAddress1", "lpAddress2",
                    "lpAddress3", "lpPin", "lpMobPhone1")) {
                if (address.has(k)) r.addProperty(k, Json.str(address, k));
            }
        }
        r.add("sessionparam", lead.sessionparam.deepCopy());
        return r;
    }

    static String[] splitName(String full) {
        String[] w = full.trim().split("\\s+");
        if (full.isBlank()) return new String[]{"", "", ""};
        if (w.length == 1) return new String[]{w[0], "", ""};
        return new String[]{w[0], String.join(" ", java.util.Arrays.copyOfRange(w, 1, w.length - 1)), w[w.length - 1]};
    }

    /** "S/O: Suresh Kumar" or "D/O Suresh Kumar" names the father; other care-of forms do not. */
    static String fatherOf(String careof) {
        String c = careof.trim();
        if (c.matches("(?i)^[SD]\\s*/\\s*O\\b.*")) return c.replaceFirst("(?i)^[SD]\\s*/\\s*O\\s*:?\\s*", "").trim();
        return "";
    }

    /** Three address lines of at most 3 parts each: house/street/landmark, locality/village/post
     *  office, sub-district/district/state. */
    static String[] addressLines(JsonObject out) {
        return new String[]{
                join(Json.str(out, "house"), Json.str(out, "street"), Json.str(out, "landmark")),
                join(Json.str(out, "loc"), Json.str(out, "village"), Json.str(out, "po")),
                join(Json.str(out, "subdist"), Json.str(out, "dist"), Json.str(out, "state"))};
    }

    private static String join(String... parts) {
        List<String> keep = new ArrayList<>();
        for (String p : parts) if (!p.isBlank() && !keep.contains(p)) keep.add(p);
        return String.join(", ", keep);
    }

    static final class KycException extends Exception {
        KycException(String m) { super(m); }
    }

    /** The first .xml entry of a password-protected zip. */
    static String readXml(byte[] zip, String password) throws KycException {
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(zip), password.toCharArray())) {
            LocalFileHeader h;
            while ((h = z.getNextEntry()) != null) {
                if (h.isDirectory() || !h.getFileName().toLowerCase().endsWith(".xml")) continue;
                if (!h.isEncrypted()) throw new KycException(NOT_A_KYC_ZIP);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                z.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
            throw new KycException(NOT_A_KYC_ZIP);
        } catch (KycException e) {
            throw e;
        } catch (Exception e) {
            // zip4j reports a wrong password (or a CRC failure after one) as a ZipException
            String m = String.valueOf(e.getMessage()).toLowerCase();
            throw new KycException(m.contains("password") || m.contains("crc") ? WRONG_SHARE_CODE : NOT_A_KYC_ZIP);
        }
    }

    /** The Output model from the offline KYC XML, or null when it is not one. */
    static JsonObject parse(String xml, String mobile, String shareCode) {
        Document doc;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            f.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            f.setExpandEntityReferences(false);
            doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
        Element root = doc.getDocumentElement();
        Element poi = child(root, "Poi");
        Element poa = child(root, "Poa");
        if (poi == null || poi.getAttribute("name").isBlank()) return null;
        String ref = root.getAttribute("referenceId");
        JsonObject o = new JsonObject();
        o.addProperty("mobileno", mobile.matches("\\d{1,18}") ? Long.parseLong(mobile) : 0L);
        Element pht = child(root, "Pht");
        o.addProperty("image", pht == null ? "" : pht.getTextContent().trim());
        o.addProperty("fullName", poi.getAttribute("name").trim());
        o.addProperty("dob", poi.getAttribute("dob").trim());
        o.addProperty("gender", poi.getAttribute("gender").trim());
        String[][] poaFields = {{"careof", "careof"}, {"house", "house"}, {"street", "street"},
                {"landmark", "landmark"}, {"loc", "loc"}, {"village", "vtc"}, {"po", "po"},
                {"subdist", "subdist"}, {"dist", "dist"}, {"state", "state"}};
        for (String[] f : poaFields) o.addProperty(f[0], poa == null ? "" : poa.getAttribute(f[1]).trim());
        o.addProperty("pincode", poa == null ? 0 : Json.toInt(poa.getAttribute("pc")));
        String[] lines = addressLines(o);
        o.addProperty("address1", String.join(", ", List.of(lines).stream().filter(l -> !l.isEmpty()).toList()));
        o.addProperty("hashmatch_mob", mobileMatches(poi.getAttribute("m"), mobile, shareCode, ref) ? 1 : 0);
        o.addProperty("statusmsg", "eKYC details read");
        o.addProperty("xmlfile_String", xml);
        o.addProperty("addhaar_number_4digits", ref.length() >= 4 ? ref.substring(0, 4) : "");
        return o;
    }

    static boolean mobileMatches(String hash, String mobile, String shareCode, String referenceId) {
        if (hash.isBlank() || mobile.isBlank()) return false;
        int times = referenceId.length() >= 4 && Character.isDigit(referenceId.charAt(3))
                ? Math.max(1, referenceId.charAt(3) - '0') : 1;
        String h = mobile + shareCode;
        for (int i = 0; i < times; i++) h = Codec.sha256Hex(h);
        return h.equalsIgnoreCase(hash.trim());
    }

    private static Element child(Element root, String name) {
        var list = root.getElementsByTagName(name);
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i).getNodeType() == Node.ELEMENT_NODE) return (Element) list.item(i);
        }
        return null;
    }
}
