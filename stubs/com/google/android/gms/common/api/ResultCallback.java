// Stand-in for Play Services (sign-in and game server, not rebuilt here): a result's callback.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
