package com.tqltech.tqlpencomm;

/**
 * Stand-in for the TQL dot-pen SDK's scan error.
 */
public class BLEException extends Exception {
    public BLEException(String message) {
        super(message);
    }
}
