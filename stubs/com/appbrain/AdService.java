// Stand-in for the AppBrain SDK (an ad service, not rebuilt here): only the members this app calls.
package com.appbrain;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;

public class AdService {

    /** Shows the wrapped rows unchanged: no ad rows are mixed in. */
    public AdListAdapter wrapListAdapter(Context context, ListAdapter adapter) {
        return new AdListAdapter(adapter);
    }

    public AdListAdapter wrapListAdapter(Context context, ListAdapter adapter, AdListAdapter.AdLayoutCreator layoutCreator,
                                         int iconId, int titleId, int descriptionId) {
        return new AdListAdapter(adapter);
    }

    /** The offer wall is not there: the view's click opens nothing. */
    public void setOfferWallClickListener(Context context, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
