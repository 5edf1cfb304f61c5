// Stand-in for the device's Google Play services: the result code of a connection check.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
