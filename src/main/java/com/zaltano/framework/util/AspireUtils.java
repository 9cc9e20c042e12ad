package com.zaltano.framework.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** File helpers of the pen-stroke sync: reading a stored stroke file, removing its folder. */
public class AspireUtils {

    /** Deletes the folder and all it holds. */
    public static void deleteDirs(String dirPath) {
        File dir = new File(dirPath);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirs(file.getAbsolutePath());
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
    }

    /** The file's text ("" when it cannot be read). */
    public static String getJsonFromFile(Context context, File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
