// Stand-in for Facebook Audience Network's banner AdView, which can't be had here: a plain grey
// bar of the size's height that loads nothing.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight((int) (adSize.heightDp * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Empty here; the SDK's version requests an ad.
     */
    public void loadAd() {
    }
}
