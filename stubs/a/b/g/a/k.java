/*
 * Stand-in for the support library's FragmentActivity (shrunk to a.b.g.a.k), handing on to the
 * platform Activity and its fragment manager.
 */
package a.b.g.a;

import android.app.Activity;

public class k extends Activity {
    /** getSupportFragmentManager. */
    public p d() {
        return new p(getFragmentManager());
    }
}
