/*
 * Gates the take-photo button behind the premium offer: a click only shows
 * PremiumFeatureDialogFragment through the host activity's fragment manager, so the host must be
 * attached.
 */
package app.parking.ui;

import android.view.View;

public class TakePhotoClickListener implements View.OnClickListener {

    public final SettingsFragment host;

    public TakePhotoClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // A new PremiumFeatureDialogFragment is created on each click and passed with the tag
        // "dialog".
        PremiumFeatureDialogFragment newFragment = new PremiumFeatureDialogFragment();
        newFragment.show(this.host.getActivity().getFragmentManager(), "dialog");
    }
}
