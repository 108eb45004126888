/*
 * Precompiled, shared regexes for HTTP date tokens. Time, day and year each capture their digits
 * and allow trailing non-digits, and the month matches a case-insensitive three-letter prefix.
 */
package app.util

import java.util.regex.Pattern

// The date token patterns of okhttp3.Cookie, used by parseHttpDate.
internal object DatePatterns {
    @JvmField val TIME: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
    @JvmField val DAY_OF_MONTH: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    @JvmField val MONTH: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    @JvmField val YEAR: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
}
