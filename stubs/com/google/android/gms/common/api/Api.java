// Stand-in for Play Services (sign-in and game server, not rebuilt here): an API a client is built with.
package com.google.android.gms.common.api;

public final class Api {
}
