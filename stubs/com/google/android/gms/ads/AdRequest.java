// Stand-in for the ad SDK, which no registry here serves: only what this app calls, no real ads.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
