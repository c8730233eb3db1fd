/*
 * Checks Home's frame and its exits in each of the three languages: title, charge counter, ad and
 * drawer. It also covers switching screens from the drawer, back handling and the exit dialog. The
 * options menu's about, share, rate, more and other-apps entries are covered too. Links are read
 * from the intents sent() returns. onlyBrowser() rewires the package manager so market: links
 * resolve to nothing and the app must fall back to https pages. The helpers at the end read drawer
 * row text, dialog titles and the share chooser.
 */
package com.kr.suze;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.kr.suze.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import static com.kr.suze.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTitleCounterAdAndADrawerThatOpensOnTheFirstStartOnly() {
        HomeActivity home = home(1);
        assertEquals(string(R.string.app_name), home.getSupportActionBar().getTitle());
        assertEquals(string(R.string.charge_counter) + " #0", home.counter.getText().toString());
        assertTrue(home.adView.isShown());
        // Three adapter positions; App.drawer uses 1 for Home and 2 for Settings.
        assertEquals(3, home.drawerRecyclerView.getAdapter().getItemCount());
        assertEquals(string(R.string.settings), rowText(home, 2));
        // The first Home opens the drawer. The second Home in the same test finds the first start
        // already recorded and keeps it closed.
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));

        assertFalse(home(1).drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void eachLanguageReachesTitleCounterDrawerAndMenu() {
        // Rows are languages 1 to 3. Columns are title, counter label, Home row and the more-apps
        // menu title.
        int[][] texts = {
                {R.string.app_name, R.string.charge_counter, R.string.home, R.string.action_more},
                {R.string.app_name_ar, R.string.charge_counter_ar, R.string.home_ar, R.string.action_more_ar},
                {R.string.app_name_ur, R.string.charge_counter_ur, R.string.home_ur, R.string.action_more_ur}};
        for (int lang = 1; lang <= 3; lang++) {
            HomeActivity home = home(lang);
            int[] text = texts[lang - 1];
            assertEquals(string(text[0]), home.getSupportActionBar().getTitle());
            assertEquals(string(text[1]) + " #0", home.counter.getText().toString());
            assertEquals(string(text[2]), rowText(home, 1));
            assertEquals(string(text[3]), home.toolbar.getMenu().findItem(R.id.menu_apps).getTitle());
        }
    }

    @Test
    public void drawerRowsShowTheirScreensAndBackReturnsFromSettings() {
        HomeActivity home = home(2);
        drawer(home, 2);
        assertTrue(shown(home) instanceof FragmentSettings);
        assertEquals(string(R.string.settings_ar), home.getSupportActionBar().getTitle());
        // Choosing a row also closes the drawer.
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Back from Settings returns to the charge screen instead of leaving the app.
        back(home);
        assertTrue(shown(home) instanceof FragmentCharge);
        assertEquals(string(R.string.home_ar), home.getSupportActionBar().getTitle());

        // Going to Settings and back through the Home row lands on the same screen and title.
        drawer(home, 2);
        drawer(home, 1);
        assertTrue(shown(home) instanceof FragmentCharge);
        assertEquals(string(R.string.home_ar), home.getSupportActionBar().getTitle());
    }

    @Test
    public void backClosesTheDrawerThenAsksToExitAndYesFinishesAfterTheAd() {
        HomeActivity home = home(3);
        // The first back only closes the drawer that the first start opened, so no dialog appears
        // yet.
        back(home);
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(dialog());

        back(home);
        assertEquals(string(R.string.exit_ur), title(dialog()));
        // No leaves Home running.
        tap(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(home.isFinishing());

        back(home);
        // Yes finishes Home. tap() idles the main looper, so callbacks posted after the click run
        // before isFinishing is read.
        tap(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aboutShareRateAndMore() {
        HomeActivity home = home(1);
        menu(home, R.id.menu_about);
        // The about dialog is titled with the app name.
        assertEquals(string(R.string.app_name), title(dialog()));

        menu(home, R.id.menu_share);
        // Share goes out through a chooser; sharedWith unwraps the share intent inside it.
        Intent share = sharedWith(R.string.share_using, R.string.app_name);
        assertEquals(string(R.string.app_name) + " https://play.google.com/store/apps/details?id=com.kr.suze",
                share.getStringExtra(Intent.EXTRA_TEXT));

        menu(home, R.id.menu_rate);
        // Activity checking is off by default, so market: intents are recorded as sent without
        // needing a handler.
        assertEquals("market://details?id=com.kr.suze", sent().getDataString());
        menu(home, R.id.action_more);
        assertEquals("market://dev?id=1234567890123456789", sent().getDataString());
    }

    @Test
    public void shareInUrduUsesTheUrduTexts() {
        menu(home(3), R.id.menu_share);
        // Urdu uses the _ur chooser title and subject.
        sharedWith(R.string.share_using_ur, R.string.app_name_ur);
    }

    @Test
    public void rateAndMoreFallBackToTheWebWithoutAStoreApp() {
        HomeActivity home = home(1);
        // Called after home() so set-up is untouched; rate and more must then fall back to https
        // pages.
        onlyBrowser();
        menu(home, R.id.menu_rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.kr.suze", sent().getDataString());
        menu(home, R.id.action_more);
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", sent().getDataString());
    }

    @Test
    public void otherAppsOpensTitledPerLanguageAndEachEntryOpensItsStorePage() {
        menu(home(1), R.id.menu_apps);
        Intent open = sent();
        assertEquals(AppsActivity.class.getName(), open.getComponent().getClassName());
        int[] titles = {R.string.action_more, R.string.action_more_ar, R.string.action_more_ur};
        // Languages run in reverse order on the same launching intent; each build reads the
        // language set just before it.
        for (int lang = 3; lang >= 1; lang--) {
            MyApplication.setLang(lang);
            AppsActivity apps = buildActivity(AppsActivity.class, open).setup().get();
            assertEquals(string(titles[lang - 1]), apps.getSupportActionBar().getTitle());
            tap(apps.photos);
            assertEquals("market://details?id=com.kr.photos", sent().getDataString());
        }

        // Without a store app, the dictionary entry falls back to its https page.
        onlyBrowser();
        tap(buildActivity(AppsActivity.class, open).setup().get().dic);
        assertEquals("https://play.google.com/store/apps/details?id=com.kr.dictionary", sent().getDataString());
    }

    /** Checks the chooser that left the app and returns the share intent inside it. */
    private static Intent sharedWith(int chooserTitle, int subject) {
        // The chooser is the intent that leaves the app; EXTRA_INTENT carries the share itself.
        Intent chooser = sent();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(string(chooserTitle), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        assertEquals(string(subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        return share;
    }

    private static String rowText(HomeActivity home, int position) {
        // findViewHolderForAdapterPosition returns only laid-out rows, which home() and settle()
        // provide.
        TextView text = home.drawerRecyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.drawer_row_text);
        return text.getText().toString();
    }

    private static CharSequence title(AlertDialog dialog) {
        // AppCompat alert dialogs keep their title in the alertTitle view.
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText();
    }

    /** Leaves only a web browser to answer links, so market: links find no store app. */
    private static void onlyBrowser() {
        // With checking on, starting an intent that no activity matches throws instead of being
        // recorded.
        shadowOf(app()).checkActivities(true);
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        // A made-up component that answers only https VIEW intents in the DEFAULT category.
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        pm.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, web);
    }
}
