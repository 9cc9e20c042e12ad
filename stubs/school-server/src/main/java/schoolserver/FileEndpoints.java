/*
 * Part of the school server stand-in: file upload and delete (pictures, audio, video, pen data) and the
 * PDFs it makes; the files are kept in Store.files and served at GET /files/<name>.
 */
package schoolserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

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
        r.on("file/delete", c -> {
            String id = c.str("fileId", "serverFileId");
            return c.store.files.keySet().removeIf(k -> k.startsWith(id + ".")) ? Call.ok(1) : Call.fail("文件不存在");
        });
    }

    /** Stores a file; the UploadFileResponse.FileBean of it: fileId, serverFileId, url, suffixName. */
    static JsonObject save(Store s, String name, byte[] bytes) {
        String id = s.newId();
        String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "bin";
        s.files.put(id + "." + suffix, bytes);
        JsonObject f = new JsonObject();
        f.addProperty("fileId", id);
        f.addProperty("serverFileId", id);
        f.addProperty("suffixName", suffix);
        f.addProperty("fileName", name);
        f.addProperty("url", Store.HERE + "files/" + id + "." + suffix);
        return f;
    }
}
