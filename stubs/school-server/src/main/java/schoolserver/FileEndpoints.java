/*
 * Part of the school server stand-in: file upload and delete (pictures, audio, video, pen data) and the
 * PDFs it makes; the files are kept in Store.files and served at GET /files/<name>.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

final class FileEndpoints {

    static void register(SchoolServer.Routes r) {
        // Body: multipart/form-data with one file part, or the raw bytes ("fileName" header names them).
        r.on("file/upload", c -> {
            String name = c.headers.getFirst("fileName");
            byte[] bytes = c.raw;
            String type = c.headers.getFirst("Content-Type");
            if (type != null && type.contains("boundary=")) {
                String text = new String(c.raw, StandardCharsets.ISO_8859_1);
                String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
                int head = text.indexOf("filename=\"");
                int start = text.indexOf("\r\n\r\n", head) + 4;
                int end = text.indexOf("\r\n" + boundary, start);
                if (head < 0 || end < 0) {
                    return Call.fail("没有文件");
                }
                name = text.substring(head + 10, text.indexOf('"', head + 10));
                bytes = Arrays.copyOfRange(c.raw, start, end);
            }
            if (bytes.length == 0) {
                return Call.fail("没有文件");
            }
            return Call.ok(save(c.store, name == null ? "upload.bin" : name, bytes));
        });
        // video: the app's upload SDK asks for a signature (the address it sends the file to: file/upload, signed
        // for the user), sends the bytes there, then reports the stored video by its id (or an error)
        r.on("video/getUploadSignature", c -> {
            JsonObject o = Call.ok(1);
            o.addProperty("message", Store.HERE + "file/upload?sign=" + Base64.getUrlEncoder().encodeToString(("upload:" + c.userId() + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8)));
            return o;
        });
        r.on("video/uploadCallback", c -> {
            JsonArray urls = PaperEndpoints.fileUrls(c.store, c.str("videoId"));
            if (urls.size() == 0) {
                return Call.fail("没有视频");
            }
            JsonObject v = new JsonObject();
            v.addProperty("fileId", c.str("videoId"));
            v.add("serverFileId", urls.get(0));
            v.add("url", urls.get(0));
            v.addProperty("jobId", c.str("jobId"));
            c.store.add("videos", v);
            return Call.ok(v);
        });
        r.on("video/uploadError", c -> {
            c.store.add("errorReports", c.body);
            return Call.ok(null);
        });
        r.on("file/delete", c -> {
            String id = c.str("fileId", "serverFileId");
            return c.store.files.keySet().removeIf(k -> k.startsWith(id + ".")) ? Call.ok(1) : Call.fail("文件不存在");
        });
    }

    /** Makes (or remakes) a one-page-per-40-lines PDF of text lines, stores it as name; its URL. */
    static String pdf(Store s, String name, String title, List<String> lines) {
        List<String> all = new ArrayList<>();
        all.add(title);
        all.addAll(lines);
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("");
        objs.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts "
                + "[<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo "
                + "<< /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor << /Type /FontDescriptor "
                + "/FontName /STSong-Light /Flags 6 /FontBBox [0 -200 1000 900] /ItalicAngle 0 /Ascent 880 "
                + "/Descent -120 /CapHeight 880 /StemV 93 >> >>] >>");
        StringBuilder kids = new StringBuilder();
        for (int from = 0; from < all.size(); from += 40) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL");
            for (String line : all.subList(from, Math.min(all.size(), from + 40))) {
                StringBuilder hex = new StringBuilder();
                for (char ch : line.toCharArray()) {
                    hex.append(String.format("%04X", (int) ch));
                }
                text.append(" <").append(hex).append("> Tj T*");
            }
            text.append(" ET");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> "
                    + "/Contents " + (objs.size()) + " 0 R >>");
            kids.append(objs.size()).append(" 0 R ");
        }
        objs.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + (objs.size() - 3) / 2 + " >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format("%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        s.files.put(name, pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        return Store.HERE + "files/" + name;
    }

    /** The PDF of questions (with their right answers when asked); its URL. */
    static String questionsPdf(Store s, String name, String title, List<JsonObject> questions, boolean answers) {
        List<String> lines = new ArrayList<>();
        int no = 1;
        for (JsonObject q : questions) {
            lines.add(no++ + ". " + Call.text(q, "content") + "（" + q.get("objectScore").getAsDouble() + "分）");
            for (JsonElement o : q.getAsJsonArray("optionSet")) {
                lines.add("    " + Call.text(o.getAsJsonObject(), "name") + ". " + Call.text(o.getAsJsonObject(), "content"));
            }
            if (answers) {
                lines.add("    答案：" + Call.text(q, "rightAnswer"));
            }
        }
        return pdf(s, name, title, lines);
    }

    /** Stores a file; the UploadFileResponse.FileBean of it: fileId, serverFileId and url (its address), suffixName. */
    static JsonObject save(Store s, String name, byte[] bytes) {
        String id = s.newId();
        String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "bin";
        s.files.put(id + "." + suffix, bytes);
        JsonObject f = new JsonObject();
        f.addProperty("fileId", id);
        f.addProperty("serverFileId", Store.HERE + "files/" + id + "." + suffix); // the app takes serverFileId for the file's address
        f.addProperty("suffixName", suffix);
        f.addProperty("fileName", name);
        f.add("url", f.get("serverFileId"));
        return f;
    }
}
