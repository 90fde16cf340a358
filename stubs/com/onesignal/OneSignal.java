// Stand-in for the OneSignal 3 push notification SDK, which can't be had here: no network.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        /**
         * Empty here; the real SDK registers the device.
         */
        public void init() {
        }
    }
}
