/*
 * Stand-in for the support library's DrawerLayout: a FrameLayout whose drawer is a child view that
 * opening shows and closing hides.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides at once; the library animates the drawer shut.
     */
    public void closeDrawer(View drawerView) {
        drawerView.setVisibility(View.GONE);
    }

    public void openDrawer(View drawerView) {
        drawerView.setVisibility(View.VISIBLE);
    }
}
