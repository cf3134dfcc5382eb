/*
 * Builds the About screen: it styles the back row by API level, shows the app name with its
 * version code, wires the contact, privacy and terms rows to their listeners, sizes the ad area by
 * screen height and loads a banner ad. The progress bar is kept in a static field so
 * PrivacyClickListener can show it after opening the privacy page. sendEmail calls getActivity(),
 * so it needs the fragment to be attached.
 */
package app.parking.ui;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lketech.android.parking.car.locator.MainActivity;
import com.lketech.android.parking.car.locator.R;

public class AboutFragment extends Fragment {
    /**
     * Static, so it holds the bar from the most recent onCreateView, and PrivacyClickListener
     * reaches it through the class.
     */
    public static ProgressBar progressBar;
    public LinearLayout adContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle bundle) {
        View view = inflater.inflate(R.layout.about_fragment, vg, false);


        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        View barShadow = view.findViewById(R.id.bar_shadow);

        LinearLayout back = (LinearLayout) view.findViewById(R.id.lin_back);

        // API 21 and above get the ripple background. Older devices get the button_custom
        // drawable, and the separate shadow view is made visible.
        if (Build.VERSION.SDK_INT >= 21) {
            back.setBackgroundResource(R.drawable.ripple_drawable);
        } else {
            back.setBackgroundResource(R.drawable.button_custom);
            barShadow.setVisibility(View.VISIBLE);
        }

        back.setOnClickListener(new BackStackClickListener(this));

        TextView version = (TextView) view.findViewById(R.id.version);

        // show the app version code
        int versionCode = 0;
        // If the package lookup fails, versionCode stays 0 and the label reads "v0" after the app
        // name.
        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);

            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, app name X with version code 12 gives "X v12". The same string is passed to
        // the contact listener.
        String appVersion = getActivity().getString(R.string.app_name) + " v" + versionCode;
        version.setText(appVersion);


        LinearLayout contact = (LinearLayout) view.findViewById(R.id.lin_contact);
        contact.setOnClickListener(new SendEmailClickListener(this,appVersion));

        LinearLayout privacy = (LinearLayout) view.findViewById(R.id.lin_privacy);
        privacy.setOnClickListener(new PrivacyClickListener(this));

        LinearLayout terms = (LinearLayout) view.findViewById(R.id.lin_terms);
        terms.setOnClickListener(new TermsClickListener(this));

        adContainer = (LinearLayout) view.findViewById(R.id.ad_container);

        // Screens up to 400 dp tall get the small minimum height, 401 to 720 the normal one and
        // above 720 the large one, so a 640 dp screen gets normal.
        if (MainActivity.screenHeightDp <= 400) {
            adContainer.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.adview_height_small));
        } else if (MainActivity.screenHeightDp > 400 && MainActivity.screenHeightDp <= 720) {
            adContainer.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.adview_height_normal));
        } else if (MainActivity.screenHeightDp > 720) {
            adContainer.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.adview_height_large));
        } else {
            adContainer.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.adview_height_normal));
        }

        AdView adView = (AdView) view.findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("8E6DAAD54A4BCC57151376E69CB70C38");
        adRequestBuilder.addTestDevice("A13E1DD93FA423157484461268F9E118");
        adRequestBuilder.addTestDevice("73B39FFE26BC607D55DFA425319D273C");
        adRequestBuilder.addTestDevice("D0EA4BF38F1633D6A304CE2E88292E0E");
        adRequestBuilder.addTestDevice("6245A54294FE0922478899E3C9D28EE8");
        adRequestBuilder.addTestDevice("40A4116FF2BCC7917203D465FFEA55D1");
        adRequestBuilder.addTestDevice("8219DCDE0F5B9C029B33B722E7F19B70");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        return view;
    }

    /**
     * ACTION_SENDTO with mailto: data limits the choice to email apps, and the subject and
     * recipients are prefilled.
     */
    public void sendEmail(String[] str, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, str);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // With no app to handle the intent, nothing starts, which avoids the exception
        // startActivity would throw.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
