/*
 * Formats with Locale.US, so the grouping separator is a comma whatever the device's locale is.
 */
package app.account;

import java.util.Locale;

/**
 * Coin amounts and counts for display, grouped by thousands: 12500 gives "12,500".
 */
public final class CoinFormatter {
    public static String format(long value) {
        return String.format(Locale.US, "%,d", value);
    }
}
