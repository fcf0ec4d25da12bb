// Stand-in for OneSignal (a push service, not rebuilt here): init does nothing.
package com.onesignal;

import android.content.Context;

public final class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public void init() {
        }
    }
}
