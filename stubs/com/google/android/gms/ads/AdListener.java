// Stand-in for the Google Mobile Ads SDK's AdListener (an ad service, not rebuilt here):
// only the callbacks that the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
