/*
 * A minimal PDF writer for the stand-in for the insurer's server (see StubServer): the benefit
 * illustration and the proposal PDF are plain text pages (Helvetica, A4) built from the request
 * or the stored proposal. Characters outside printable ASCII are written as '?'.
 */
package com.brivitix.ananda.stub;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class Pdf {
    private static final int LINES_PER_PAGE = 52;
    private static final int MAX_CHARS = 95;

    private final String title;
    private final List<String> lines = new ArrayList<>();

    public Pdf(String title) {
        this.title = title;
    }

    public Pdf line(String text) {
        String t = text == null ? "" : text;
        do {                                   // wrap long lines
            int n = Math.min(MAX_CHARS, t.length());
            lines.add(t.substring(0, n));
            t = t.substring(n);
        } while (!t.isEmpty());
        return this;
    }

    public Pdf blank() {
        lines.add("");
        return this;
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(bytes());
    }

    public byte[] bytes() {
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < Math.max(1, lines.size()); i += LINES_PER_PAGE) {
            pages.add(lines.subList(i, Math.min(lines.size(), i + LINES_PER_PAGE)));
        }
        int n = pages.size();
        // objects: 1 catalog, 2 pages, 3 font, then page/content pairs
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < n; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + n + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < n; p++) {
            StringBuilder c = new StringBuilder("BT\n");
            c.append("/F1 14 Tf 50 800 Td (").append(esc(title)).append(") Tj\n");
            c.append("/F1 10 Tf 0 -24 Td 14 TL\n");
            for (String l : pages.get(p)) c.append('(').append(esc(l)).append(") Tj T*\n");
            c.append("/F1 8 Tf 0 -10 Td (Page ").append(p + 1).append(" of ").append(n).append(") Tj\nET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>");
            byte[] content = c.toString().getBytes(StandardCharsets.ISO_8859_1);
            objs.add("<< /Length " + content.length + " >>\nstream\n" + c + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        int[] offsets = new int[objs.size()];
        for (int i = 0; i < objs.size(); i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objs.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '(' || ch == ')' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 32 || ch > 126) b.append('?');
            else b.append(ch);
        }
        return b.toString();
    }
}
