package com.vivo.ad.model;

/** Stand-in for the store's ad SDK: why a splash ad failed. */
public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
