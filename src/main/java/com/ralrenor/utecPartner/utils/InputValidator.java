/*
 * Holds static helpers: a check for unsigned decimal text and an amount formatter. It also lazily
 * creates one shared instance.
 */
package com.ralrenor.utecPartner.utils;

import android.util.Patterns;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class InputValidator {
    public static InputValidator instance=null;

    public InputValidator() {
        Pattern emailPattern=Patterns.EMAIL_ADDRESS;
    }

    public static boolean isDecimalNumber(String text) {
        // Needs digits on both sides of any point: "12.5" passes, while "12.", ".5" and "-1" fail.
        return text.matches("\\d+(?:\\.\\d+)?");
    }

    public static String formatAmount(BigDecimal cost) {
        if(cost == null) {
            return "0";
        }

        // Rounding to two places happens first, then trailing zeros are dropped,
        // so 2.50 prints "2.5".
        BigDecimal newBigDecimal = cost.setScale(2, RoundingMode.HALF_UP);
        float grandtotal = newBigDecimal.floatValue();

        // stripTrailingZeros can turn 100 into 1E+2. toPlainString writes it back as "100", so the
        // split on the point stays correct.
        String number = newBigDecimal.stripTrailingZeros().toPlainString();
        String decimalsNew = "";
        if(number.contains(".")){
            String[] splitStrings = number.split("\\.");
            number = splitStrings[0];
            decimalsNew = splitStrings[1];
        }

        long wholeNumber = 0;
        if(number!=null && number.trim().length()>0) {
            wholeNumber = Long.parseLong(number);
        }
        else{
            wholeNumber = (int) grandtotal;
        }

        String digits = String.valueOf(wholeNumber);
        String reversed = "";
        int length = digits.length()-1;
        int countDigit = 0;
        int countComma = 0;
        // builds the grouped digits in reverse: first comma after three digits, then every two
        while (length >=0) {
            ++countDigit;
            ++countComma;
            // Trace for 1234567: the fourth digit gets a comma, and every second digit after that
            // gets one too. That builds "765,43,21", which reverses to "12,34,567".
            if(countDigit==4) {
                reversed = reversed + ",";
                countComma =0;
            }
            if ((countComma == 2)&&(countDigit>4)) {
                reversed = reversed + ",";
                countComma =0;
            }

            reversed = reversed + digits.charAt(length);
            length--;
        }
        String formatted = "";
        length = reversed.length();
        // Reverses the grouped string back into reading order.
        for (int j = length-1; j >=0; j--) {
            formatted = formatted + reversed.charAt(j);
        }

        // for decimals
        if (decimalsNew !=null && !decimalsNew.isEmpty() && Float.parseFloat(decimalsNew)>0) {
            formatted = formatted+"."+decimalsNew;
        }

        return formatted;
    }

    /**
     * Builds the shared instance on the first call and returns that same object afterwards.
     */
    public static InputValidator getInstance(){
        if(instance==null){
            instance=new InputValidator();
        }
        return instance;
    }
}
