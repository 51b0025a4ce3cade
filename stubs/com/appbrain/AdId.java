// Stand-in for the AppBrain SDK (an ad service, not rebuilt here): only the members this app calls.
package com.appbrain;

public enum AdId {
    DEFAULT, EXIT
}
