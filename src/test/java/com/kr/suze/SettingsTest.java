/*
 * Checks the settings screen. Choosing an operator in the popup sets its name and logo. Saving
 * writes that operator's codes, its index and a trimmed ASCII iqama to preferences and shows a
 * success toast. Reopening shows the saved values again. Saving is refused first for no operator,
 * then for a blank iqama, with messages in the chosen language.
 */
package com.kr.suze;

import android.content.SharedPreferences;

import com.kr.suze.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.kr.suze.App.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void saveStoresTheOperatorsCodesAndTheIqamaInAsciiAndReopensWithThem() {
        HomeActivity home = home(1);
        FragmentSettings settings = settings(home);
        // Popup item 3 is the operator whose codes are checked below.
        pickOperator(settings, 3);
        assertEquals(string(R.string.operator_zain), settings.operator.getText().toString());
        assertEquals(R.drawable.icon_zain, shadowOf(settings.logo.getDrawable()).getCreatedFromResId());
        // Padded non-ASCII digits are stored as 2345.
        settings.eqamah.setText(" ٢٣٤٥ ");
        tap(settings.save);
        assertEquals(string(R.string.saved_successfully), toast());

        SharedPreferences saved = MyApplication.getPreferences();
        assertEquals("*141*", saved.getString("suze.com.operator", null));
        assertEquals("*142#", saved.getString("suze.com.chargingInquery", null));
        assertEquals("*123*", saved.getString("suze.com.call.me", null));
        assertEquals("959", saved.getString("suze.com.operator.serv", null));
        assertEquals("bt", saved.getString("suze.com.convert", null));
        assertEquals(3, saved.getInt("suze.com.operator.index", 0));
        assertEquals("2345", saved.getString("suze.com.eqa", null));

        // Leaving and re-entering Settings means the fields are filled from preferences rather
        // than kept from before.
        drawer(home, 1);
        settings = settings(home);
        assertEquals(string(R.string.operator_zain), settings.operator.getText().toString());
        assertEquals("2345", settings.eqamah.getText().toString());
        assertEquals(R.drawable.icon_zain, shadowOf(settings.logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void saveRefusesNoOperatorThenAnEmptyIqama() {
        FragmentSettings settings = settings(home(2));
        // Item 0 is the choose prompt, shown before any operator is picked.
        assertEquals(app().getResources().getStringArray(R.array.company_lists_ar)[0], settings.operator.getText().toString());
        settings.eqamah.setText("123");
        tap(settings.save);
        assertEquals(string(R.string.error_no_operator_ar), toast());

        // Picking an operator and then item 0 again counts as no operator.
        pickOperator(settings, 1);
        pickOperator(settings, 0);
        tap(settings.save);
        assertEquals(string(R.string.error_no_operator_ar), toast());

        pickOperator(settings, 5);
        settings.eqamah.setText("  ");
        tap(settings.save);
        assertEquals(string(R.string.error_no_eqamah_ar), toast());
        // None of the refused saves wrote the index, so it reads the default 0.
        assertEquals(0, MyApplication.getPreferences().getInt("suze.com.operator.index", 0));
    }

    @Test
    public void urduTextsReachTheSettingsScreen() {
        FragmentSettings settings = settings(home(3));
        // Language 3 shows the Urdu operator name; the empty iqama is then refused in Urdu.
        pickOperator(settings, 4);
        assertEquals(string(R.string.operator_virgin_ur), settings.operator.getText().toString());
        tap(settings.save);
        assertEquals(string(R.string.error_no_eqamah_ur), toast());
    }
}
