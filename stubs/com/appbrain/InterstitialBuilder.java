// Stand-in for the AppBrain SDK (an ad service, not rebuilt here): only the members this app calls.
package com.appbrain;

import android.app.Activity;
import android.content.Context;

/** An interstitial that is shown and closed at once: its listener hears both, then the done callback runs. */
public class InterstitialBuilder {

    private InterstitialListener listener;
    private Runnable onDoneCallback;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setFinishOnExit(Activity activity) {
        return this;
    }

    public InterstitialBuilder setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDoneCallback) {
        this.onDoneCallback = onDoneCallback;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        return this;
    }

    public boolean show(Context context) {
        if (listener != null) {
            listener.onPresented();
            listener.onDismissed(false);
        }
        if (onDoneCallback != null) {
            onDoneCallback.run();
        }
        return true;
    }
}
