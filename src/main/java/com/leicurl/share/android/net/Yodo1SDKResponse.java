/*
 * Holds the response body bytes; getRawData returns the very array that was passed to the
 * constructor.
 */
package com.leicurl.share.android.net;

public class Yodo1SDKResponse {
    private final byte[] rawData;

    public Yodo1SDKResponse(byte[] rawData) {
        this.rawData = rawData;
    }

    public byte[] getRawData() {
        return rawData;
    }
}
