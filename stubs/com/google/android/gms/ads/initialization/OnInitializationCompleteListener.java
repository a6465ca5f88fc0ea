// Stand-in for the ad SDK, which no registry here serves: only what this app calls, no real ads.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
