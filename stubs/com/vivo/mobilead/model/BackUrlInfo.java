package com.vivo.mobilead.model;

/**
 * Stand-in for the store's ad SDK: where an ad's landing page leads back to. The stand-in ads open
 * no landing page, so nothing reads it.
 */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String buttonName) {
    }
}
