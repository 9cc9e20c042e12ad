/*
 * Holds a single url string, exposed as a public field and through getUrl().
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class PdfBean implements Serializable {
    public String url;

    public String getUrl() {
        return url;
    }
}
