/*
 * Exercises the settings screen and the screens it opens, all framework fragments placed in
 * R.id.container of MainActivity. openSettings starts the activity once per test, drops the intent
 * fired at launch, then opens the drawer's settings entry. click runs the main looper after each
 * click so fragment transactions commit, and top() then returns whichever fragment is current.
 * back() calls the real Activity.onBackPressed so the fragment back stack pops. Started activities
 * are taken one at a time from the shadow's queue, and the default locale changed by the terms
 * test is restored after each test.
 */
package app.parking.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lketech.android.parking.car.locator.MainActivity;
import com.lketech.android.parking.car.locator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Captured when JUnit builds the test instance, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();
    private MainActivity a;

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private void openSettings() {
        // The activity is created only once per test. Later calls reuse it and just navigate to
        // settings again.
        if (a == null) {
            a = Robolectric.buildActivity(MainActivity.class).setup().get();
            next(); // the location permission request
        }
        click(a, R.id.menu_button);
        click(a, R.id.drawer_settings);
    }

    private Fragment top() {
        // Only the fragment inside the container is returned, never a dialog fragment.
        return a.getFragmentManager().findFragmentById(R.id.container);
    }

    /** Clicks the row in the top screen (or the activity) and runs the commits it makes. */
    private void click(Object in, int id) {
        (in instanceof Fragment ? ((Fragment) in).getView() : a.getWindow().getDecorView()).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The platform's back: Robolectric's shadow of onBackPressed only finishes the activity. */
    @ForType(Activity.class)
    interface RealActivity {
        @Direct
        void onBackPressed();
    }

    private void back() {
        reflector(RealActivity.class, a).onBackPressed();
        // The idle applies the pop, so top() then sees the previous screen.
        ShadowLooper.idleMainLooper();
    }

    private Intent next() {
        // Each call removes one intent from the queue, so an assertion consumes it; null means
        // nothing else was started.
        return shadowOf(a).getNextStartedActivity();
    }

    private void assertOpens(String suffix) {
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // Only the end of the data string is checked, so the rest of the store URL is not fixed
        // here.
        assertTrue(i.getDataString(), i.getDataString().endsWith(suffix));
    }

    private String loaded() {
        // Returns the URL most recently loaded by the WebView in the current screen.
        return shadowOf((WebView) top().getView().findViewById(R.id.myWebView)).getLastLoadedUrl();
    }

    @Test
    public void unitsDialogOffersMetresAndFeetAndStoresFeet() {
        openSettings();
        click(top(), R.id.d_units);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The units dialog lists metres before feet and has metres checked by default.
        assertArrayEquals(new CharSequence[] {a.getString(R.string.metres), a.getString(R.string.feet)},
                shadowOf(d).getItems());
        assertEquals(0, d.getListView().getCheckedItemPosition());
        // Picking feet sets unitsMode to 1 and writes it to the single settings row.
        shadowOf(d).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, MainActivity.unitsMode);
        try (Cursor c = MainActivity.settingsDb.db.rawQuery("SELECT units_mode FROM settings", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }
        click(top(), R.id.d_units);
        // Reopening the dialog shows the stored choice as the checked item.
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
    }

    @Test
    public void storeAndSystemLinksOpenTheirPages() {
        openSettings();
        click(top(), R.id.d_rate_app);
        // The rate link ends with the app's package id; the more-apps link ends with the developer
        // name.
        assertOpens("id=" + SettingsFragment.packageName);
        click(top(), R.id.d_more_apps);
        assertOpens("id=" + SettingsFragment.developerName);
        // Premium opens PremiumDialogFragment, while timer and photo open
        // PremiumFeatureDialogFragment, all tagged "dialog". Each positive button opens the
        // premium package's store page.
        for (int row : new int[] {R.id.d_premium, R.id.d_timer, R.id.d_take_photo}) {
            click(top(), row);
            assertEquals(row == R.id.d_premium ? PremiumDialogFragment.class : PremiumFeatureDialogFragment.class,
                    a.getFragmentManager().findFragmentByTag("dialog").getClass());
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertOpens("id=" + SettingsFragment.packageName + ".premium");
        }
        click(top(), R.id.d_gps_settings);
        // The GPS row opens the system location source settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next().getAction());
    }

    @Test
    public void showPhotoRowShowsThumbnailAndOpensSavedPhoto() throws Exception {
        openSettings();
        // With no saved photo the row is hidden, and clicking it starts nothing.
        assertEquals(View.GONE, top().getView().findViewById(R.id.d_show_photo).getVisibility());
        click(top(), R.id.d_show_photo);
        assertNull(next());
        // Leaves settings so the next openSettings builds the screen again and rereads the photo
        // preference.
        back();

        File photo = new File(a.getFilesDir(), "car.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 500x300 PNG is written to app storage and its path stored under photoPathKey.
            Bitmap.createBitmap(500, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity.prefs.edit().putString(MainActivity.photoPathKey, photo.getPath()).commit();
        openSettings();
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.d_show_photo).getVisibility());
        Bitmap thumb = ((BitmapDrawable) ((ImageView) top().getView().findViewById(R.id.d_taken_pic)).getDrawable()).getBitmap();
        // The thumbnail is 50 times smaller, 500x300 to 10x6, keeping the aspect ratio.
        assertEquals(10, thumb.getWidth());
        assertEquals(6, thumb.getHeight());
        click(top(), R.id.d_show_photo);
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The view intent carries the file URI and an explicit image/png type.
        assertEquals(Uri.fromFile(photo), i.getData());
        assertEquals("image/png", i.getType());
    }

    @Test
    public void tipsOpenOnTheBackStackAndBackReturnsToSettings() {
        openSettings();
        click(top(), R.id.d_tips_tricks);
        // Tips replace settings and show tips_text in the root's first child. Going back returns
        // to settings, which shows the transaction was on the back stack.
        assertTrue(top() instanceof TipsTricksFragment);
        assertEquals(a.getString(R.string.tips_text),
                ((TextView) ((ViewGroup) top().getView()).getChildAt(0)).getText().toString());
        back();
        assertTrue(top() instanceof SettingsFragment);
    }

    @Test
    public void aboutShowsVersionSizesAdSendsMailAndGoesBack() {
        openSettings();
        click(top(), R.id.d_about);
        Fragment about = top();
        // The version line is the app title followed by v12. The same text later becomes the mail
        // subject.
        assertEquals("Car Locator v12", ((TextView) about.getView().findViewById(R.id.version)).getText().toString());
        // The ad container reserves at least the normal ad view height.
        assertEquals(a.getResources().getDimensionPixelSize(R.dimen.adview_height_normal),
                about.getView().findViewById(R.id.ad_container).getMinimumHeight());
        click(about, R.id.lin_contact);
        // With no mail app installed, the contact row starts nothing.
        assertNull(next());

        ComponentName mail = new ComponentName("mail.app", "mail.app.Compose");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        // Once a component handles SENDTO with the mailto scheme, the contact row sends a mail to
        // the single feedback address, with the version line as subject.
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(mail, filter);
        click(about, R.id.lin_contact);
        Intent i = next();
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        assertArrayEquals(new String[] {"feedback@parkingapp.example"}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Car Locator v12", i.getStringExtra(Intent.EXTRA_SUBJECT));

        // The about screen's own back row also returns to settings.
        click(about, R.id.lin_back);
        assertTrue(top() instanceof SettingsFragment);
    }

    @Test
    public void aboutPrivacyAndTermsLoadTheirPages() {
        openSettings();
        click(top(), R.id.d_about);
        click(top(), R.id.lin_privacy);
        assertTrue(top() instanceof PrivacyPolicyFragment);
        // Privacy always loads one fixed page, regardless of locale.
        assertEquals("http://parkingapp.example/privacy/privacy_policy.html", loaded());
        back();
        // Russian, Turkish and German each have their own terms page. French, like any other
        // language, falls back to the English page under a different path.
        String[][] pages = {{"ru", "carlocator/tos-ru"}, {"tr", "carlocator/tos-tr"}, {"de", "carlocator/tos-de"},
                {"fr", "/tos/tos-en"}};
        for (String[] page : pages) {
            // The locale is set before each click, so the newly opened terms screen picks its page
            // from it.
            Locale.setDefault(new Locale(page[0]));
            click(top(), R.id.lin_terms);
            assertTrue(loaded(), loaded().endsWith(page[1] + ".html"));
            back();
        }
        // Each back pops only the terms screen, so the about screen is on top again.
        assertTrue(top() instanceof AboutFragment);
    }
}
