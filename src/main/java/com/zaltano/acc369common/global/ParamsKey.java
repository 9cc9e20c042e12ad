package com.zaltano.acc369common.global;

/**
 * Smallest form for the beans (the foundation branch writes the real one).
 */
public class ParamsKey {
    public static String FIRST_ADDRESS_RESOURCE = "http://127.0.0.1/";
    public static String DOWNLOAD_PATH = System.getProperty("java.io.tmpdir") + "/";
}
