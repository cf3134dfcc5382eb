/*
 * Shows the privacy policy page in a WebView inside this fragment. It also hides the progress bar
 * that AboutFragment keeps in a static field.
 */
package app.parking.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lketech.android.parking.car.locator.R;

public class PrivacyPolicyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.privacy_fragment, parent, false);

        // The static progress bar may be unset, hence the null check; hiding it here stops it from
        // staying visible over the policy.
        if (AboutFragment.progressBar != null) {
            AboutFragment.progressBar.setVisibility(ProgressBar.GONE);
        }
        WebView myWebView = (WebView) view.findViewById(R.id.myWebView);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        myWebView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = myWebView.getSettings();
        // JavaScript is off by default in a WebView, so the page's scripts run only because of
        // this setting.
        webSettings.setJavaScriptEnabled(true);
        myWebView.loadUrl("http://parkingapp.example/privacy/privacy_policy.html");

        return view;
    }
}
