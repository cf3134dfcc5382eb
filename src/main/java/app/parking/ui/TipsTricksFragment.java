/*
 * Inflates its layout without attaching it, because the fragment manager adds the returned view to
 * the container itself.
 */
package app.parking.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lketech.android.parking.car.locator.R;

/**
 * Shows the tips and tricks text.
 */
public class TipsTricksFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle bundle) {
        return inflater.inflate(R.layout.tips_fragment, vg, false);
    }
}
