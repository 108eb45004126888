/*
 * Builds an order card's display strings: charges use CoinFormatter's US grouping, and ISO
 * instants become short local-time text.
 */
package app.account;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;

/**
 * Texts of an order card: the big number of the price column and the creation time of the footer.
 */
public final class OrderFormat {
    public static String formatCharge(long value) {
        return CoinFormatter.format(value);
    }

    /** An ISO-8601 instant as "May 1, 14:05" in the device's zone; any other text is shown as it is. */
    public static String formatTime(String createdAt) {
        try {
            // Instant.parse throws DateTimeParseException, a RuntimeException, on any other text
            // and also throws on null, so the catch hands back createdAt unchanged;
            // SimpleDateFormat uses the device's default time zone.
            return new SimpleDateFormat("MMM d, HH:mm", Locale.US).format(Date.from(Instant.parse(createdAt)));
        } catch (RuntimeException e) {
            return createdAt;
        }
    }
}
