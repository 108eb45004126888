package A;

import app.account.LinkRules;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8 outlines (static helpers merged into one class).
 */
public final class m_2 {
    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) after its inserting/changed test: remembers a, applies b. */
    public static void q(int a, androidx.compose.runtime.Composer composer, int b, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(a));
        composer.apply(Integer.valueOf(b), setter);
    }

    /** Null-checks the parameter, then tells whether the case-insensitive regex occurs in input. */
    public static Boolean c(String value, String name, String regex, String input) {
        Intrinsics.checkNotNullParameter(value, name);
        return Boolean.valueOf(LinkRules.compileRegex(regex).a(input));
    }

    /** The three strings joined. */
    public static String g(String a, String b, String c) {
        return a + b + c;
    }
}
