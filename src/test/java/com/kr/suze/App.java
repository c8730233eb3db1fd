package com.kr.suze;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.kr.suze.application.MyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up: Home in a language, settings saved through the settings screen, and what the app
 * shows or sends out.
 */
class App {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static HomeActivity home(int lang) {
        // The language is set before Home is built, so the new screen is the one that must show
        // it.
        MyApplication.setLang(lang);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    static void idle() {
        // Runs the main-looper tasks that are due, including delayed ones up to 50 ms ahead on the
        // paused clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void back(HomeActivity home) {
        home.onBackPressed();
        settle(home);
    }

    /** Lets the drawer slide to its end: the host draws no frames, so they are drawn here. */
    static void settle(HomeActivity home) {
        View window = home.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty turns of 50 ms move the clock one second, drawing a frame after each turn.
        for (int frame = 0; frame < 20; frame++) {
            idle();
            window.draw(canvas);
        }
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(HomeActivity home) {
        // The cast is unchecked. A fragment of another type fails only at the caller's assignment,
        // with a ClassCastException.
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps a drawer row: 1 Home, 2 Settings. */
    static void drawer(HomeActivity home, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // drawer list must have been laid out before this call.
        tap(home.drawerRecyclerView.findViewHolderForAdapterPosition(position).itemView);
        settle(home);
    }

    /** Picks item n of the settings screen's operator popup (0 "choose", 1 to 5 the operators). */
    static void pickOperator(FragmentSettings settings, int n) {
        tap(settings.operator);
        // The operator list is read from the latest popup window, so the tap above must be what
        // opened it.
        ListView list = (ListView) shadowOf(app()).getLatestPopupWindow().getContentView();
        // Position and id are both n. No row view is passed.
        list.performItemClick(null, n, n);
        idle();
    }

    static FragmentSettings settings(HomeActivity home) {
        drawer(home, 2);
        return shown(home);
    }

    /** Saves an operator and iqama on the settings screen, then goes back to the charge screen. */
    static FragmentCharge saved(HomeActivity home, int operator, String iqama) {
        FragmentSettings settings = settings(home);
        pickOperator(settings, operator);
        settings.eqamah.setText(iqama);
        tap(settings.save);
        drawer(home, 1);
        // The permission is granted after the screen is reached, so later calls dial at once.
        // Tests that need a denial must revoke it after this.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        return shown(home);
    }

    /** Taps an item of Home's options menu. */
    static void menu(HomeActivity home, int id) {
        home.toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** Types the texts into the latest dialog's fields, in order, and taps its positive button. */
    static void answer(String... texts) {
        AlertDialog dialog = dialog();
        List<EditText> fields = new ArrayList<>();
        fields(dialog.getWindow().getDecorView(), fields);
        for (int i = 0; i < texts.length; i++) {
            // More texts than fields throws IndexOutOfBoundsException. Fewer texts leave the
            // remaining fields as they were.
            fields.get(i).setText(texts[i]);
        }
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * The search is depth-first, so fields come in layout order, and that order matches the order
     * of answer()'s texts.
     */
    private static void fields(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static Intent sent() {
        // Each call removes the intent it returns and gives null when none is left, so an
        // assertNull means nothing left the app.
        return shadowOf(app()).getNextStartedActivity();
    }

    static String string(int id) {
        return app().getString(id);
    }
}
