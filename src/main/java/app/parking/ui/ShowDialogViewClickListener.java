package app.parking.ui;

import android.view.View;

public class ShowDialogViewClickListener implements View.OnClickListener {
    public final SettingsFragment host;

    public ShowDialogViewClickListener(SettingsFragment host) {

        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // A fresh PremiumDialogFragment2 is created on every click and passed with the tag
        // "dialog".
        PremiumDialogFragment2 newFragment = new PremiumDialogFragment2();
        newFragment.show(this.host.getActivity().getFragmentManager(), "dialog");
    }
}
