// Stand-in for Play Services (sign-in and game server, not rebuilt here): a result that is
// already there, handed to the callback at once.
package com.google.android.gms.common.api;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        callback.onResult(result);
    }
}
