package com.solnero.xbinder.runtime;

/**
 * The encoder's trace output, written to standard error only while XBException.debugEnabled.
 */
class Diag {
    private static final Diag INSTANCE = new Diag();

    static Diag instance() {
        return INSTANCE;
    }

    void print(String text) {
        if (XBException.debugEnabled) {
            System.err.print(text);
        }
    }

    void println(String text) {
        if (XBException.debugEnabled) {
            System.err.println(text);
        }
    }
}
