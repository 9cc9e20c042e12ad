/*
 * Global mutable settings that the rest of the app reads. load must run once with a Context before
 * FIRST_ADDRESS, FIRST_ADDRESS_RESOURCE, ANALYSIS_ADDRESS or DOWNLOAD_PATH is read, because until
 * then they are null. Since the fields are public, a later assignment replaces the loaded value
 * for every reader.
 */
package com.zaltano.acc369common.global;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * App-wide settings. The server addresses come from assets/server.properties and may be changed
 * at run time (the login screen's server switch, tests).
 */
public class ParamsKey {
    public static String FIRST_ADDRESS;
    public static String FIRST_ADDRESS_RESOURCE;
    public static String ANALYSIS_ADDRESS;
    public static String DOWNLOAD_PATH;
    public static boolean IS_INK_SCREEN = false;
    public static boolean IS_WENZHONG_K12 = false;
    public static boolean IS_BB_PEN = false;
    public static boolean IS_SET_DEFAULT_HOME = false;

    public static void load(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("server.properties")) {
            properties.load(in);
        } catch (IOException e) {
            // A missing or unreadable file ends load with an unchecked exception; a key that is
            // absent from the file still leaves its field null.
            throw new IllegalStateException("assets/server.properties", e);
        }
        FIRST_ADDRESS = properties.getProperty("FIRST_ADDRESS");
        FIRST_ADDRESS_RESOURCE = properties.getProperty("FIRST_ADDRESS_RESOURCE");
        ANALYSIS_ADDRESS = properties.getProperty("ANALYSIS_ADDRESS");
        // getExternalFilesDir returns null when external storage is unavailable, and string
        // concatenation then produces "null" followed by the separator.
        DOWNLOAD_PATH = context.getExternalFilesDir(null) + File.separator;
    }
}
