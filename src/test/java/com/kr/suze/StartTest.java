/*
 * Checks the language picker. On a first start, a button saves its language and opens Home. With a
 * language already saved, the picker skips its buttons. Home's language menu reopens the picker
 * with a flag, and the new choice shows on the next Home.
 */
package com.kr.suze;

import android.content.Intent;

import com.kr.suze.application.MyApplication;
import com.kr.suze.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.kr.suze.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartSavesTheChosenLanguageAndOpensHome() {
        SplashActivity splash = buildActivity(SplashActivity.class).setup().get();
        // The button for language 2.
        tap(splash.ArabicBtn);
        assertEquals(2, MyApplication.getLang());
        assertEquals(HomeActivity.class.getName(), sent().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSavedLanguageGoesStraightHome() {
        MyApplication.setLang(1);
        SplashActivity splash = buildActivity(SplashActivity.class).setup().get();
        // No buttons are bound when a language is already saved.
        assertNull(splash.EnglishBtn);
        assertEquals(HomeActivity.class.getName(), sent().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void changeLanguageReopensThePickerAndTheNewChoiceApplies() {
        HomeActivity home = home(1);
        menu(home, R.id.menu_lang);
        Intent pick = sent();
        // The picker is sent LANG_CHANGE 1, and with it the buttons appear even though a language
        // is saved.
        assertEquals(1, pick.getIntExtra(Constants.LANG_CHANGE, 0));
        assertTrue(home.isFinishing());

        SplashActivity splash = buildActivity(SplashActivity.class, pick).setup().get();
        tap(splash.UrduBtn);
        // A Home built from the intent the picker sent shows the Urdu title.
        HomeActivity urdu = buildActivity(HomeActivity.class, sent()).setup().get();
        assertEquals(string(R.string.app_name_ur), urdu.getSupportActionBar().getTitle());
    }
}
