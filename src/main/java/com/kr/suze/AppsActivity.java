/*
 * Screen listing related apps, each shown as a tappable row that opens that app's store page.
 * onCreate picks a layout and toolbar title from the language code in MyApplication, binds the
 * views, then registers this activity as the click listener on all seven rows. onClick maps the
 * tapped row to a package name, and openMarket tries the store app first, falling back to the web
 * page.
 */
package com.kr.suze;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.kr.suze.application.MyApplication;

public class AppsActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Web store prefix; the package name is appended directly, so it must end with the query key.
     */
    String MARKET="https://play.google.com/store/apps/details?id=";

    Toolbar toolbar;
    RelativeLayout night;
    RelativeLayout daleel;
    RelativeLayout moi;
    RelativeLayout msgs;
    RelativeLayout photos;
    RelativeLayout curr;
    RelativeLayout dic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Codes 1 and 3 share the left-to-right layout, and code 2 uses the Arabic one.
        if (MyApplication.getLang() == 1 || MyApplication.getLang() == 3)
            setContentView(R.layout.activity_apps);
        else if (MyApplication.getLang() == 2)
            setContentView(R.layout.activity_apps_ar);
        // Binding must follow setContentView, because the fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Titles follow the same codes: 1 is the plain string, 2 the Arabic one and 3 the Urdu
        // one.
        if (MyApplication.getLang() == 1)
            getSupportActionBar().setTitle(getString(R.string.action_more));
        else if (MyApplication.getLang() == 2)
            getSupportActionBar().setTitle(getString(R.string.action_more_ar));
        else if (MyApplication.getLang() == 3)
            getSupportActionBar().setTitle(getString(R.string.action_more_ur));



        photos.setOnClickListener(this);
        curr.setOnClickListener(this);
        dic.setOnClickListener(this);
        night.setOnClickListener(this);
        moi.setOnClickListener(this);
        daleel.setOnClickListener(this);
        msgs.setOnClickListener(this);
    }

    /**
     * Compares views by identity against the bound fields.
     */
    @Override
    public void onClick(View v) {
        if (v == photos) {
            openMarket("com.kr.photos");
        } else if (v == curr) {
            openMarket("com.kr.currencyconverter");
        } else if (v == dic) {
            openMarket("com.kr.dictionary");
        } else if (v == night) {
            openMarket("com.kr.nightmood");
        } else if (v == moi) {
            openMarket("com.kr.moi");
        } else if (v == daleel) {
            openMarket("com.kr.daleelsaudi");
        } else if (v == msgs) {
            openMarket("com.kr.msgati");
        }
    }

    /**
     * The market scheme fails with ActivityNotFoundException when no store app handles it. The
     * catch then opens the https page instead, e.g. "com.kr.moi" becomes the store prefix plus
     * "com.kr.moi".
     */
    private void openMarket(String package_name){
        try{
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="+package_name)));
        }catch(ActivityNotFoundException e){
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(
                            MARKET+package_name)));
        }
    }

}
