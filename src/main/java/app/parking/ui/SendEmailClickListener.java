/*
 * Opens an email draft to a fixed feedback address with the given subject when the view is
 * clicked.
 */
package app.parking.ui;

import android.view.View;

public class SendEmailClickListener implements View.OnClickListener {

    public final AboutFragment host;
    public final String subject;

    public SendEmailClickListener(final AboutFragment host, final String subject){

        this.host = host;
        this.subject = subject;
    }

    @Override
    public void onClick(View view) {

        // AboutFragment's sendEmail builds and starts the email intent.
        host.sendEmail(new String[]{"feedback@parkingapp.example"}, subject);
    }
}
