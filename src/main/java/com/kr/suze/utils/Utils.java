/*
 * Provides static helpers for titles, operator names and icons, digit normalisation, toasts and
 * text sharing. Most helpers come in three variants that differ only in which localized resources
 * they read. The title and icon helpers use one operator number, 1 to 5, from preferences under
 * SHARED_OPERATOR_INDEX. Any other value falls back to a generic string or image. All preference
 * reads go through MyApplication, so these helpers need its onCreate to have run.
 */
package com.kr.suze.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.kr.suze.R;
import com.kr.suze.application.MyApplication;

public class Utils {

    /**
     * Picks a screen title from the screen index and the stored operator. Index 1 shows the
     * operator or a home string, index 2 always shows settings, and any other index shows the
     * operator or the app name. For example, stored operator 3 with index 1 gives the operator-3
     * string, while stored 0 with index 7 gives app_name.
     */
    public static String setNavigationTitle(Context c, int index) {
        // 0 is the default when no operator has been saved.
        int currentOperator = MyApplication.getPreferences().getInt(Constants.SHARED_OPERATOR_INDEX, 0);
        if (index == 1) {
            if (currentOperator == 1) {
                return c.getString(R.string.operator_mobily);
            } else if (currentOperator == 2)
                return c.getString(R.string.operator_stc);
            else if (currentOperator == 3)
                return c.getString(R.string.operator_zain);
            else if (currentOperator == 4)
                return c.getString(R.string.operator_virgin);
            else if (currentOperator == 5)
                return c.getString(R.string.operator_lebara);
            else
                return c.getString(R.string.home);
        } else if (index == 2) {
            // The settings title ignores the stored operator.
            return c.getString(R.string.settings);
        } else {
            // This is the same operator lookup as for index 1, but the fallback is the app name,
            // not home.
            if (currentOperator == 1) {
                return c.getString(R.string.operator_mobily);
            } else if (currentOperator == 2)
                return c.getString(R.string.operator_stc);
            else if (currentOperator == 3)
                return c.getString(R.string.operator_zain);
            else if (currentOperator == 4)
                return c.getString(R.string.operator_virgin);
            else if (currentOperator == 5)
                return c.getString(R.string.operator_lebara);
            else
                return c.getString(R.string.app_name);
        }
    }

    /**
     * Mirrors setNavigationTitle branch for branch, reading the _ar string resources instead.
     */
    public static String setNavigationTitleAR(Context c, int index) {
        int currentOperator = MyApplication.getPreferences().getInt(Constants.SHARED_OPERATOR_INDEX, 0);
        if (index == 1) {
            if (currentOperator == 1) {
                return c.getString(R.string.operator_mobily_ar);
            } else if (currentOperator == 2)
                return c.getString(R.string.operator_stc_ar);
            else if (currentOperator == 3)
                return c.getString(R.string.operator_zain_ar);
            else if (currentOperator == 4)
                return c.getString(R.string.operator_virgin_ar);
            else if (currentOperator == 5)
                return c.getString(R.string.operator_lebara_ar);
            else
                return c.getString(R.string.home_ar);
        } else if (index == 2) {
            return c.getString(R.string.settings_ar);
        } else {
            if (currentOperator == 1) {
                return c.getString(R.string.operator_mobily_ar);
            } else if (currentOperator == 2)
                return c.getString(R.string.operator_stc_ar);
            else if (currentOperator == 3)
                return c.getString(R.string.operator_zain_ar);
            else if (currentOperator == 4)
                return c.getString(R.string.operator_virgin_ar);
            else if (currentOperator == 5)
                return c.getString(R.string.operator_lebara_ar);
            else
                return c.getString(R.string.app_name_ar);
        }
    }

    /**
     * Mirrors setNavigationTitle branch for branch, reading the _ur string resources instead.
     */
    public static String setNavigationTitleUR(Context c, int index) {
        int currentOperator = MyApplication.getPreferences().getInt(Constants.SHARED_OPERATOR_INDEX, 0);
        if (index == 1) {
            if (currentOperator == 1) {
                return c.getString(R.string.operator_mobily_ur);
            } else if (currentOperator == 2)
                return c.getString(R.string.operator_stc_ur);
            else if (currentOperator == 3)
                return c.getString(R.string.operator_zain_ur);
            else if (currentOperator == 4)
                return c.getString(R.string.operator_virgin_ur);
            else if (currentOperator == 5)
                return c.getString(R.string.operator_lebara_ur);
            else
                return c.getString(R.string.home_ur);
        } else if (index == 2) {
            return c.getString(R.string.settings_ur);
        } else {
            if (currentOperator == 1) {
                return c.getString(R.string.operator_mobily_ur);
            } else if (currentOperator == 2)
                return c.getString(R.string.operator_stc_ur);
            else if (currentOperator == 3)
                return c.getString(R.string.operator_zain_ur);
            else if (currentOperator == 4)
                return c.getString(R.string.operator_virgin_ur);
            else if (currentOperator == 5)
                return c.getString(R.string.operator_lebara_ur);
            else
                return c.getString(R.string.app_name_ur);
        }
    }

    /**
     * Indexes the company_lists array directly. An index outside the array throws
     * ArrayIndexOutOfBoundsException, and there is no fallback as in the title helpers.
     */
    public static String getOperatorName(Context c, int index) {
        return c.getResources().getStringArray(R.array.company_lists)[index];
    }

    /**
     * Same lookup over company_lists_ar, with the same bounds rule.
     */
    public static String getOperatorNameAR(Context c, int index) {
        return c.getResources().getStringArray(R.array.company_lists_ar)[index];
    }

    /**
     * Same lookup over company_lists_ur.
     */
    public static String getOperatorNameUR(Context c, int index) {
        return c.getResources().getStringArray(R.array.company_lists_ur)[index];
    }

    /**
     * Rewrites every digit character whose code point is above 1600 as the ASCII digit of the same
     * value, and copies all other characters unchanged. For example, ASCII '5' has code 53, fails
     * the 1600 test, and is copied. An empty string returns an empty string, and null throws.
     */
    public static String convertToEnglish(String value) {
        // The array index equals the digit value, so chars[d] is the ASCII form of d.
        char[] chars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        StringBuilder finalValue = new StringBuilder();
        for (int k = 0; k < value.length(); k++) {
            // non-Latin digits are mapped to their ASCII equivalent
            if (Character.isDigit(value.charAt(k)) && value.charAt(k) > 1600) {
                // Character.digit returns the decimal value 0 to 9 for a Unicode decimal digit,
                // which keeps the index within the array.
                finalValue.append(chars[Character.digit(value.charAt(k), 10)]);
            } else {
                finalValue.append(value.charAt(k));
            }
        }

        return finalValue.toString();
    }

    /**
     * msg is a string resource id resolved through the context, not literal text.
     */
    public static void makeToast(int msg, Context c){
        Toast.makeText(c, c.getResources().getString(msg), Toast.LENGTH_LONG).show();
    }

    /**
     * Builds a plain-text ACTION_SEND intent with the app name as subject and the link as body. It
     * wraps the intent in a chooser so the user picks the target app.
     */
    public static void share(Context c, String link) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, c.getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
        // The chooser title comes from a localized string. shareUR and shareAR below differ only
        // in their _ur and _ar resources.
        c.startActivity(Intent.createChooser(sharingIntent,c. getString(R.string.share_using)));
    }

    public static void shareUR(Context c, String link) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT,c. getString(R.string.app_name_ur));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
        c.startActivity(Intent.createChooser(sharingIntent, c.getString(R.string.share_using_ur)));
    }

    public static void shareAR(Context c, String link) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, c.getString(R.string.app_name_ar));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
        c.startActivity(Intent.createChooser(sharingIntent, c.getString(R.string.share_using_ar)));
    }

    /**
     * Maps operator numbers 1 to 5 to their icons and 0 to the launcher icon. Any other number
     * returns 0, which is not a drawable id.
     */
    public static int getOperatorImage(int operatorIndex) {
        if (operatorIndex == 0)
            return R.drawable.ic_launcher_round;
        if (operatorIndex == 1)
            return R.drawable.icon_mobily;
        else if (operatorIndex == 2)
            return R.drawable.icon_stc;
        else if (operatorIndex == 3)
            return R.drawable.icon_zain;
        else if (operatorIndex == 4)
            return R.drawable.icon_virgin;
        else if (operatorIndex == 5)
            return R.drawable.icon_lebara;
        else
            return 0;
    }

}
