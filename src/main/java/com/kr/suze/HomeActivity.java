/*
 * Hosts the app's main screen: a toolbar with a navigation drawer, a banner ad, a charge counter
 * and a container that shows either FragmentCharge or FragmentSettings. onCreate builds the drawer
 * list in the language from MyApplication.getLang(), shows FragmentCharge, opens the drawer once
 * on first launch, and starts loading an interstitial ad. Drawer taps reach onItemClick, which
 * swaps the fragment, retitles the toolbar and sets inHome. onBackPressed reads inHome to choose
 * between an exit prompt, which shows the interstitial if it is ready, and a return to
 * FragmentCharge. The banner follows the activity's pause, resume and destroy calls.
 */
package com.kr.suze;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.kr.suze.adapters.DrawerAdapter;
import com.kr.suze.application.MyApplication;
import com.kr.suze.beans.DrawerBean;
import com.kr.suze.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements DrawerAdapter.OnItemClickListener {

    /**
     * Each onCreate makes a new one and loads it; it belongs to this instance, so it does not keep
     * a destroyed activity alive.
     */
    private InterstitialAd mInterstitialAd;
    private FragmentManager fragmentManager;
    /**
     * True while FragmentCharge is shown and false after the settings row is chosen. onBackPressed
     * uses it to choose between exiting and going back to FragmentCharge.
     */
    private boolean inHome;
    /**
     * These five fields are package-private so that HomeActivity$$ViewBinder can assign them.
     */
    AdView adView;
    DrawerLayout drawerLayout;
    RecyclerView drawerRecyclerView;
    Toolbar toolbar;
    TextView counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);

        // Making the toolbar the action bar is what lets the getSupportActionBar() calls below set
        // its title.
        setSupportActionBar(toolbar);

        // The toggle ties the toolbar's navigation icon to the drawer. syncState then matches the
        // icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        inHome = true;

        // Initializes the Mobile Ads SDK with the app id from resources before either ad is
        // loaded.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));

        // Requests from the listed test devices receive test ads, and other devices receive normal
        // ads. requestInterstitial builds the same list.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("2F09B0E577B412460964F24EDB75A3B7")
                .addTestDevice("B2296AFCC299B14FBFC3820AA8A752DB")
                .addTestDevice("1ECE58BEF619EF7743EC996BA3853B0D")
                .addTestDevice("83C0A35AFA635574590B9F3AD3C915FB")
                .addTestDevice("619EAEA8F35130CF84C55EE50A3F4511")
                .build();
        adView.loadAd(adRequest);


        // Two rows, home then settings, in the current language. Both rows use the same icons in
        // every language.
        List<DrawerBean> drawerBeanList = new ArrayList<>();
        // Starts as the default text and is replaced for languages 2 and 3, so language 1 keeps
        // it.
        String chargeCounterString = getString(R.string.charge_counter);
        if (MyApplication.getLang() == 1) {
            drawerBeanList.add(
                    new DrawerBean(getString(R.string.home),
                            R.drawable.ic_home));
            drawerBeanList.add(new DrawerBean(getString(R.string.settings), R.drawable.ic_settings));
            getSupportActionBar().setTitle(Utils.setNavigationTitle(this, 0));
        } else if (MyApplication.getLang() == 2) {
            drawerBeanList.add(
                    new DrawerBean(getString(R.string.home_ar),
                            R.drawable.ic_home));
            drawerBeanList.add(new DrawerBean(getString(R.string.settings_ar), R.drawable.ic_settings));
            getSupportActionBar().setTitle(Utils.setNavigationTitleAR(this, 0));
            chargeCounterString = getString(R.string.charge_counter_ar);
        } else if (MyApplication.getLang() == 3) {
            drawerBeanList.add(
                    new DrawerBean(getString(R.string.home_ur),
                            R.drawable.ic_home));
            drawerBeanList.add(new DrawerBean(getString(R.string.settings_ur), R.drawable.ic_settings));
            getSupportActionBar().setTitle(Utils.setNavigationTitleUR(this, 0));
            chargeCounterString = getString(R.string.charge_counter_ur);
        }

        DrawerAdapter drawerAdapter = new DrawerAdapter(drawerBeanList);
        // The adapter reports row taps to onItemClick.
        drawerAdapter.SetOnItemClickListener(this);
        drawerRecyclerView.setAdapter(drawerAdapter);
        drawerRecyclerView.setHasFixedSize(true);
        drawerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fragmentManager = getSupportFragmentManager();
        // This runs on every onCreate, so after the activity is re-created the container again
        // holds a new FragmentCharge and inHome is true.
        fragmentManager.beginTransaction().replace(R.id.container, new FragmentCharge()).commit();

        // The flag reads 0 only until this block runs. It is set to 1 and committed before the
        // drawer opens, so the drawer opens by itself just once.
        if (MyApplication.getPreferences().getInt("com.kr.suze.firsttimetoshowdrawer", 0) == 0) {
            SharedPreferences.Editor editor = MyApplication.getInstance().getPreferences().edit();
            editor.putInt("com.kr.suze.firsttimetoshowdrawer", 1);
            editor.commit();
            drawerLayout.openDrawer(Gravity.LEFT);
        }

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.big_screen_ad_unit));
        // Loading starts here, so the ad can be ready by the time the user confirms exit.
        requestInterstitial();

        // Reads 0 when the key was never saved. For example, a stored 3 in language 1 shows the
        // charge counter text followed by " #3".
        int count = MyApplication.getInstance().getPreferences().getInt("suze.com.counterCharge", 0);
        counter.setText(chargeCounterString + " #" + count);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Called only from onCreate in this class. The guard skips a new request while one is loading
     * or while an ad is already loaded, so a ready ad is not replaced.
     */
    private void requestInterstitial() {
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("2F09B0E577B412460964F24EDB75A3B7")
                    .addTestDevice("B2296AFCC299B14FBFC3820AA8A752DB")
                    .addTestDevice("1ECE58BEF619EF7743EC996BA3853B0D")
                    .addTestDevice("83C0A35AFA635574590B9F3AD3C915FB")
                    .addTestDevice("619EAEA8F35130CF84C55EE50A3F4511")
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each language has its own menu resource, and all of them must share the item ids that
        // onOptionsItemSelected checks.
        if (MyApplication.getLang() == 1) {
            getMenuInflater().inflate(R.menu.menu_home, menu);
        } else if (MyApplication.getLang() == 2) {
            getMenuInflater().inflate(R.menu.menu_home_ar, menu);
        } else if (MyApplication.getLang() == 3) {
            getMenuInflater().inflate(R.menu.menu_home_ur, menu);
        }
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // About shows a cancelable dialog. Its one button has a null listener, so it only
        // dismisses the dialog.
        if (itemId == R.id.menu_about) {
            if (MyApplication.getLang() == 1) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.app_name))
                        .setMessage(getString(R.string.app_message))
                        .setCancelable(true)
                        .setNegativeButton(getString(R.string.cancel), null).show();
            } else if (MyApplication.getLang() == 2) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.app_name_ar))
                        .setMessage(getString(R.string.app_message_ar))
                        .setCancelable(true)
                        .setNegativeButton(getString(R.string.cancel_ar), null).show();
            } else if (MyApplication.getLang() == 3) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.app_name_ur))
                        .setMessage(getString(R.string.app_message_ur))
                        .setCancelable(true)
                        .setNegativeButton(getString(R.string.cancel_ur), null).show();
            }
            return true;
        }
        // Share passes the app name and a store page address built from the package name to the
        // share helper for the current language.
        if (itemId == R.id.menu_share) {
            if (MyApplication.getLang() == 1) {
                Utils.share(this, getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + getPackageName());
            } else if (MyApplication.getLang() == 2) {
                Utils.shareAR(this, getString(R.string.app_name_ar) + " https://play.google.com/store/apps/details?id=" + getPackageName());
            } else if (MyApplication.getLang() == 3) {
                Utils.shareUR(this, getString(R.string.app_name_ur) + " https://play.google.com/store/apps/details?id=" + getPackageName());
            }
            return true;
        }
        if (itemId == R.id.menu_rate) {
            final String appPackageName = getPackageName();
            // The market scheme opens the store app. If no activity handles it,
            // ActivityNotFoundException leads to the web store page instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            return true;
        }

        if (itemId == R.id.menu_lang) {
            Intent intent = new Intent(this, SplashActivity.class);
            // Starts SplashActivity with the extra com.kr.changelang2 set to 1. finish() then
            // closes this activity so it is not left under the new one.
            intent.putExtra("com.kr.changelang2", 1);
            startActivity(intent);
            finish();
        } else if (itemId == R.id.menu_apps) {
            startActivity(new Intent(this, AppsActivity.class));
        } else if (itemId == R.id.action_more) {
            // Uses the same store-app-then-web fallback as the rate item, here for a developer
            // page.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=1234567890123456789")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
            }
        }
        // The language, apps and more items go on to the superclass, while about, share and rate return
        // true.
        return super.onOptionsItemSelected(item);

    }


    /**
     * Positions come from the drawer adapter, and onBackPressed also calls this method with a null
     * view and position 1, so the view must not be used here.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case 1:
                FragmentCharge charge = new FragmentCharge();
                fragmentManager.beginTransaction().replace(R.id.container, charge).commit();

                if (MyApplication.getLang() == 1) {
                    getSupportActionBar().setTitle(Utils.setNavigationTitle(this, 1));
                } else if (MyApplication.getLang() == 2) {
                    getSupportActionBar().setTitle(Utils.setNavigationTitleAR(this, 1));
                } else if (MyApplication.getLang() == 3) {
                    getSupportActionBar().setTitle(Utils.setNavigationTitleUR(this, 1));
                }
                inHome = true;
                break;

            // Showing settings sets inHome to false, so Back then returns to FragmentCharge
            // instead of offering to exit.
            case 2:
                FragmentSettings settings = new FragmentSettings();
                fragmentManager.beginTransaction().replace(R.id.container, settings).commit();
                if (MyApplication.getLang() == 1) {
                    getSupportActionBar().setTitle(Utils.setNavigationTitle(this, 2));
                } else if (MyApplication.getLang() == 2) {
                    getSupportActionBar().setTitle(Utils.setNavigationTitleAR(this, 2));
                } else if (MyApplication.getLang() == 3) {
                    getSupportActionBar().setTitle(Utils.setNavigationTitleUR(this, 2));
                }
                inHome = false;
                break;
            // Any other position shows FragmentCharge without changing the toolbar title.
            default:
                FragmentCharge myCharge = new FragmentCharge();
                fragmentManager.beginTransaction().replace(R.id.container, myCharge).commit();
                inHome = true;
                break;
        }
        // Runs after every tap, including the call from onBackPressed, when the drawer is already
        // closed.
        drawerLayout.closeDrawers();
    }

    @Override
    public void onBackPressed() {
        // In both states Back first closes an open drawer. Only with the drawer closed does it
        // prompt to exit or return to FragmentCharge.
        if (inHome) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawers();
            } else {
                // The three language branches differ only in their strings.
                if (MyApplication.getLang() == 1) {
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.exit))
                            .setCancelable(true)
                            .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // With a loaded interstitial, finish waits for onAdClosed, so
                                    // the activity stays until the ad is dismissed. Otherwise,
                                    // including while the ad is still loading, it finishes at
                                    // once.
                                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        mInterstitialAd.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                finish();
                                            }
                                        });
                                    } else {
                                        finish();
                                    }
                                }
                            })
                            .setNegativeButton(getString(R.string.no), null)
                            .show();
                } else if (MyApplication.getLang() == 2) {
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.exit_ar))
                            .setCancelable(true)
                            .setPositiveButton(getString(R.string.yes_ar), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        mInterstitialAd.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                finish();
                                            }
                                        });
                                    } else {
                                        finish();
                                    }
                                }
                            })
                            .setNegativeButton(getString(R.string.no_ar), null)
                            .show();
                } else if (MyApplication.getLang() == 3) {
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.exit_ur))
                            .setCancelable(true)
                            .setPositiveButton(getString(R.string.yes_ur), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        mInterstitialAd.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                finish();
                                            }
                                        });
                                    } else {
                                        finish();
                                    }
                                }
                            })
                            .setNegativeButton(getString(R.string.no_ur), null)
                            .show();
                }

            }
        } else {
            System.out.println("!inHome");
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawers();
            } else {
                // Back from settings goes to a new FragmentCharge, with its title, as the drawer's
                // Home row does, and does not pop a back stack, since no transaction here adds one.
                onItemClick(null, 1);
            }
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it stays
        // paused whenever the activity is not resumed.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // The banner is destroyed before super.onDestroy tears down the activity.
            adView.destroy();
        }
        super.onDestroy();
    }

}
