/*
 * Stateless static helpers: a phone-number check and four number-to-text formats for money,
 * mileage and percentages.
 */
package com.rentefen.tcp.mobile.op.common.util;

import java.text.DecimalFormat;

/**
 * Input checks and display formats shared by the screens.
 */
public class FormatUtils {

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        // Null returns false; matches() must cover the whole string, so a 12-digit number fails.
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * Two decimals without a currency sign: 12.5 gives "12.50".
     */
    public static String formatMoney(double money) {
        // String.format uses the default locale, so the decimal separator follows the device
        // setting.
        return String.format("%.2f", money);
    }

    /**
     * Two decimals with the currency sign: 12.5 gives "￥12.50".
     */
    public static String formatPrice(double price) {
        return String.format("￥%.2f", price);
    }

    /**
     * One decimal and "km": 12.25 gives "12.2km".
     */
    public static String formatMileage(double mileage) {
        return new DecimalFormat("0.0").format(mileage) + "km";
    }

    /**
     * Whole percent: 80.0 gives "80%".
     */
    public static String formatBattery(double battery) {
        // DecimalFormat rounds half-even by default: 80.5 gives "80%" and 81.5 gives "82%".
        return new DecimalFormat("0").format(battery) + "%";
    }

    public static String formatDcrl(double dcrl) {
        // Gives the same output as formatBattery.
        return formatBattery(dcrl);
    }
}
