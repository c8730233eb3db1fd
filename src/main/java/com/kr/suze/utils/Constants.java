/*
 * Collects the shared preference keys, intent extra keys, dial codes, service numbers and web
 * addresses that the rest of the app refers to. MyApplication implements this interface to use the
 * keys without qualification, and Utils references them by name.
 */
package com.kr.suze.utils;

public interface Constants {
    /**
     * Plain int values with no key use shown here.
     */
    int FT_DRAWER =1;
    int SD_DRAWER=2;
    /**
     * The entries named SHARED_ and CHARGE_ are preference or extra key strings. Renaming a value
     * makes previously stored data unreachable.
     */
    String CHARGE_COUNTER="suze.com.counterCharge";
    /**
     * MyApplication stores the language number under this key. Changing it makes every user look
     * new, so the picker shows again.
     */
    String LANG_CONSTANT = "com.kr.currentlang2";
    String FIRST_TIME_DRAWER ="com.kr.suze.firsttimetoshowdrawer";
    /**
     * The value ends with an empty query parameter, so something must be appended to form a full
     * address.
     */
    String MARKET = "https://play.google.com/store/apps/details?id=";
    String SHARED_CHARGER = "suze.com.chargingInquery";
    String SHARED_OPE="suze.com.operator";

    String SHARED_EQA="suze.com.eqa";


    String SHARED_OPERATOR_CUSTSERV = "suze.com.operator.serv";
    String SHARED_OPERATOR_CONV = "suze.com.convert";
    String SHARED_OPERATOR_CALL_ME = "suze.com.call.me";
    /**
     * Utils reads this key with a default of 0. Values 1 to 5 select an operator for titles and
     * images.
     */
    String SHARED_OPERATOR_INDEX = "suze.com.operator.index";

    /**
     * SplashActivity reads this extra as an int. A value of 1 shows the language picker even when
     * a language is stored.
     */
    String LANG_CHANGE = "com.kr.changelang2";
    /**
     * STC ussd code
     */
    String STC_CH = "*166#";
    /**
     * Per operator, the CH, CALL_ME and CONV entries group dial strings. Some end with '#' and
     * some with '*'.
     */
    String STC_CALL_ME = "*177*";
    String STC_CONV = "*133*";
    /**
     * Mobily ussd code
     */
    String MOB_CH = "*1411#";
    /**
     * This group follows the same CH, CALL_ME and CONV pattern as above.
     */
    String MOB_CALL_ME = "*199#";
    String MOB_CONV = "*123*";

    /**
     * Lebara ussd code
     */
    String LEBARA_CH = "*110#";
    /**
     * This value is a single digit, unlike the other CALL_ME entries.
     */
    String LEBARA_CALL_ME = "0";
    String LEBARA_CONV = "*111*2*";
    /**
     * Virgin ussd code
     */
    String VIRGIN_CH = "*102#";
    /**
     * All three entries in this group end with '#'.
     */
    String VIRGIN_CALL_ME = "*104#";
    String VIRGIN_CONV = "*103#";
    /**
     * Zain ussd code
     */
    String ZAIN_CH = "*142#";
    String ZAIN_CALL_ME = "*123*";
    /**
     * This CONV value is letters, not a dial string.
     */
    String ZAIN_CONV = "bt";
    /*
     * Recharge card ussd prefixes
     */
    String STC = "*155*";
    /**
     * These are the prefixes listed under the recharge comment above, one per operator.
     */
    String MOBILY = "*1400*";
    String VIRGIN = "*101*";
    String LEBARA = "*111*";
    String ZAIN = "*141*";

    /**
     * These are short numbers, one per operator, kept as strings.
     */
    String custServMob = "1100";
    String custServZain = "959";
    String custServSTC = "902";
    String custServVirgin = "1789";
    String custServiceLEBARA = "1755";

    //Location urls
    /**
     * Mobily Store locator Arabic
     */
    String mobilyLocatorAR = "https://www.mobily.com.sa/portalu/wps/portal/store-locator/!ut/p/a0/04_Sj9CPykssy0xPLMnMz0vMAfGjzOItLN2dPby8DbwMLMMMDDzD3J1D_F3NDQ3czPSDE4v0C7IdFQHSS3KD/";
    /**
     * Mobily Store locator english
     */
    String mobilyLocatorEN = "https://www.mobily.com.sa/portalu/wps/portal/store-locator/!ut/p/a1/hc_BCoJAEAbgZ-ng1ZmKTLuJlGlBRGK6l1hjW43VlXXTHj_zFmTN7R--n2GAQAKkom3BqS5kRcU7E-tiO763DXcYohMjBrHvRYf1coobqwfpOIh8_Nc_UQVnID_ZcfYbDGcGgCPjIoRAuJDZ8FPqVtnc5kAUuzHFlPlQ_TrXum5WBhrYdZ3JpeSCmVdZGvitkstGQ_IpoS6TZ3BfiHbvTl49WhVD/dl5/d5/L0lHSkovd0RNQUprQUVnQSEhLzRKU0UvZW4!/";
    /**
     * STC Store locator Arabic
     */
    String STCLocatorAR = "https://www.stc.com.sa/wps/wcm/connect/arabic/individual/static/storelocatoroffices";

    /**
     * STC Store locator english
     */
    String STCLocatorEN = "https://www.stc.com.sa/wps/wcm/connect/english/individual/static/storelocatoroffices";
    /**
     * Lebara Store locator english
     */
    String LEBARALocatorEN = "https://www.lebara.sa/support/store-locator/";

    /**
     * LEBARA Store locator Arabic
     */
    String LEBARALocatorAR = "https://www.lebara.sa/support-ar/store-locator-ar/";

    /**
     * ZAIN Store locator Arabic
     */
    String ZAINLocatorAR = "https://www.sa.zain.com/autoforms/portal/site/help/locateus?136686M";
    /**
     * ZAIN Store locator english
     */
    String ZAINLocatorEN = "https://www.sa.zain.com/autoforms/portal/site/help/locateus?AF_language=en&136686M";
    /**
     * Virgin Store locator Arabic
     */
    String VIRGINLocatorAR = "https://virginmobile.sa/ar/%D8%A7%D8%A8%D8%AD%D8%AB-%D8%B9%D9%86-%D9%85%D8%AA%D8%AC%D8%B1/";
    /**
     * VIRGINS Store locator english
     */
    String VIRGINLocatorEN = "https://virginmobile.sa/en/help-support/our-stores/";

}
