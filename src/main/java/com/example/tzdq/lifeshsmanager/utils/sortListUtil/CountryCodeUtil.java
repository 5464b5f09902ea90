/*
 * All data comes from the CODES string, in which each comma-separated entry is a two-letter
 * country code followed by calling-code digits. GetCountryCodeList splits it into beans, taking
 * names from the platform's locale data. GetCountryInfo and GetCountryZipCode both resolve the
 * device's country in deviceCountry and then look its code up with code(). An unknown country ends
 * as "", never as an error.
 */
package com.example.tzdq.lifeshsmanager.utils.sortListUtil;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Countries with their international calling codes, named in Chinese, and the device's own
 * country (from the SIM, else the network, else the system locale).
 */
public class CountryCodeUtil {
    /** ISO 3166 code followed by the calling code, e.g. "CN86" */
    private static final String CODES = "AD376,AE971,AF93,AG1268,AI1264,AL355,AM374,AO244,AR54,AS1684,AT43,AU61,"
            + "AW297,AZ994,BA387,BB1246,BD880,BE32,BF226,BG359,BH973,BI257,BJ229,BM1441,BN673,BO591,BR55,"
            + "BS1242,BT975,BW267,BY375,BZ501,CA1,CD243,CF236,CG242,CH41,CI225,CK682,CL56,CM237,CN86,CO57,"
            + "CR506,CU53,CV238,CY357,CZ420,DE49,DJ253,DK45,DM1767,DO1809,DZ213,EC593,EE372,EG20,ER291,ES34,"
            + "ET251,FI358,FJ679,FK500,FM691,FO298,FR33,GA241,GB44,GD1473,GE995,GF594,GH233,GI350,GL299,GM220,"
            + "GN224,GP590,GQ240,GR30,GT502,GU1671,GW245,GY592,HK852,HN504,HR385,HT509,HU36,ID62,IE353,IL972,"
            + "IN91,IQ964,IR98,IS354,IT39,JM1876,JO962,JP81,KE254,KG996,KH855,KI686,KM269,KN1869,KP850,KR82,"
            + "KW965,KY1345,KZ7,LA856,LB961,LC1758,LI423,LK94,LR231,LS266,LT370,LU352,LV371,LY218,MA212,MC377,"
            + "MD373,ME382,MG261,MH692,MK389,ML223,MM95,MN976,MO853,MP1670,MQ596,MR222,MS1664,MT356,MU230,"
            + "MV960,MW265,MX52,MY60,MZ258,NA264,NC687,NE227,NG234,NI505,NL31,NO47,NP977,NR674,NU683,NZ64,"
            + "OM968,PA507,PE51,PF689,PG675,PH63,PK92,PL48,PM508,PR1787,PS970,PT351,PW680,PY595,QA974,RE262,"
            + "RO40,RS381,RU7,RW250,SA966,SB677,SC248,SD249,SE46,SG65,SI386,SK421,SL232,SM378,SN221,SO252,"
            + "SR597,SS211,ST239,SV503,SY963,SZ268,TC1649,TD235,TG228,TH66,TJ992,TL670,TM993,TN216,TO676,"
            + "TR90,TT1868,TV688,TW886,TZ255,UA380,UG256,US1,UY598,UZ998,VA379,VC1784,VE58,VG1284,VI1340,"
            + "VN84,VU678,WF681,WS685,YE967,YT262,ZA27,ZM260,ZW263";

    public static List<CountryMarkBean> GetCountryCodeList(Context context) {
        List<CountryMarkBean> list = new ArrayList<>();
        // Every entry starts with exactly two letters, so substring(0, 2) is the country and the
        // rest is the code: "CN86" gives "CN" and "86". The list keeps CODES order, not name
        // order.
        for (String entry : CODES.split(",")) {
            list.add(new CountryMarkBean(name(entry.substring(0, 2)), entry.substring(2)));
        }
        return list;
    }

    /** the device's country as "name +code", e.g. "中国 +86", or "" when unknown */
    public static String GetCountryInfo(Context context) {
        String iso = deviceCountry(context);
        String code = code(iso);
        // An unknown country yields "", not a name with an empty code.
        return code.isEmpty() ? "" : name(iso) + " +" + code;
    }

    /** the calling code of the device's country, digits only (e.g. "86"), or "" when unknown */
    public static String GetCountryZipCode(Context context) {
        return code(deviceCountry(context));
    }

    private static String deviceCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM comes first, then the mobile network, then the locale; a device without a
        // telephony service goes straight to the locale.
        String iso = tm == null ? null : tm.getSimCountryIso();
        if (TextUtils.isEmpty(iso) && tm != null) {
            iso = tm.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(iso)) {
            // The locale may have no country either; then iso is "" and code() returns "".
            iso = Locale.getDefault().getCountry();
        }
        // Upper case to match CODES, since the telephony values come in lower case, such as "cn".
        return iso.toUpperCase(Locale.US);
    }

    private static String code(String iso) {
        // Only two-letter input is looked up, so "" never matches. Entries start with exactly two
        // letters, so startsWith finds the right one.
        if (iso.length() == 2) {
            for (String entry : CODES.split(",")) {
                if (entry.startsWith(iso)) {
                    return entry.substring(2);
                }
            }
        }
        return "";
    }

    private static String name(String iso) {
        // An empty language with this country asks the platform for the country's name in
        // simplified Chinese, so "JP" gives "日本".
        return new Locale("", iso).getDisplayCountry(Locale.SIMPLIFIED_CHINESE);
    }

    /**
     * A country for the sorted list: name and calling code, with the name's pinyin and its first
     * letter ("#" when not A to Z) filled in by the screen.
     */
    public static class CountryMarkBean {
        /**
         * The calling code as digits only, without "+".
         */
        private final String countryName;
        private final String countryCode;
        /**
         * pinYin and firstPinYin stay null until the screen sets them.
         */
        private String pinYin;
        private String firstPinYin;

        public CountryMarkBean(String countryName, String countryCode) {
            this.countryName = countryName;
            this.countryCode = countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getPinYin() {
            return pinYin;
        }

        public void setPinYin(String pinYin) {
            this.pinYin = pinYin;
        }

        public String getFirstPinYin() {
            return firstPinYin;
        }

        public void setFirstPinYin(String firstPinYin) {
            this.firstPinYin = firstPinYin;
        }
    }
}
