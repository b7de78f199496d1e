// Stand-in for the ad service's ad events (not served here): no ad ever loads, so nothing calls
// onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
