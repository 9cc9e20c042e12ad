/*
 * Holds the server's answer about the newest app version: the version number, its notes, the file
 * url and whether the update is forced.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * The newest version the server offers.
 */
public class VersionUpdateBean implements Serializable {
    private VersionIterationBean versionIteration;

    public VersionIterationBean getVersionIteration() {
        return versionIteration;
    }

    public static class VersionIterationBean implements Serializable {
        /**
         * forceUpdate is a public field read directly; the other three are reached only through
         * getters.
         */
        public boolean forceUpdate;
        private int version;
        private String instructions;
        private String fileUrl;

        public int getVersion() {
            return version;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
