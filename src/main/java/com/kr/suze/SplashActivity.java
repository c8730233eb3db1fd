/*
 * Shows a language picker when no language has been stored yet, or when the launching intent asks
 * for a change. Otherwise it goes straight to HomeActivity. A click on any of the three buttons
 * stores a language number through MyApplication and then moves on to HomeActivity.
 */
package com.kr.suze;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.kr.suze.application.MyApplication;
import com.kr.suze.utils.Constants;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These fields are package-private so that the generated SplashActivity$$ViewBinder can assign
     * them. They stay null on the path that skips the layout.
     */
    Button ArabicBtn;
    Button EnglishBtn;
    Button UrduBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean langChange;
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            langChange = false;
        } else {
            // getInt returns 0 when the key is absent, so only an explicit value of 1 forces the
            // picker.
            langChange = extras.getInt(Constants.LANG_CHANGE) == 1;
        }
        // MyApplication.getLang returns 0 when no language has been saved. For example, on a first
        // run with no extras, the picker is shown.
        if (MyApplication.getLang() == 0 || langChange) {
            setContentView(R.layout.activity_splash);
            // Binding must come after setContentView, because the buttons are looked up in the
            // inflated layout.
            ButterKnife.bind(this);
            ArabicBtn.setOnClickListener(this);
            EnglishBtn.setOnClickListener(this);
            UrduBtn.setOnClickListener(this);
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            // Calling finish removes this screen from the back stack, so Back from HomeActivity
            // does not return here.
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // The ArabicBtn field stores 2, EnglishBtn stores 1 and UrduBtn stores 3. Any other view
        // leaves the stored value unchanged but still navigates.
        if (view == ArabicBtn)
            MyApplication.setLang(2);
        else if (view == EnglishBtn)
            MyApplication.setLang(1);
        else if (view == UrduBtn)
            MyApplication.setLang(3);

        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
