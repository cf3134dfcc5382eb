/*
 * Stand-in for the support library's DialogFragment (shrunk to a.b.g.a.f), handing on to the
 * platform's android.app.DialogFragment that j extends.
 */
package a.b.g.a;

import android.app.Dialog;
import android.os.Bundle;

public class f extends j {
    /** mDismissed. */
    public boolean fa;
    /** mShownByMe. */
    public boolean ga;

    /** onCreateDialog. */
    public Dialog n(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return n(savedInstanceState);
    }

    /** show. */
    public void a(p manager, String tag) {
        fa = false;
        ga = true;
        show(manager.manager, tag);
    }
}
