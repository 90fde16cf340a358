// Stand-in for Facebook Audience Network's AudienceNetworkAds, which can't be had here: no network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Empty in this stub; the SDK's version sets up its ads.
     */
    public static void initialize(Context context) {
    }
}
