/*
 * Stand-in for the support library's FragmentManager (shrunk to a.b.g.a.p), handing on to the
 * platform's android.app.FragmentManager.
 */
package a.b.g.a;

import android.app.FragmentManager;

public class p {
    public final FragmentManager manager;

    public p(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction. */
    public C a() {
        return new c_2(manager.beginTransaction());
    }

    /** popBackStack. */
    public void d() {
        manager.popBackStack();
    }
}
