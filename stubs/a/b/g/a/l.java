/*
 * Stand-in for the support library's DrawerLayout (shrunk to a.b.g.a.l): a FrameLayout whose drawer
 * is a child view that opening shows and closing hides.
 */
package a.b.g.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class l extends FrameLayout {
    public l(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** closeDrawer. */
    public void a(View drawer) {
        drawer.setVisibility(View.GONE);
    }

    /** openDrawer. */
    public void b(View drawer) {
        drawer.setVisibility(View.VISIBLE);
    }
}
