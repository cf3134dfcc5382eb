/*
 * Gates the timer button behind the premium offer in the same way as TakePhotoClickListener,
 * showing PremiumFeatureDialogFragment from the attached host's activity.
 */
package app.parking.ui;

import android.view.View;

public class TimerClickListener implements View.OnClickListener {
    public final SettingsFragment host;

    public TimerClickListener(SettingsFragment host) {

        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // A fresh PremiumFeatureDialogFragment is created on every click and passed with the tag
        // "dialog".
        PremiumFeatureDialogFragment newFragment = new PremiumFeatureDialogFragment();
        newFragment.show(this.host.getActivity().getFragmentManager(), "dialog");
    }
}
