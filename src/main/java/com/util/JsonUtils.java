/*
 * Holds a static banner helper. ShowBannerAds builds a 50-dp-high banner from the fb_banner_id
 * string resource, starts loading it, and adds it centered to the given layout.
 */
package com.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.lannotro.dialoguefrancais.R;

public class JsonUtils {

    private Context _context;

    public static boolean personalization_ad = false;

    public JsonUtils(Context context) {
        this._context = context;
    }

    public static void ShowBannerAds(Context context, LinearLayout adLayout) {
        AdView adView = new AdView(context, context.getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        // loadAd is asynchronous, so the view is added at once and fills in when the ad arrives.
        adView.loadAd();
        adLayout.addView(adView);//Load the banner directly on Linear Layout
        adLayout.setGravity(Gravity.CENTER);
    }



}
