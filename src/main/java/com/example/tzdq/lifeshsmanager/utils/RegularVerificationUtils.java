/*
 * isCellphone delegates to DataUtil.isPhone. pswIsEquals compares exactly and case-sensitively,
 * and a null password is never equal, even to null.
 */
package com.example.tzdq.lifeshsmanager.utils;

/**
 * Checks of user input by regular expression.
 */
public class RegularVerificationUtils {

    /** an 11-digit mainland mobile number, e.g. 13812345678 */
    public static boolean isCellphone(String phone) {
        return DataUtil.isPhone(phone);
    }

    /** the password and its confirmation are the same */
    public static boolean pswIsEquals(String psw, String pswConfirm) {
        return psw != null && psw.equals(pswConfirm);
    }
}
