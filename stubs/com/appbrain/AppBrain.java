// Stand-in for the AppBrain SDK (an ad service, not rebuilt here): only the members this app calls.
package com.appbrain;

public class AppBrain {

    private static final AdService ADS = new AdService();

    public static AdService getAds() {
        return ADS;
    }
}
