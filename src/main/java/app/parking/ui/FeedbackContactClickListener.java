/*
 * Handles the feedback dialog's contact button by opening an email draft to a fixed feedback
 * address. The subject carries the app name and the installed version code.
 */
package app.parking.ui;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lketech.android.parking.car.locator.R;

public class FeedbackContactClickListener implements DialogInterface.OnClickListener {

    public final FeedbackDialogFragment feedbackFragment;

    public FeedbackContactClickListener(FeedbackDialogFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The version stays 0 if the package lookup fails, so the subject still gets built.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = this.feedbackFragment.getActivity().getPackageManager()
                    .getPackageInfo(this.feedbackFragment.getActivity().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // For an app name of "Parking" and a version code of 12, the subject is "Parking v12".
        String subject = this.feedbackFragment.getString(R.string.app_name) + " v" + versionCode;
        // The fragment's sendEmail does the intent work; if no mail app resolves, nothing visible
        // happens.
        this.feedbackFragment.sendEmail(new String[]{"feedback@parkingapp.example"}, subject);
    }
}
