package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the store's ad SDK: an interstitial's request. The stand-in fetches no ad, so of its
 * settings only the position id is kept.
 */
public class InterstitialAdParams {
    final String positionId;

    private InterstitialAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setBackUrlInfo(BackUrlInfo info) {
        }

        public void setGameId(String gameId) {
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(positionId);
        }
    }
}
