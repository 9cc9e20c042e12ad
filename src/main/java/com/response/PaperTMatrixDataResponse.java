/*
 * Holds only a reply's success flag and message, as public serializable fields.
 */
package com.response;

import java.io.Serializable;

public class PaperTMatrixDataResponse implements Serializable {
    public boolean state;
    public String message;
}
