/*
 * One no-argument callback, BackScreen, that returns nothing to its caller.
 */
package com.talsavel.pdfsignature.ads;

public interface adBackScreenListener {
    void BackScreen();
}
