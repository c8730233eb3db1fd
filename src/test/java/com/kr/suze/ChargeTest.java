/*
 * Drives Home's charge screen under Robolectric. Each test either saves an operator and iqama
 * through the settings screen or writes preferences directly, then taps one button and checks the
 * intent the app started, its toast or its dialog. sent() takes started activities in order, so
 * each check reads the next intent after the one before it. Dialed codes are compared as tel: data
 * strings built by tel(). saved() grants the call permission; the last two tests take it back to
 * reach the request and rationale paths.
 */
package com.kr.suze;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.kr.suze.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.Manifest.permission.CALL_PHONE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.kr.suze.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

    @Test
    public void rechargeCallsTheCardCodeWithTheIqamaPerOperatorInAsciiAndRaisesTheCounter() {
        // Expected calls for operators 1 to 5 with card code 5555 and iqama 1234. The third puts
        // the iqama before the code.
        String[] calls = {"*1400*5555*1234#", "*155*5555*1234#", "*141*1234*5555#", "*101*5555*1234#", "*111*5555*1234#"};
        HomeActivity home = home(1);
        // Settings are saved again for each operator on the same Home, so all five charges add to
        // one counter.
        for (int operator = 1; operator <= 5; operator++) {
            FragmentCharge charge = saved(home, operator, "1234");
            // Non-ASCII digits padded with spaces must reach the call as trimmed ASCII 5555.
            charge.code.setText(" ۵۵۵۵ ");
            tap(charge.charge);
            assertEquals(tel(calls[operator - 1]), sent().getDataString());
        }
        // A new Home reads the counter back after the five successful charges, so it shows #5.
        assertEquals(string(R.string.charge_counter) + " #5", home(1).counter.getText().toString());
    }

    @Test
    public void rechargeFallsBackToTheOperatorsPrefixWhenNoneIsSaved() {
        // Only the operator index and iqama are written; the prefix is left unset. The call must
        // therefore derive *155* from index 2, giving *155*77*9#.
        MyApplication.getPreferences().edit().putInt("suze.com.operator.index", 2).putString("suze.com.eqa", "9").commit();
        // Granted here because saved(), which normally grants it, is skipped.
        shadowOf(app()).grantPermissions(CALL_PHONE);
        FragmentCharge charge = shown(home(1));
        charge.code.setText("77");
        tap(charge.charge);
        assertEquals(tel("*155*77*9#"), sent().getDataString());
    }

    @Test
    public void withoutSettingsEveryButtonSaysSoAndAnEmptyCodeIsRefused() {
        // Language 3 selects the _ur error texts checked below.
        HomeActivity home = home(3);
        FragmentCharge charge = shown(home);
        for (View button : new View[]{charge.charge, charge.inq, charge.callMe, charge.custService, charge.convert, charge.storeLocator}) {
            // Cleared before each button, so a toast left by the previous button cannot pass the
            // check.
            ShadowToast.reset();
            tap(button);
            assertEquals(string(R.string.error_no_settings_ur), toast());
        }

        // With settings saved, a blank code is refused: no call goes out and the counter
        // preference stays 0.
        charge = saved(home, 2, "1");
        charge.code.setText(" ");
        tap(charge.charge);
        assertEquals(string(R.string.error_no_code_ur), toast());
        assertNull(sent());
        assertEquals(0, MyApplication.getPreferences().getInt("suze.com.counterCharge", 0));
    }

    @Test
    public void inquiryCallsTheSavedCode() {
        // Operator 1's saved inquiry code is *1411#.
        tap(saved(home(1), 1, "1").inq);
        assertEquals(tel("*1411#"), sent().getDataString());
    }

    @Test
    public void callMeCallsAsksForANumberOrIsNotReadyPerOperator() {
        HomeActivity home = home(2);
        // Operator 4 dials *104# directly and also shows the phone-number hint.
        FragmentCharge charge = saved(home, 4, "1");
        tap(charge.callMe);
        assertEquals(tel("*104#"), sent().getDataString());
        assertEquals(string(R.string.phone_number_Desc_ar), toast());

        // Operator 3 asks for a number in a dialog. An empty answer gives the hint and no call. A
        // non-ASCII number is converted and placed between *123* and #.
        charge = saved(home, 3, "1");
        tap(charge.callMe);
        answer("");
        assertEquals(string(R.string.phone_number_Desc_ar), toast());
        assertNull(sent());
        tap(charge.callMe);
        answer("٠٥٥١٢٣٤٥٦٧");
        assertEquals(tel("*123*0551234567#"), sent().getDataString());

        // Operator 5 has no call-me service, so nothing is dialed.
        tap(saved(home, 5, "1").callMe);
        assertEquals(string(R.string.service_not_ready_ar), toast());
        assertNull(sent());
    }

    @Test
    public void customerServiceCallsTheSavedNumberOrSaysNoSettings() {
        FragmentCharge charge = saved(home(1), 2, "1");
        tap(charge.custService);
        assertEquals("tel:902", sent().getDataString());

        // Blanking the saved service number makes the same button report missing settings.
        MyApplication.getPreferences().edit().putString("suze.com.operator.serv", "").commit();
        tap(charge.custService);
        assertEquals(string(R.string.error_no_settings), toast());
        assertNull(sent());
    }

    @Test
    public void balanceTransferCallsOrDraftsAnSmsPerOperator() {
        HomeActivity home = home(3);
        FragmentCharge charge = saved(home, 1, "1");
        tap(charge.convert);
        // Dialog fields in order are phone, then amount. A blank phone is rejected before the
        // amount is looked at.
        answer(" ", "50");
        assertEquals(string(R.string.err_phone_ur), toast());
        tap(charge.convert);
        answer("0551", "");
        assertEquals(string(R.string.err_amount_ur), toast());
        assertNull(sent());
        tap(charge.convert);
        // Both fields are given in non-ASCII digits; operator 1 dials *123*phone*amount#.
        answer("۰۵۵۱", "۵۰");
        assertEquals(tel("*123*0551*50#"), sent().getDataString());

        // Operators 2 and 3 draft an SMS instead of calling: an smsto: target with the code in
        // sms_body, each in its own format.
        tap(saved(home, 2, "1").convert);
        answer("0551", "50");
        Intent sms = sent();
        assertEquals("smsto:1500", sms.getDataString());
        assertEquals("*133*0551*50#", sms.getStringExtra("sms_body"));

        tap(saved(home, 3, "1").convert);
        answer("0551", "50");
        sms = sent();
        assertEquals("smsto:702702", sms.getDataString());
        assertEquals("bt 0551 50", sms.getStringExtra("sms_body"));

        tap(saved(home, 4, "1").convert);
        // Operator 4 dials a fixed code without opening the dialog.
        assertEquals(tel("*103#"), sent().getDataString());
    }

    @Test
    public void storeLocatorOpensTheOperatorsPageInArabicOrElseInEnglish() {
        // Language 2 opens the Arabic page for operator 5; language 3 opens the English page for
        // operator 2.
        tap(saved(home(2), 5, "1").storeLocator);
        assertEquals("https://www.lebara.sa/support-ar/store-locator-ar/", sent().getDataString());
        tap(saved(home(3), 2, "1").storeLocator);
        assertEquals("https://www.stc.com.sa/wps/wcm/connect/english/individual/static/storelocatoroffices", sent().getDataString());
    }

    @Test
    public void withoutThePermissionACallAsksAndTheAnswerIsShown() {
        HomeActivity home = home(1);
        FragmentCharge charge = saved(home, 1, "1");
        // Revoked after saved() granted it, so the tap requests the permission instead of calling.
        shadowOf(app()).denyPermissions(CALL_PHONE);
        // A denied answer first, then a granted one. Each pass taps again, so a fresh request
        // intent is taken.
        for (int answer : new int[]{PERMISSION_DENIED, PERMISSION_GRANTED}) {
            tap(charge.inq);
            Intent request = sent();
            assertArrayEquals(new String[]{CALL_PHONE}, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
            // Hands the permission answer back to Home as the result of the request activity,
            // which is how Robolectric delivers permission results.
            shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{CALL_PHONE})
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{answer}));
            assertEquals(string(answer == PERMISSION_GRANTED ? R.string.permission_granted : R.string.permission_not_granted), toast());
        }
    }

    @Test
    public void onceRefusedItAsksToAcceptAndAFailedCallIsShown() {
        FragmentCharge charge = saved(home(1), 1, "1");
        shadowOf(app()).denyPermissions(CALL_PHONE);
        // With a rationale due, the tap shows a please-accept toast instead of a request.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(CALL_PHONE, true);
        tap(charge.inq);
        assertEquals(string(R.string.please_accept_permissions), toast());

        shadowOf(app()).grantPermissions(CALL_PHONE);
        // With activity checking on and nothing registered for tel:, starting the call throws, and
        // the app reports a failed call.
        shadowOf(app()).checkActivities(true);
        tap(charge.inq);
        assertEquals(string(R.string.error_call_failed), toast());
    }

    /**
     * In a tel: data string # is written %23, so *1411# becomes tel:*1411%23.
     */
    private static String tel(String code) {
        return "tel:" + code.replace("#", "%23");
    }
}
