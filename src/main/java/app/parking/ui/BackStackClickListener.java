/*
 * Pops the top entry off the activity's fragment back stack when the view is clicked, returning
 * from the screen that the host fragment shows.
 */
package app.parking.ui;

import android.view.View;

public class BackStackClickListener implements View.OnClickListener {

    public final AboutFragment host;

    public BackStackClickListener(AboutFragment host) {

        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.getActivity().getFragmentManager().popBackStack();
    }
}
