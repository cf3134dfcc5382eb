/*
 * Stand-in for Google Play services' ApiException (shrunk to c.b.b.a.e.a.b_2).
 */
package c.b.b.a.e.a;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    /** mStatus. */
    public final Status a;

    public b_2(Status status) {
        super(status.f + ": ");
        this.a = status;
    }
}
