/*
 * Stand-in for Google Play services' banner AdView. Ads are not served here: the view stays
 * empty and loading only keeps the request (see BaseAdView).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
