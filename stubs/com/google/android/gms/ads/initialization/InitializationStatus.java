// Stand-in for the ad service's start-up status (not served here): it holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
