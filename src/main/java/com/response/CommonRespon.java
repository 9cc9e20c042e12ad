/*
 * Serializable success flag and message of a reply, readable as public fields or through the two
 * getters.
 */
package com.response;

import java.io.Serializable;

public class CommonRespon implements Serializable {
    public boolean state;
    public String message;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
