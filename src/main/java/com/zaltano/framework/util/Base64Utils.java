package com.zaltano.framework.util;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class Base64Utils {
    /** The file's bytes in Base64, null when there is no file or it cannot be read. */
    public static String fileToBase64(File file) {
        if (file == null) {
            return null;
        }
        try {
            return Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
