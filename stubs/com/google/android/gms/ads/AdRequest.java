package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (the service is not rebuilt here): it asks for nothing,
 * since no ad is ever served.
 */
public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
