package com.zaltano.acc369common.model;

/**
 * Told when the storage permission has been granted.
 */
public interface FilePMGrantedListener {
    void getFilePMGranted();
}
