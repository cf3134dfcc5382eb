/*
 * Stand-in for Google Play services' ResolvableApiException (shrunk to c.b.b.a.e.a.h): an
 * ApiException whose Status carries a resolution.
 */
package c.b.b.a.e.a;

import com.google.android.gms.common.api.Status;

public class h extends b_2 {
    public h(Status status) {
        super(status);
    }
}
