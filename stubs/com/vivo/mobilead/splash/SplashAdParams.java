package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the store's ad SDK: a splash ad's request. The stand-in fetches no ad, so of its
 * settings only the position id is kept.
 */
public class SplashAdParams {
    final String positionId;

    private SplashAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setFetchTimeout(int millis) {
        }

        public void setAppTitle(String title) {
        }

        public void setAppDesc(String desc) {
        }

        public void setBackUrlInfo(BackUrlInfo info) {
        }

        public void setSplashOrientation(int orientation) {
        }

        public SplashAdParams build() {
            return new SplashAdParams(positionId);
        }
    }
}
