// Stand-in for the AppBrain SDK (an ad service, not rebuilt here): only the members this app calls.
package com.appbrain;

public interface InterstitialListener {

    enum InterstitialError {
        NO_FILL, ERROR
    }

    void onPresented();

    void onClick();

    void onDismissed(boolean clicked);

    void onAdLoaded();

    void onAdFailedToLoad(InterstitialError interstitialError);
}
