/*
 * Turns numbers into Chinese numeral text and into short display counts. formatDecimal splits a
 * double at the point, hands the whole part to formatInteger, which pairs each digit with a place
 * unit from units, and hands the fraction to formatFractionalPart, which spells its digits one by
 * one. likeToShowString, numToStringW and numToStringW2 shorten large counts with a unit suffix
 * chosen by language.
 */
package com.heytap.syrotro.utils;

import android.content.Context;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class NumToChineseUtil {
    /**
     * Indexed by a digit's place counted from the right, so index 0 is the ones place and adds no
     * unit.
     */
    public static String[] units = {"", "十","百", "千", "万", "十万","百万", "千万", "亿", "十亿", "百亿", "千亿", "万亿"};
    /**
     * Indexed by digit value, so numArray[7] is '七'.
     */
    public static char[] numArray = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    /**
     * Gives divided/divisor rounded half-up to one decimal place; e.g. 12345/1000 = 12.345 becomes
     * 12.3, and 15550/1000 becomes 15.6.
     */
    private static double divide(long divided,long divisor) {
        BigDecimal bigDivided = new BigDecimal(Long.toString
                (divided));
        BigDecimal bigDivisor = new BigDecimal(Long.toString
                (divisor));
        return bigDivided.divide(bigDivisor, 1,
                BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static String formatDecimal(double decimal) {
        String decimalStr = String.valueOf(decimal);
        int index = decimalStr.indexOf(".");
        int intPre = Integer.valueOf(decimalStr.substring(0, index ));  //整数部分
        String fraction = decimalStr.substring(index + 1 );
        int intAfter = Integer.valueOf(fraction);  //小数部分
        // Leading zeros of the fraction are lost when it is parsed as an int, so they are cut back
        // out of the string and spelled as '零'; e.g. 3.05 gives intPre 3, fraction "05", intAfter
        // 5, leadingZeros "零", and the result "三.零五".
        String leadingZeros = fraction.substring(0, fraction.length() - String.valueOf(intAfter).length()).replace('0', numArray[0]);
        return formatInteger(intPre) + "." + leadingZeros + formatFractionalPart(intAfter);
    }
    //对小数点后面部分进行转换
    public static String formatFractionalPart(int intPart) {
        // Digits are spelled one by one with no place units, e.g. 305 gives "三零五".
        char[] deciArr = String.valueOf(intPart).toCharArray();
        int deciLen = deciArr.length;  //需要遍历的次数
        StringBuilder decimal= new StringBuilder();
        for (int j = 0;j < deciLen;j++) {
            int n = Integer.valueOf(deciArr[j] + "");  //对应的整数
            decimal.append(numArray[n]);
        }
        return decimal.toString();
    }
    public static String formatInteger(int num) {
        char[] integerArr = String.valueOf(num).toCharArray();
        int len = integerArr.length;  //需要遍历的次数
        StringBuilder integer= new StringBuilder();
        for (int i = 0;i < len;i++) {
            boolean isZore = false;
            int n = Integer.valueOf(integerArr[i] + "");  //对应的整数
            if (n == 0) {
                isZore = true;
            }
            // e.g. for 105, '1' with units[2] gives "一百", '0' gives "零", and '5' with units[0]
            // gives "五", so the result is "一百零五".
            String unit = units[len - 1 - i];  //对应的单位
            if (isZore) {
                // 连续的零只写一个
                if (i > 0 && '0' == integerArr[i - 1]) {
                    continue;
                } else {
                    integer.append(numArray[n]);
                }
            } else {
                integer.append(numArray[n]);
                integer.append(unit);
            }
        }
        return integer.toString();
    }
    /**
     * Counts up to 9999 are shown as plain digits; larger ones are divided with divide and
     * suffixed with a string resource. Outside Chinese the steps are thousand and million, in
     * Chinese ten thousand and hundred million, and results past 9999.9 of the largest unit are
     * capped with a plus sign.
     */
    public static String likeToShowString(Context context, long number){
        String result="";
        String language = Locale.getDefault().getLanguage();
        if(number>9999){
            if (!"zh".equals(language)){
                if (number > 9999999999l) {
                    result="9999.9 "+ context.getString(R.string.lh_million) +"+";
                } else if (number >= 1000000){
                    double re0 = divide(number,1000000);
                    if (re0 > 9999.9D){
                        result = "9999.9 "+context.getString(R.string.lh_million) +"+";
                    }else {
                        result = re0 + " "+ context.getString(R.string.lh_million);
                    }
                }else{
                    double re = divide(number,1000);
                    // From 999950 up the quotient rounds to 1000.0 thousand, so it is shown as 1.0
                    // million instead.
                    if(re>=1000){
                        result="1.0 "+context.getString(R.string.lh_million);
                    }else {
                        result= re + " "+context.getString(R.string.lh_thousand);
                    }
                }
            } else {
                if(number >=100000000){
                    double re9 = divide(number,100000000);
                    if (re9>9999.9D){
                        result = "9999.9+ "+ context.getString(R.string.lh_hundred_million);
                    }else {
                        result = re9 + " "+ context.getString(R.string.lh_hundred_million);
                    }
                }else{
                    double re0 = divide(number,10000);
                    // Likewise, from 99999500 up the quotient rounds to 10000.0 and is shown as
                    // 1.0 hundred million.
                    if(re0>=10000){
                        result="1.0 "+context.getString(R.string.lh_hundred_million);
                    }else {
                        result= re0 + " "+ context.getString(R.string.lh_ten_thousand);
                    }
                }
            }
        }else{
            result= String.valueOf(number);
        }
        return result;
    }
    /*
     * 小于一万直接显示个数，超过一万以万为单位显示，最多保留两位小数；
     * @param num 个数
     */
    public static String numToStringW(int num)  {
        // Negative input also lands here and is shown as 0.
        if(num<10000){
            return String.valueOf(Math.max(0,  num));
        }
        NumberFormat formatter=NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2); // 最多两位小数
        // e.g. 12345 gives 1.2345, which the formatter trims to at most two decimals, such as
        // 1.23; the suffix is 万 only when App.sLanguageCode is zh.
        String str= formatter.format(num / 10000F);
        String unit= "w";
        if(App.sLanguageCode!=null && App.sLanguageCode.equalsIgnoreCase("zh")){
            unit= "万";
        }
        return str + unit;
    }
    public static String numToStringW2(int num) {
        if(num<10000){
            // From 1000 to 9999 the thousands and the remainder are joined with a comma, the
            // remainder padded to three digits, so 2005 gives "2,005".
            int remain= num/1000;
            if(remain>0){
                remain= num%1000;
                NumberFormat formatter= NumberFormat.getInstance();
                formatter.setMinimumIntegerDigits(3);
                return (num/1000) + "," + formatter.format(remain);
            }else{
                return String.valueOf(Math.max(0, num));
            }
        }
        // From 10000 up the result matches numToStringW.
        NumberFormat formatter= NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2); // 最多两位小数
        String str= formatter.format(num / 10000F);
        String unit= "w";
        if(App.sLanguageCode!=null && App.sLanguageCode.equalsIgnoreCase("zh")){
            unit= "万";
        }
        return str + unit;
    }
}
