/*
 * Stand-in for Google Play services' BaseAdView (shrunk to c.b.b.a.a.f_2): an empty view that
 * keeps the last ad request and shows nothing.
 */
package c.b.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    public d_2 request;

    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** loadAd. */
    public void a(d_2 adRequest) {
        request = adRequest;
    }
}
