// Stand-in for kotlin.text.StringsKt's private split(CharSequence, String, boolean, int) and rangesDelimitedBy(...).
package r3;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class e_2 {
    public static List H0(int limit, CharSequence input, String delimiter, boolean ignoreCase) {
        return StringsKt.split(input, new String[]{delimiter}, ignoreCase, limit);
    }

    /** The ranges of the parts split(input, delimiters) returns (one delimiter). */
    public static Sequence D0(CharSequence input, String[] delimiters, boolean ignoreCase, int limit) {
        ArrayList ranges = new ArrayList();
        int start = 0;
        for (String part : StringsKt.split(input, delimiters, ignoreCase, limit)) {
            ranges.add(new IntRange(start, start + part.length() - 1));
            start += part.length() + delimiters[0].length();
        }
        return CollectionsKt.asSequence(ranges);
    }
}
