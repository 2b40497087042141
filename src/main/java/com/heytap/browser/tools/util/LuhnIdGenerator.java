/*
 * Joins two random values from 1000000 to 9999999 into 14 digits and adds a Luhn-style check
 * digit. Digits at even positions from the left are added as they are; digits at odd positions are
 * doubled and their two digits summed, for example 7 → 14 → 5. The check digit brings the total up
 * to a multiple of ten: a sum of 63 gives 7, a sum of 60 gives 0.
 */
package com.heytap.browser.tools.util;

import java.util.Random;

public class LuhnIdGenerator {

    public static String generateLuhnId(){
        String shortx =""+(new Random().nextInt(9000000)+1000000) +(new Random().nextInt(9000000)+1000000);

        char[] chararray = shortx.toCharArray();
        int xJishu = 0;
        int xOushu = 0;
        for (int j=0;j<chararray.length;j++){
            char ch = chararray[j];
            if(j%2 == 0){
                xJishu = xJishu + Integer.parseInt(ch+"");
            }else{
                int lastInt = Integer.parseInt(ch+"")*2;
                xOushu = xOushu + (lastInt/10)+(lastInt%10);
            }
        }
        int lastST = xJishu+xOushu;
        int luhnInt = 0;
        if(lastST % 10 !=0){
            luhnInt = 10-(lastST % 10);
        }
        shortx = shortx+luhnInt;
        return shortx;
    }
}
