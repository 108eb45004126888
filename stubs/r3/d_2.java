// Stand-in for kotlin.text.Regex (R8-renamed; c = replace(input, "") with the constant R8 dropped).
package r3;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class d_2 {
    public final Regex regex;

    public d_2(Pattern pattern) {
        this.regex = new Regex(pattern);
    }

    public final boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public final boolean b(CharSequence input) {
        return regex.matches(input);
    }

    public final String c(CharSequence input) {
        return regex.replace(input, "");
    }
}
