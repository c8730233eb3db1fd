/*
 * Drives a screen of controls that build telecom short codes from saved settings and hand them to
 * the dialer, an SMS composer or a browser. onCreateView inflates a layout chosen by
 * MyApplication.getLang() and binds the widget fields through the generated view binder. onClick
 * then reads the operator index and per-operator codes from shared preferences and branches on the
 * button pressed. Every dialled code goes through Call, which on API 23 and later checks
 * CALL_PHONE and asks for it via requestPermission. showBalanceTransfer collects a number and an
 * amount in a dialog, then dials a USSD string or opens an SMS draft.
 */
package com.kr.suze;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.kr.suze.application.MyApplication;
import com.kr.suze.utils.Utils;

import java.net.URLEncoder;

public class FragmentCharge extends Fragment implements View.OnClickListener {
    /**
     * Root of the inflated layout, which the binder searches for the widget fields below.
     */
    View myView;

    /**
     * Holds the code the user types for the charge button, read only when charge is pressed. Like
     * the buttons, it is package-private so the generated binder can assign it.
     */
    EditText code;

    Button charge;

    Button inq;

    Button callMe;

    Button custService;

    Button convert;

    Button storeLocator;

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, which ignores any
     * other request code.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Languages 1, 2 and 3 select the three layout variants, and each variant must hold every id
     * the binder looks up.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MyApplication.getLang() == 1) {
            myView = inflater.inflate(R.layout.fragment_charge, container, false);
        } else if (MyApplication.getLang() == 2) {
            myView = inflater.inflate(R.layout.fragment_charge_ar, container, false);
        } else if (MyApplication.getLang() == 3) {
            myView = inflater.inflate(R.layout.fragment_charge_ur, container, false);
        }

        // Must run before the listener calls below, because the widget fields stay null until the
        // binder fills them from myView.
        ButterKnife.bind(this, myView);

        // The fragment handles all six buttons itself, and onClick tells them apart by comparing
        // the view reference with each field. The code field gets no listener.
        charge.setOnClickListener(this);
        inq.setOnClickListener(this);
        callMe.setOnClickListener(this);
        custService.setOnClickListener(this);
        convert.setOnClickListener(this);
        storeLocator.setOnClickListener(this);

        return myView;
    }

    /**
     * Every branch first needs a non-zero operator index. 0 is the default when nothing is stored,
     * and in that case each button only shows the no-settings toast. Prompts and errors pick a
     * string for language 1, 2 or 3, and any other language value shows nothing.
     */
    public void onClick(View v) {
        if (MyApplication.getInstance().getPreferences().getInt("suze.com.operator.index", 0) != 0) {
            if (v == charge) {
                // Blank or whitespace-only input stops here with a toast, so nothing is counted or
                // dialled.
                if(code.getText().toString().trim().equals("")){
                    if (MyApplication.getLang() == 1) {
                        Utils.makeToast(R.string.error_no_code,  getActivity());
                    } else if (MyApplication.getLang() == 2) {
                        Utils.makeToast(R.string.error_no_code_ar,  getActivity());
                    } else if (MyApplication.getLang() == 3) {
                        Utils.makeToast(R.string.error_no_code_ur,  getActivity());
                    }
                }else {
                    // Counts charge attempts in preferences before dialling. commit writes
                    // synchronously, so the count is stored even if the call below fails.
                    int chargeCount = MyApplication.getInstance().getPreferences().getInt("suze.com.counterCharge", 0);
                    chargeCount++;
                    SharedPreferences.Editor ed = MyApplication.getInstance().getPreferences().edit();
                    ed.putInt("suze.com.counterCharge", chargeCount);
                    ed.commit();



                    // The trimmed code passes through Utils.convertToEnglish before it goes into
                    // the dial string.
                    String code8digit = Utils.convertToEnglish(code.getText().toString().trim());

                    // A stored operator prefix takes priority, and the literals below are used
                    // only when that preference is empty. eqa has no fallback, so it can be an
                    // empty string.
                    String operator = MyApplication.getInstance().getPreferences().getString("suze.com.operator", "");
                    String eqa = MyApplication.getInstance().getPreferences().getString("suze.com.eqa", "");
                    int operatorIndex = MyApplication.getInstance().getPreferences().getInt("suze.com.operator.index", 0);
                    // An index outside 1 to 5 keeps the stored prefix, which may be empty.
                    if (operatorIndex == 1) {
                        if (operator.equals("")) {
                            operator = "*1400*";
                        }

                    } else if (operatorIndex == 2) {
                        if (operator.equals("")) {
                            operator = "*155*";
                        }

                    } else if (operatorIndex == 3) {
                        if (operator.equals("")) {
                            operator = "*141*";
                        }

                    } else if (operatorIndex == 4) {
                        if (operator.equals("")) {
                            operator = "*101*";
                        }

                    } else if (operatorIndex == 5) {
                        if (operator.equals("")) {
                            operator = "*111*";
                        }

                    }

                    // Operator 3 puts eqa before the code, and every other operator puts it after.
                    // With code 12345678 and eqa 5, operator 1 with no stored prefix gives
                    // *1400*12345678*5#, while operator 3 gives *141*5*12345678#.
                    String fullCode;
                    if (operatorIndex == 3) {
                        fullCode = operator + eqa + "*" + code8digit + "#";
                    } else {
                        fullCode = operator + code8digit + "*" + eqa + "#";
                    }
                    System.out.println("nadim full " + fullCode);
                    Call(getActivity(), fullCode);
                }
            } else if (v == inq) {
                System.out.println("nadim inq "+MyApplication.getInstance().getPreferences().getString("suze.com.chargingInquery", ""));
                // The inquiry string is dialled exactly as stored, with no fallback. If it was
                // never saved, Call receives an empty string.
                Call(getActivity(), MyApplication.getInstance().getPreferences().getString("suze.com.chargingInquery", ""));

            } else if (v == callMe) {
                System.out.println("nadim callMe "+MyApplication.getInstance().getPreferences().getString("suze.com.call.me", ""));
                // Operators 1 and 4 dial the stored code directly, 2 and 3 ask for a number first,
                // and 5 only shows a not-ready toast.
                int operatorIndex = MyApplication.getInstance().getPreferences().getInt("suze.com.operator.index", 0);
                String CallCode = MyApplication.getInstance().getPreferences().getString("suze.com.call.me", "");
                if(operatorIndex == 1 || operatorIndex == 4){
                    Call(getActivity(), CallCode);
                    if (MyApplication.getLang() == 1) {
                        Utils.makeToast(R.string.phone_number_Desc,  getActivity());
                    } else if (MyApplication.getLang() == 2) {
                        Utils.makeToast(R.string.phone_number_Desc_ar,  getActivity());
                    } else if (MyApplication.getLang() == 3) {
                        Utils.makeToast(R.string.phone_number_Desc_ur,  getActivity());
                    }
                }else if(operatorIndex == 2 || operatorIndex == 3){
                    // The three language branches build the same number-entry dialog and differ
                    // only in their string resources.
                    if (MyApplication.getLang() == 1) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getResources().getString(R.string.phone_number));
                        builder.setMessage(getResources().getString(R.string.phone_number_Desc));
                        // Numeric, single-line field that the OK listener reads. It is final so
                        // the anonymous listener can capture it.
                        final EditText input = new EditText(getActivity());
                        input.setInputType(InputType.TYPE_CLASS_NUMBER);
                        input.setPadding(5, 5, 5, 5);
                        input.setMaxLines(1);
                        builder.setView(input);

                        // Pressing OK closes the dialog whether or not a number was entered. Empty
                        // input only shows a toast and dials nothing.
                        builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String enteredNumber = input.getText().toString();
                                if(enteredNumber.equals("")){
                                    Utils.makeToast(R.string.phone_number_Desc, getActivity());
                                }else {

                                    // For example, code "*177*" and number "0551234567" give
                                    // *177*0551234567#. The only check is for empty input. The
                                    // number is converted with convertToEnglish.
                                    String fullCode = CallCode + Utils.convertToEnglish(enteredNumber) + "#";
                                    Call(getActivity(), fullCode);
                                }
                            }
                        });

                        // Cancel has an empty listener, so the dialog simply closes.
                        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        builder.show();


                    } else if (MyApplication.getLang() == 2) {
                        // Same dialog as above, built from the _ar resources for language 2.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getResources().getString(R.string.phone_number_ar));
                        builder.setMessage(getResources().getString(R.string.phone_number_Desc_ar));
                        final EditText input = new EditText(getActivity());
                        input.setInputType(InputType.TYPE_CLASS_NUMBER);
                        input.setPadding(5, 5, 5, 5);
                        input.setMaxLines(1);
                        builder.setView(input);

                        builder.setPositiveButton(getResources().getString(R.string.ok_ar), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String enteredNumber = input.getText().toString();
                                if(enteredNumber.equals("")){
                                    Utils.makeToast(R.string.phone_number_Desc_ar, getActivity());
                                }else {

                                    String fullCode = CallCode + Utils.convertToEnglish(enteredNumber) + "#";
                                    Call(getActivity(), fullCode);
                                }
                            }
                        });

                        builder.setNegativeButton(getResources().getString(R.string.cancel_ar), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        builder.show();
                    } else if (MyApplication.getLang() == 3) {


                        // Same dialog again, built from the _ur resources for language 3.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getResources().getString(R.string.phone_number_ur));
                        builder.setMessage(getResources().getString(R.string.phone_number_Desc_ur));
                        final EditText input = new EditText(getActivity());
                        input.setInputType(InputType.TYPE_CLASS_NUMBER);
                        input.setPadding(5, 5, 5, 5);
                        input.setMaxLines(1);
                        builder.setView(input);

                        builder.setPositiveButton(getResources().getString(R.string.ok_ur), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String enteredNumber = input.getText().toString();
                                if(enteredNumber.equals("")){
                                    Utils.makeToast(R.string.phone_number_Desc_ur, getActivity());
                                }else {

                                    String fullCode = CallCode + Utils.convertToEnglish(enteredNumber) + "#";
                                    Call(getActivity(), fullCode);
                                }
                            }
                        });

                        builder.setNegativeButton(getResources().getString(R.string.cancel_ur), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        builder.show();
                    }
                }else if(operatorIndex == 5){
                    if (MyApplication.getLang() == 1) {
                        Utils.makeToast(R.string.service_not_ready,  getActivity());
                    } else if (MyApplication.getLang() == 2) {
                        Utils.makeToast(R.string.service_not_ready_ar,  getActivity());
                    } else if (MyApplication.getLang() == 3) {
                        Utils.makeToast(R.string.service_not_ready_ur,  getActivity());
                    }
                }

            } else if (v == custService) {
                //get customer service number from settings
                String custCare = MyApplication.getInstance().getPreferences().getString("suze.com.operator.serv", "");
                System.out.println("nadim custserv "+custCare);
                // An empty stored number shows the no-settings toast instead of placing a call.
                if(custCare.equals("")){
                    if (MyApplication.getLang() == 1) {
                        Utils.makeToast(R.string.error_no_settings,  getActivity());
                    } else if (MyApplication.getLang() == 2) {
                        Utils.makeToast(R.string.error_no_settings_ar,  getActivity());
                    } else if (MyApplication.getLang() == 3) {
                        Utils.makeToast(R.string.error_no_settings_ur,  getActivity());
                    }
                }else {
                    Call(getActivity(), custCare);
                }
            } else if (v == convert) {

                // Operators 1 and 5 dial a USSD transfer, 2 and 3 send it by SMS, and 4 dials its
                // code directly without asking for a number or amount. Each uses its fallback
                // literal only when no convert code is stored.
                int operatorIndex = MyApplication.getInstance().getPreferences().getInt("suze.com.operator.index", 0);
                String convertCode = MyApplication.getInstance().getPreferences().getString("suze.com.convert", "");
                if (operatorIndex == 1) {
                    if (convertCode.equals("")) {
                        convertCode = "*123*";
                    }
                    showBalanceTransfer(convertCode, operatorIndex, true);
                } else if (operatorIndex == 2) {
                    if (convertCode.equals("")) {
                        convertCode = "*133*";
                    }

                    showBalanceTransfer(convertCode, operatorIndex, false);
                } else if (operatorIndex == 3) {
                    if (convertCode.equals("")) {
                        // For operator 3 the prefix is an SMS keyword rather than a USSD code. The
                        // SMS branch in showBalanceTransfer separates its parts with spaces.
                        convertCode = "bt";
                    }

                    showBalanceTransfer(convertCode, operatorIndex, false);
                } else if (operatorIndex == 4) {
                    if (convertCode.equals("")) {
                        convertCode = "*103#";
                    }

                    // This fallback already ends with # and is passed to Call unchanged.
                    Call(getActivity(), convertCode);
                } else if (operatorIndex == 5) {
                    if (convertCode.equals("")) {
                        convertCode = "*111*2*";
                    }

                    showBalanceTransfer(convertCode, operatorIndex, true);
                }


            } else if (v == storeLocator) {
                // Stays empty for an operator index above 5, since only indices 1 to 5 assign a
                // page.
                String url="";

                int operatorIndex = MyApplication.getInstance().getPreferences().getInt("suze.com.operator.index", 0);
                if (operatorIndex == 1) {
                    // For each operator, languages 1 and 3 share one page and only language 2 gets
                    // a separate one.
                    if (MyApplication.getLang() == 1 || MyApplication.getLang() == 3) {
                        url="https://www.mobily.com.sa/portalu/wps/portal/store-locator/!ut/p/a1/hc_BCoJAEAbgZ-ng1ZmKTLuJlGlBRGK6l1hjW43VlXXTHj_zFmTN7R--n2GAQAKkom3BqS5kRcU7E-tiO763DXcYohMjBrHvRYf1coobqwfpOIh8_Nc_UQVnID_ZcfYbDGcGgCPjIoRAuJDZ8FPqVtnc5kAUuzHFlPlQ_TrXum5WBhrYdZ3JpeSCmVdZGvitkstGQ_IpoS6TZ3BfiHbvTl49WhVD/dl5/d5/L0lHSkovd0RNQUprQUVnQSEhLzRKU0UvZW4!/";
                    } else if (MyApplication.getLang() == 2) {
                        url="https://www.mobily.com.sa/portalu/wps/portal/store-locator/!ut/p/a0/04_Sj9CPykssy0xPLMnMz0vMAfGjzOItLN2dPby8DbwMLMMMDDzD3J1D_F3NDQ3czPSDE4v0C7IdFQHSS3KD/";
                    }
                } else if (operatorIndex == 2) {

                    if (MyApplication.getLang() == 1 || MyApplication.getLang() == 3) {
                        url="https://www.stc.com.sa/wps/wcm/connect/english/individual/static/storelocatoroffices";
                    } else if (MyApplication.getLang() == 2) {
                        url="https://www.stc.com.sa/wps/wcm/connect/arabic/individual/static/storelocatoroffices";
                    }
                } else if (operatorIndex == 3) {

                    if (MyApplication.getLang() == 1 || MyApplication.getLang() == 3) {
                        url="https://www.sa.zain.com/autoforms/portal/site/help/locateus?AF_language=en&136686M";
                    } else if (MyApplication.getLang() == 2) {
                        url="https://www.sa.zain.com/autoforms/portal/site/help/locateus?136686M";
                    }

                } else if (operatorIndex == 4) {

                    if (MyApplication.getLang() == 1 || MyApplication.getLang() == 3) {
                        url="https://virginmobile.sa/en/help-support/our-stores/";
                    } else if (MyApplication.getLang() == 2) {
                        url="https://virginmobile.sa/ar/%D8%A7%D8%A8%D8%AD%D8%AB-%D8%B9%D9%86-%D9%85%D8%AA%D8%AC%D8%B1/";
                    }

                } else if (operatorIndex == 5) {

                    if (MyApplication.getLang() == 1 || MyApplication.getLang() == 3) {
                        url="https://www.lebara.sa/support/store-locator/";
                    } else if (MyApplication.getLang() == 2) {
                        url="https://www.lebara.sa/support-ar/store-locator-ar/";
                    }
                }

                // open the operator's store locator page
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));
            }
        } else {
            // Reached from any button while no operator index is stored.
            if (MyApplication.getLang() == 1) {
                Utils.makeToast(R.string.error_no_settings,  getActivity());
            } else if (MyApplication.getLang() == 2) {
                Utils.makeToast(R.string.error_no_settings_ar,  getActivity());
            } else if (MyApplication.getLang() == 3) {
                Utils.makeToast(R.string.error_no_settings_ur,  getActivity());
            }
        }
    }

    /**
     * start is the code prefix or SMS keyword, op is the operator index, and ussd chooses dialling
     * over an SMS draft. Strings and layout default to the _ar variants and switch only for
     * language 1 or 3, so any other language value gets _ar.
     */
    void showBalanceTransfer(final String start, final int op, final boolean ussd) {
        String message = getString(R.string.convert_ar);
        String cancel = getString(R.string.cancel_ar);
        String convertAction = getString(R.string.transfer_ar);
        if (MyApplication.getLang() == 1) {
            message = getString(R.string.convert);
            cancel = getString(R.string.cancel);
            convertAction = getString(R.string.transfer);
        } else if (MyApplication.getLang() == 3) {
            message = getString(R.string.convert_ur);
            cancel = getString(R.string.cancel_ur);
            convertAction = getString(R.string.transfer_ur);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflated with a null parent because the dialog supplies the frame. Each of the three
        // layouts must define phonenumber and amount, or the lookups below return null.
        View dialogView = inflater.inflate(R.layout.custom_dialog_ar, null);
        if (MyApplication.getLang() == 1) {
            dialogView = inflater.inflate(R.layout.custom_dialog, null);
        } else if (MyApplication.getLang() == 3) {
            dialogView = inflater.inflate(R.layout.custom_dialog_ur, null);
        }

        builder.setView(dialogView);

        final EditText phone = dialogView.findViewById(R.id.phonenumber);
        final EditText amount = dialogView.findViewById(R.id.amount);

        builder.setMessage(message);


        // Checks run in order, first for a blank phone number and then for a blank amount, each
        // with its own toast. Only when both are filled is anything dialled or sent, and both
        // values are trimmed and passed through Utils.convertToEnglish.
        builder.setPositiveButton(convertAction, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String phoneNumber = phone.getText().toString();
                String customAmount = amount.getText().toString();

                if (phoneNumber.trim().equals("")) {
                    if (MyApplication.getLang() == 1) {
                        Utils.makeToast(R.string.err_phone,  getActivity());
                    } else if (MyApplication.getLang() == 2) {
                        Utils.makeToast(R.string.err_phone_ar,  getActivity());
                    } else if (MyApplication.getLang() == 3) {
                        Utils.makeToast(R.string.err_phone_ur,  getActivity());
                    }
                } else if (customAmount.trim().equals("")) {
                    if (MyApplication.getLang() == 1) {
                        Utils.makeToast(R.string.err_amount,  getActivity());
                    } else if (MyApplication.getLang() == 2) {
                        Utils.makeToast(R.string.err_amount_ar,  getActivity());
                    } else if (MyApplication.getLang() == 3) {
                        Utils.makeToast(R.string.err_amount_ur,  getActivity());
                    }
                } else if (ussd) {
                    // For start *123*, phone 0551234567 and amount 50, this yields
                    // *123*0551234567*50#.
                    String fullCode = start + Utils.convertToEnglish(phoneNumber.trim()) + "*" +
                            Utils.convertToEnglish(customAmount.trim()) + "#";
                    System.out.println("nadim full " + fullCode);
                    Call(getActivity(), fullCode);

                } else {
                    // transfer is requested by SMS instead of a USSD call
                    String fullCode = start + Utils.convertToEnglish(phoneNumber.trim()) + "*" +
                            Utils.convertToEnglish(customAmount.trim()) + "#";
                    // Operators other than 3 send the USSD-shaped text to 1500. Operator 3 instead
                    // sends space-separated words to 702702, so start bt, phone 0551234567 and
                    // amount 50 give bt 0551234567 50.
                    String phoneNumberSMS = "1500";
                    if (op == 3) {
                        fullCode = start + " " + Utils.convertToEnglish(phoneNumber.trim()) + " " +
                                Utils.convertToEnglish(customAmount.trim());
                        phoneNumberSMS = "702702";
                    }
                    System.out.println("nadim phoneNumber " + phoneNumberSMS);
                    System.out.println("nadim full " + fullCode);
                    // ACTION_SENDTO with an smsto: URI opens a composer addressed to that number
                    // with sms_body prefilled, and the user still sends the message.
                    String uri = "smsto:" + phoneNumberSMS;
                    Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                    smsIntent.putExtra("sms_body", fullCode);
                    smsIntent.putExtra("compose_mode", true);
                    startActivity(smsIntent);
                }
            }
        });

        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //cancelled
            }
        });

        builder.create().show();
    }

    /**
     * Dials phoneNumber with ACTION_CALL. On API 23 and later it checks CALL_PHONE first; when
     * that is missing it only asks for the permission and places no call, so the button has to be
     * pressed again after granting. Below 23 no runtime check is made.
     */
    private void Call(Context SendContext, String phoneNumber) {

        if (Build.VERSION.SDK_INT >= 23) {
            System.out.println("nadim permissions");
            if (checkPermission(SendContext)) {
                System.out.println("nadim permissions granted");
                try {
                    Intent CallIntent = new Intent(Intent.ACTION_CALL);
                    // URLEncoder turns # into %23 and leaves * as it is, so *141*5*12345678#
                    // becomes tel:*141*5*12345678%23. A raw # would start a URI fragment and the
                    // rest would be lost.
                    CallIntent.setData(Uri.parse("tel:" + URLEncoder.encode(phoneNumber, "UTF-8")));
                    // NEW_TASK lets the call start from the given context even when that context
                    // is not an Activity.
                    CallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SendContext.startActivity(CallIntent);
                } catch (Exception e) {
                    Utils.makeToast(R.string.error_call_failed, SendContext);
                }
            } else {
                System.out.println("nadim permissions request");
                requestPermission();
            }
        } else {
            System.out.println("nadim no permissions");
            try {
                Intent CallIntent = new Intent(Intent.ACTION_CALL);
                CallIntent.setData(Uri.parse("tel:" + URLEncoder.encode(phoneNumber, "UTF-8")));
                CallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SendContext.startActivity(CallIntent);
            } catch (Exception e) {
                Utils.makeToast(R.string.error_call_failed, SendContext);
            }
        }
    }

    /**
     * Returns true only when CALL_PHONE is currently granted for the context's app.
     */
    private static boolean checkPermission(Context myContext) {

        int result = ContextCompat.checkSelfPermission(myContext, android.Manifest.permission.CALL_PHONE);
        if (result == PackageManager.PERMISSION_GRANTED) {

            return true;
        } else {

            return false;
        }
    }

    private void requestPermission() {

        // True when the user denied the permission before without choosing never to ask again. In
        // that case only a toast appears and no request is made on this click, so the system
        // prompt comes only from the other branch.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.CALL_PHONE)) {
            if (MyApplication.getLang() == 1) {
                Utils.makeToast(R.string.please_accept_permissions,  getActivity());
            } else if (MyApplication.getLang() == 2) {
                Utils.makeToast(R.string.please_accept_permissions_ar,  getActivity());
            } else if (MyApplication.getLang() == 3) {
                Utils.makeToast(R.string.please_accept_permissions_ur,  getActivity());
            }
        } else {
            // The fragment's own request, so the answer reaches onRequestPermissionsResult below.
            requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Only reports the outcome with a toast, so a granted permission does not redial the code that
     * triggered the request.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty results array, as when the request is interrupted, counts as denied.
                boolean permissionAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (permissionAccepted) {
                    if (MyApplication.getLang() == 1) {
                        Utils.makeToast(R.string.permission_granted,  getActivity());
                    } else if (MyApplication.getLang() == 2) {
                        Utils.makeToast(R.string.permission_granted_ar,  getActivity());
                    } else if (MyApplication.getLang() == 3) {
                        Utils.makeToast(R.string.permission_granted_ur,  getActivity());
                    }
                } else {
                    if (MyApplication.getLang() == 1) {
                        Utils.makeToast(R.string.permission_not_granted,  getActivity());
                    } else if (MyApplication.getLang() == 2) {
                        Utils.makeToast(R.string.permission_not_granted_ar,  getActivity());
                    } else if (MyApplication.getLang() == 3) {
                        Utils.makeToast(R.string.permission_not_granted_ur,  getActivity());
                    }
                }
                break;
        }
    }
}
