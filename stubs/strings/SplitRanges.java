// Stand-in for kotlin.text.StringsKt's private rangesDelimitedBy(CharSequence, String[], startIndex 0, ignoreCase, limit).
package strings;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class SplitRanges {
    /** The ranges of the parts split(input, delimiters) returns (one delimiter). */
    public static Sequence rangesDelimitedBy(CharSequence input, String[] delimiters, boolean ignoreCase, int limit) {
        ArrayList ranges = new ArrayList();
        int start = 0;
        for (String part : StringsKt.split(input, delimiters, ignoreCase, limit)) {
            ranges.add(new IntRange(start, start + part.length() - 1));
            // This steps by delimiters[0]'s length, where StringsKt uses the length of the
            // delimiter that actually matched.
            start += part.length() + delimiters[0].length();
        }
        return CollectionsKt.asSequence(ranges);
    }
}
