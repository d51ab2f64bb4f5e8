/*
 * The plan pictures and brochures of the stand-in for the insurer's server (see StubServer), as
 * the app's plan data asset (premium_data.json) names them relative to the server's base URL:
 *   GET plans/<n>.png      the plan's picture: a plain 480x270 PNG in a colour derived from <n>
 *   GET plans/<n>_ad.png   its shareable advert: a 600x600 PNG, the same hue, darker
 *   GET plans/<n>.pdf      its brochure: a one-page PDF (Pdf) with the plan's name and type
 * for the plans in StubState.plans; any other plan or name under plans/ is 404.
 */
package com.brivitix.ananda.stub;

import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PlanFiles {
    private PlanFiles() { }

    private static final Pattern NAME = Pattern.compile("plans/(\\d+)(_ad\\.png|\\.png|\\.pdf)");

    /** Answers a GET under plans/ and returns true; anything else is left to the JSON routes. */
    static boolean serve(HttpExchange ex, StubState state, String method, String path) throws IOException {
        if (!method.equals("GET") || !path.startsWith("plans/")) return false;
        Matcher m = NAME.matcher(path);
        String[] plan = null;
        int number = 0;
        if (m.matches()) {
            number = Integer.parseInt(m.group(1));
            synchronized (state) {
                plan = state.plans.get(number);
            }
        }
        byte[] out;
        String type;
        int status = 200;
        if (plan == null) {
            status = 404;
            type = "text/plain; charset=utf-8";
            out = ("No such plan file: " + path).getBytes(StandardCharsets.UTF_8);
        } else if (m.group(2).equals(".pdf")) {
            type = "application/pdf";
            out = new Pdf(plan[0] + " (plan " + number + ")").line("Type: " + plan[1])
                    .line("Brochure of plan " + number + ".").bytes();
        } else {
            type = "image/png";
            out = m.group(2).equals(".png") ? png(number, 480, 270, 0.85f) : png(number, 600, 600, 0.55f);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        return true;
    }

    /** A width x height PNG of one colour: hue from the plan number, the given brightness. */
    static byte[] png(int number, int width, int height, float brightness) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((number * 37 % 360) / 360f, 0.6f, brightness);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}
