package com.vivo.ad.video;

/** Stand-in for the store's ad SDK: a loaded video ad. */
public interface VideoAdResponse {
}
