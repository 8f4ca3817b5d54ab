// Stand-in for the ad service's SDK: told when an interstitial placeholder is closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
