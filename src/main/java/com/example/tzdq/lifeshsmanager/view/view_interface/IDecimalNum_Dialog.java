/*
 * Callback from a decimal number dialog reporting the chosen value as two ints, intNum and decNum.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

public interface IDecimalNum_Dialog {
    void decimalNumChange(int intNum, int decNum);
}
