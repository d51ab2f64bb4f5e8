/*
 * StubServer: a small working stand-in for the insurer's server (the back end of the app
 * com.brivitix.ananda), written from the app's callers: the Retrofit interfaces
 * data/api/ProposalApi.java and GeneralApi.java, the models under data/model and the fragments
 * that read the replies. The real server can't be had; this one serves the endpoints the app's
 * jobs call, on 127.0.0.1, keeps its state in memory (StubState: agents, leads and proposals by
 * access id, the e-mail outbox, launch settings, policies on record, the IFSC table) and computes
 * every reply from the request and that state.
 *
 *   start:  java -cp stubs/target/classes:<gson>:<zip4j> com.brivitix.ananda.stub.StubServer [port]
 *           (port 0 = a free port; default 8080); it prints its base URL "http://127.0.0.1:<port>/",
 *           which is the app's Retrofit base URL (paths below are relative to it).
 *   tests:  StubServer stub = StubServer.start(0); ... stub.baseUrl() ... stub.state ... stub.stop();
 *
 * Endpoints (JSON names are the app's model property names):
 *   GET  launch                      LaunchRes        launch settings
 *   POST login/agent                 Merchant         password path / agent-code + OTP path (Codec)
 *   POST prem/calc                   PremCalcRes      premium by the rule in Premium.java
 *   POST getBenefitIllustration      BIResponseModel  base64 PDF
 *   POST lead/leadcapture            LeadCaptureRes   new access id, redirect ekycconsent
 *   POST ekyc/ekycinput              EkycData         reads the share-code zip, answers with an OTP
 *   POST ekyc/ekycconfirm            EkycRes          redirect address
 *   POST prop/address|basicinfo|occupation|addinfo|prevpoldetailsnew|capturesinglefh|deletefh|
 *        medical|femalelife|deathben|nominee|corona|annexacrmhr, prop/prevpoldetailsfetch (Steps.java)
 *   GET  misc/verifyifsc/{ifsc}      Ifsc {bankname, bankbranch, ifsc, message}; an unknown IFSC is 404
 *   POST email                       EmailReqRes      recorded in state.outbox
 *   GET  pdf/proposal/{accessId}     PdfRes {pdf, message}
 *   POST mis/pendinglead             CasesListRes
 *   GET  mis/proposal/{accessId}     EkycRes
 *   GET  plans/<n>.png|<n>_ad.png|<n>.pdf   plan picture, advert, brochure (PlanFiles.java)
 * Success is message "SUCCESS" (login: "Success_" + encode("Success_" + merchantid)); a business
 * failure is HTTP 200 with another message (and errors where the model has them), except an
 * unknown policy number (prop/prevpoldetailsfetch, 404: the app reports only a failed call there);
 * a malformed body is 400, an unknown path 404.
 *
 * Premium rule (details in Premium.java): rate per 1000 SA a year = 900 / paying term + 0.5 x age
 * (female lives rated 3 years younger); riders per 1000 rider SA a year: accident 0.50, ADDB
 * 0.40, term 0.50 + 0.03 x age, CI 1.00 + 0.05 x age; instalment = annual x mode factor (yearly
 * 1, half-yearly 0.51, quarterly 0.26, monthly 0.0875, single: paying term 1); GST 4.5%;
 * death SA = max(SA, 10 x annual base premium).
 */
package com.brivitix.ananda.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** AppConstants.successStatus: what the app compares a reply's message with. */
    public static final String SUCCESS = "SUCCESS";
    /** A reply member (removed before sending) that sets a status other than 200. */
    static final String STATUS = "_status";

    /** Everything the server knows; tests may read and seed it (synchronize on it while running). */
    public final StubState state;
    /** Print one line per request to stderr. */
    public volatile boolean log;

    private final HttpServer server;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(HttpServer server, StubState state) {
        this.server = server;
        this.state = state;
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts a server with the seeded defaults on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        return start(port, StubState.seeded());
    }

    public static StubServer start(int port, StubState state) {
        try {
            return new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0), state);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.log = true;
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        if (PlanFiles.serve(ex, state, method, path)) return;
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = null;
        try {
            body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (JsonSyntaxException | IllegalStateException e) {
            status = 400;
        }
        if (body == null) {
            reply = Json.message("The request body is not a JSON object");
        } else {
            try {
                synchronized (state) {
                    reply = route(method, path, body);
                }
                if (reply == null) {
                    status = 404;
                    reply = Json.message("No such endpoint: " + method + " " + path);
                }
                if (reply.has(STATUS)) status = reply.remove(STATUS).getAsInt();
                else if (path.startsWith("misc/verifyifsc/") && !SUCCESS.equals(Json.str(reply, "message"))) {
                    status = 404;           // an unknown IFSC is not found
                }
            } catch (RuntimeException e) {
                status = 500;
                reply = Json.message("Server error: " + e);
            }
        }
        if (log) System.err.println(method + " /" + path + " -> " + status + " " + Json.str(reply, "message"));
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The reply of one endpoint, or null when there is none for this method and path. */
    private JsonObject route(String method, String path, JsonObject body) {
        if (method.equals("GET")) {
            if (path.equals("launch")) return launch();
            if (path.startsWith("misc/verifyifsc/")) return ifsc(segment(path));
            if (path.startsWith("pdf/proposal/")) return Cases.proposalPdf(state, segment(path));
            if (path.startsWith("mis/proposal/")) return Cases.proposal(state, segment(path));
            return null;
        }
        if (!method.equals("POST")) return null;
        return switch (path) {
            case "login/agent" -> login(body);
            case "prem/calc" -> Premium.calc(state, body);
            case "getBenefitIllustration" -> Premium.illustration(state, body);
            case "lead/leadcapture" -> Premium.captureLead(state, body);
            case "ekyc/ekycinput" -> Ekyc.input(state, body);
            case "ekyc/ekycconfirm" -> Ekyc.confirm(state, body);
            case "prop/address" -> Steps.address(state, body);
            case "prop/basicinfo" -> Steps.basicInfo(state, body);
            case "prop/occupation" -> Steps.occupation(state, body);
            case "prop/addinfo" -> Steps.addInfo(state, body);
            case "prop/prevpoldetailsfetch" -> Steps.fetchPolicy(state, body);
            case "prop/prevpoldetailsnew" -> Steps.prevPolicies(state, body);
            case "prop/capturesinglefh" -> Steps.captureFamily(state, body);
            case "prop/deletefh" -> Steps.deleteFamily(state, body);
            case "prop/medical" -> Steps.medical(state, body);
            case "prop/femalelife" -> Steps.femaleLife(state, body);
            case "prop/deathben" -> Steps.deathBenefit(state, body);
            case "prop/nominee" -> Steps.nominee(state, body);
            case "prop/corona" -> Steps.corona(state, body);
            case "prop/annexacrmhr" -> Steps.acr(state, body);
            case "email" -> Cases.email(state, body, baseUrl());
            case "mis/pendinglead" -> Cases.pendingLeads(state, body);
            default -> null;
        };
    }

    private static String segment(String path) {
        return URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8).trim();
    }

    /** GET launch: LaunchRes. */
    private JsonObject launch() {
        StubState.LaunchSettings l = state.launch;
        JsonObject r = Json.message(SUCCESS);
        r.addProperty("isCancellable", l.dismissible);
        r.addProperty("versionName", l.releasedVersion);
        r.addProperty("toShowNew", l.update ? l.showUpdateFlag : l.showDialog ? l.showDialogFlag : l.noDialogFlag);
        r.addProperty("msgText", l.message);
        return r;
    }

    /** POST login/agent: Merchant in and out. With a password, the user id and
     *  encodePassword(password) must match an agent; without one, an OTP agent gets an OTP. */
    private JsonObject login(JsonObject body) {
        String sent = Json.str(body, "merchantid");
        String id = Codec.plainMerchantId(sent);
        StubState.Agent a = state.agents.get(id != null ? id : sent);
        JsonObject r = Json.copyExcept(body, new JsonObject(), java.util.Set.of("password", "otp", "message", "redirect"));
        String password = Json.str(body, "password");
        String failure = null;
        if (a == null) failure = "Agent " + (id != null ? id : sent) + " is not registered";
        else if (!password.isEmpty()) {
            if (a.password == null || !Codec.encodePassword(a.password).equals(password)) failure = "Invalid user id or password";
        } else if (!a.otpUser) failure = "Password is required for user " + a.loginId;
        if (failure != null) {
            r.addProperty("message", failure);
            r.addProperty("validuser", false);
            return r;
        }
        if (a.otpUser && password.isEmpty()) {
            a.lastOtp = Codec.newOtp();
            r.addProperty("otp", Codec.wireOtp(a.lastOtp));
        }
        r.addProperty("merchantid", a.loginId);
        r.addProperty("usertype", a.usertype);
        r.addProperty("agenttype", a.usertype);
        r.addProperty("agentname", a.name);
        r.addProperty("agencycode", a.agencycode);
        r.addProperty("bocode", a.bocode);
        r.addProperty("officecode", a.bocode);
        r.addProperty("propbranch", a.bocode);
        r.addProperty("agentmobno", a.mobile);
        r.addProperty("mobileno", a.mobile);
        r.addProperty("emailid", a.email);
        r.addProperty("devoffcode", a.devoffcode);
        r.addProperty("cliacode", a.cliacode);
        r.addProperty("validuser", true);
        r.addProperty("isotpuser", a.otpUser);
        r.addProperty("loginwith", password.isEmpty() ? "OTP" : "PASSWORD");
        r.addProperty("redirect", Redirect.INFO_PAGE.value);
        r.addProperty("message", Codec.successMessage(a.loginId));
        return r;
    }

    /** GET misc/verifyifsc/{ifsc}: Ifsc. */
    private JsonObject ifsc(String code) {
        StubState.Bank b = state.ifsc.get(code.toUpperCase(Locale.ROOT));
        if (b == null) return Json.message("Invalid IFSC " + code);
        JsonObject r = Json.message(SUCCESS);
        r.addProperty("ifsc", code.toUpperCase(Locale.ROOT));
        r.addProperty("bankname", b.bankname);
        r.addProperty("bankbranch", b.bankbranch);
        return r;
    }
}
