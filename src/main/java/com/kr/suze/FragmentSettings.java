/*
 * Shows a settings screen where the user picks a mobile operator from a popup menu and enters an
 * eqamah value, then saves both to the app's shared preferences. onCreateView inflates one of
 * three language layouts, binds the views, and restores the saved operator index and eqamah text.
 * onMenuItemClick changes selectedOperatorIndex and the logo. onClick on save checks that an
 * operator is chosen and the text is not blank, then writes the text, the index and five code
 * strings picked by the index. selectedOperatorIndex is the state these methods share, and the
 * stored index is what the next onCreateView reads back.
 */
package com.kr.suze;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.kr.suze.application.MyApplication;
import com.kr.suze.utils.Utils;

public class FragmentSettings extends Fragment implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Package-private so FragmentSettings$$ViewBinder, in the same package, can assign the four
     * bound views.
     */
    ImageView logo;
    EditText eqamah;
    Button operator;
    Button save;
    View myView;
    /**
     * 0 means no operator, and 1 to 5 come from the popup items. It starts from the stored index
     * and is saved only when save succeeds.
     */
    private int selectedOperatorIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Languages 1, 2 and 3 each have their own layout, and all three go through the same
        // binder, so they must share view ids.
        if (MyApplication.getLang() == 1) {
            myView = inflater.inflate(R.layout.fragment_settings, container, false);
        } else if (MyApplication.getLang() == 2) {
            myView = inflater.inflate(R.layout.fragment_settings_ar, container, false);
        } else if (MyApplication.getLang() == 3) {
            myView = inflater.inflate(R.layout.fragment_settings_ur, container, false);
        }

        // Binding must come before the lines below, since it is what sets operator, save, eqamah
        // and logo.
        ButterKnife.bind(this, myView);

        operator.setOnClickListener(this);
        save.setOnClickListener(this);

        // Falls back to 0 when the key was never saved, so a first visit shows no operator
        // selected.
        selectedOperatorIndex = MyApplication.getInstance().getPreferences().getInt("suze.com.operator.index", 0);
        // The text is set only when a saved value exists; otherwise the layout's own content
        // stays.
        if (!MyApplication.getInstance().getPreferences()
                .getString("suze.com.eqa", "")
                .equals("")) {
            eqamah.setText(MyApplication.getInstance().getPreferences().getString("suze.com.eqa", ""));
        }
        // The button text and, below, the logo both come from the restored index, so reopening the
        // screen shows the last saved choice.
        if (MyApplication.getLang() == 1) {
            operator.setText(Utils.getOperatorName(getActivity(), selectedOperatorIndex));
        } else if (MyApplication.getLang() == 2) {
            operator.setText(Utils.getOperatorNameAR(getActivity(), selectedOperatorIndex));
        } else if (MyApplication.getLang() == 3) {
            operator.setText(Utils.getOperatorNameUR(getActivity(), selectedOperatorIndex));
        }
        logo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), Utils.getOperatorImage(selectedOperatorIndex), null));
        return myView;
    }

    @Override
    public void onClick(View view) {
        // Both buttons register this fragment as their listener, so the view's identity tells them
        // apart.
        if (view == operator) {
            // The popup is anchored to the operator button, and taps on its items arrive in
            // onMenuItemClick.
            PopupMenu popupMenu = new PopupMenu(getActivity(), view);
            popupMenu.setOnMenuItemClickListener(this);
            if (MyApplication.getLang() == 1) {
                popupMenu.inflate(R.menu.menu_operator);
            } else if (MyApplication.getLang() == 2) {
                popupMenu.inflate(R.menu.menu_operator_ar);
            } else if (MyApplication.getLang() == 3) {
                popupMenu.inflate(R.menu.menu_operator_ur);
            }
            popupMenu.show();
        } else if (view == save) {
            // Index 0 covers both "never chosen" and the op_select item. Nothing is written in
            // that case.
            if (selectedOperatorIndex == 0) {
                if (MyApplication.getLang() == 1) {
                    Utils.makeToast(R.string.error_no_operator, getActivity());
                } else if (MyApplication.getLang() == 2) {
                    Utils.makeToast(R.string.error_no_operator_ar, getActivity());
                } else if (MyApplication.getLang() == 3) {
                    Utils.makeToast(R.string.error_no_operator_ur, getActivity());
                }
                return;
            }
            // trim() makes whitespace-only input count as empty. For example, "  " becomes "" and
            // is refused.
            String eqaStr = eqamah.getText().toString().trim();
            if (eqaStr.equals("")) {
                if (MyApplication.getLang() == 1) {
                    Utils.makeToast(R.string.error_no_eqamah, getActivity());
                } else if (MyApplication.getLang() == 2) {
                    Utils.makeToast(R.string.error_no_eqamah_ar, getActivity());
                } else if (MyApplication.getLang() == 3) {
                    Utils.makeToast(R.string.error_no_eqamah_ur, getActivity());
                }
                return;
            }
            SharedPreferences.Editor editor = MyApplication.getInstance().getPreferences().edit();
            // The trimmed text is stored after passing through Utils.convertToEnglish, and
            // onCreateView later shows this stored form.
            editor.putString("suze.com.eqa", Utils.convertToEnglish(eqamah.getText().toString().trim()));
            String chargeCode, inquiryCode, convertCode, serviceNumber, callMeCode;
            // All five start empty, so each key below is still written if no branch matches the
            // index.
            chargeCode = inquiryCode = convertCode = serviceNumber = callMeCode = "";
            // Each index from 1 to 5 picks one fixed set. For index 2, for example, the charge
            // code stored is "*155*" and the service number is "902".
            if (selectedOperatorIndex == 1) {
                //Mobily
                chargeCode = "*1400*";
                inquiryCode = "*1411#";
                convertCode = "*123*";
                serviceNumber = "1100";
                callMeCode = "*199#";
            } else if (selectedOperatorIndex == 2) {
                //Stc
                chargeCode = "*155*";
                inquiryCode = "*166#";
                convertCode = "*133*";
                serviceNumber = "902";
                callMeCode = "*177*";
            } else if (selectedOperatorIndex == 3) {
                //Zain
                chargeCode = "*141*";
                inquiryCode = "*142#";
                serviceNumber = "959";
                convertCode = "bt";
                callMeCode = "*123*";
            } else if (selectedOperatorIndex == 4) {
                //virgin
                chargeCode = "*101*";
                inquiryCode = "*102#";
                callMeCode = "*104#";
                serviceNumber = "1789";
                convertCode = "*103#";
            } else if (selectedOperatorIndex == 5) {
                //lebara
                chargeCode = "*111*";
                inquiryCode = "*110#";
                callMeCode = "0";
                serviceNumber = "1755";
                convertCode = "*111*2*";
            }
            // These five keys are overwritten on every save, so choosing another operator replaces
            // the earlier operator's codes rather than mixing them.
            editor.putString("suze.com.operator", chargeCode);
            editor.putString("suze.com.chargingInquery", inquiryCode);
            editor.putString("suze.com.call.me", callMeCode);
            editor.putString("suze.com.operator.serv", serviceNumber);
            editor.putString("suze.com.convert", convertCode);
            editor.putInt("suze.com.operator.index", selectedOperatorIndex);
            // commit() writes to storage before it returns, so all six values are stored before
            // the success toast appears.
            editor.commit();
            if (MyApplication.getLang() == 1) {
                Utils.makeToast(R.string.saved_successfully, getActivity());
            } else if (MyApplication.getLang() == 2) {
                Utils.makeToast(R.string.saved_successfully_ar, getActivity());
            } else if (MyApplication.getLang() == 3) {
                Utils.makeToast(R.string.saved_successfully_ur, getActivity());
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The title comes from the tapped item, so the button text is in the menu's language.
        operator.setText(item.getTitle());
        // Each item id sets the index that save uses and shows the matching logo. The choice is
        // not stored until save is pressed.
        switch (item.getItemId()) {
            case R.id.op_mobily:
                selectedOperatorIndex = 1;
                logo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_mobily, null));
                return true;
            case R.id.op_stc:
                selectedOperatorIndex = 2;
                logo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_stc, null));
                return true;
            case R.id.op_zain:
                selectedOperatorIndex = 3;
                logo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_zain, null));
                return true;
            case R.id.op_virgin:
                selectedOperatorIndex = 4;
                logo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_virgin, null));
                return true;
            case R.id.op_lebara:
                selectedOperatorIndex = 5;
                logo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_lebara, null));
                return true;
            // op_select resets the index to 0, which save refuses, and shows the launcher icon.
            case R.id.op_select:
                selectedOperatorIndex = 0;
                logo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_launcher_round, null));
                return true;
            default:
                // false tells PopupMenu that the item was not handled here.
                return false;
        }
    }
}
