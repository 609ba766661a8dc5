package com.vivo.mobilead.video;

/** Stand-in for the store's ad SDK: a video ad. */
public class VivoVideoAd {
}
