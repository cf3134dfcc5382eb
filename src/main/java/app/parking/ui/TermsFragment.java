/*
 * Shows the terms of service in a WebView, choosing the page from the device's default language.
 */
package app.parking.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lketech.android.parking.car.locator.R;

import java.util.Locale;

public class TermsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tos_fragment, vg, false);

        WebView myWebView = (WebView) view.findViewById(R.id.myWebView);

        // Keeps page navigation inside the WebView
        myWebView.setWebViewClient(new WebViewClient());

        // Makes it possible to execute JavaScript in WebView
        myWebView.getSettings().setJavaScriptEnabled(true);

        // getDisplayLanguage names the language in that language itself, so a Russian default
        // locale yields "русский". The checks ignore case.
        String lang = Locale.getDefault().getDisplayLanguage();

        if (lang.equalsIgnoreCase("русский")) {
            myWebView.loadUrl("https://developer.example/tos/carlocator/tos-ru.html");
        } else if (lang.equalsIgnoreCase("Türkçe")) {
            myWebView.loadUrl("https://developer.example/tos/carlocator/tos-tr.html");
        } else if (lang.equalsIgnoreCase("Deutsch")) {
            myWebView.loadUrl("https://developer.example/tos/carlocator/tos-de.html");
        } else {
            // Any other language, English included, gets the English page, which sits at a
            // different path from the translated pages.
            myWebView.loadUrl("https://developer.example/tos/tos-en.html");
        }

        return view;
    }
}
