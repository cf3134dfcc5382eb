/*
 * Stand-in for the support library's ActivityCompat (shrunk to a.b.g.a.b_2).
 */
package a.b.g.a;

import android.app.Activity;

public class b_2 {
    /** requestPermissions. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
