/*
 * Stand-in for Google Play services' Status: a status code and an optional resolution.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    /** statusCode. */
    public final int f;
    /** resolution. */
    public final PendingIntent h;

    public Status(int statusCode, PendingIntent resolution) {
        this.f = statusCode;
        this.h = resolution;
    }

    /** hasResolution. */
    public boolean b() {
        return h != null;
    }
}
