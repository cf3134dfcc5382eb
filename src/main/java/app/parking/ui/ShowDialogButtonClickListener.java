package app.parking.ui;

import android.view.View;

public class ShowDialogButtonClickListener implements View.OnClickListener {

    public final SettingsFragment host;

    public ShowDialogButtonClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // A new PremiumDialogFragment2 is created on each click and passed with the tag "dialog".
        PremiumDialogFragment2 newFragment = new PremiumDialogFragment2();
        newFragment.show(this.host.getActivity().getFragmentManager(), "dialog");
    }
}
