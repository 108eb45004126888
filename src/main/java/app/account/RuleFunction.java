/*
 * Implements the predicates that LinkRules attaches to its validation rules, chosen by the kind
 * set at construction. Kinds 0 to 18 each cast the argument to a String and return a Boolean. Some
 * kinds check an http(s) prefix, some look for a host or path pattern anywhere in the text, and
 * some delegate handle checks to LinkRules helpers. Several kinds repeat the same test (0 and 2,
 * or 1, 3, 9, 12 and 13) so that each rule in LinkRules has its own instance. Kinds 19 and 20 take
 * non-string arguments, and any other kind returns its argument unchanged.
 */
package app.account;

import androidx.compose.ui.layout.Placeable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Predicates and small mappers selected by {@code kind}; most check a link or handle typed by the user.
 */
public final class RuleFunction implements Function1 {
    /**
     * Fixed when the object is built; LinkRules builds instances with kinds 0 through 18.
     */
    public final int kind;

    public RuleFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String input = (String) obj;
                // A null argument is rejected with an exception naming "it" rather than being
                // treated as false.
                Intrinsics.checkNotNullParameter(input, "it");
                return Boolean.valueOf(LinkRules.isTelegramHandle(input));
            }
            case 1: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                // Only checks the start of the text; the host is checked by a separate rule.
                return Boolean.valueOf(LinkRules.httpsPattern.containsMatchIn(input));
            }
            case 2: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                return Boolean.valueOf(LinkRules.isTelegramHandle(input));
            }
            case 3: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                return Boolean.valueOf(LinkRules.httpsPattern.containsMatchIn(input));
            }
            case 4: {
                String input = (String) obj;
                // Unanchored and case-insensitive, so "T.ME/" anywhere in the text passes.
                return LinkRules.containsMatch(input, "it", "t\\.me/", input);
            }
            case 5: {
                String input = (String) obj;
                return LinkRules.containsMatch(input, "it", "t\\.me/[A-Za-z0-9_]+/\\d+", input);
            }
            case 6: {
                String input = (String) obj;
                // Matches anywhere, so short hosts such as vm.tiktok.com also pass this rule.
                return LinkRules.containsMatch(input, "it", "tiktok\\.com", input);
            }
            case 7: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                // Any one of three forms is enough; ".*" lets v= follow other query parameters, as
                // in "watch?feature=share&v=abc_1".
                return Boolean.valueOf(LinkRules.compileRegex("watch\\?.*v=[\\w-]+").containsMatchIn(input) || LinkRules.compileRegex("youtu\\.be/[\\w-]+").containsMatchIn(input) || LinkRules.compileRegex("shorts/[\\w-]+").containsMatchIn(input));
            }
            case 8: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                // Passes either a full video path with a numeric ID, or any text that mentions the
                // vm or vt short-link host.
                return Boolean.valueOf(LinkRules.compileRegex("@[\\w.]+/video/\\d+").containsMatchIn(input) || LinkRules.compileRegex("vm\\.tiktok\\.com").containsMatchIn(input) || LinkRules.compileRegex("vt\\.tiktok\\.com").containsMatchIn(input));
            }
            case 9: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                return Boolean.valueOf(LinkRules.httpsPattern.containsMatchIn(input));
            }
            case 10: {
                String input = (String) obj;
                // Unanchored, so the host text may appear anywhere in the input.
                return LinkRules.containsMatch(input, "it", "(twitter|x)\\.com", input);
            }
            case 11: {
                String input = (String) obj;
                // Requires digits right after /status/, so "/status/" alone fails.
                return LinkRules.containsMatch(input, "it", "/status/\\d+", input);
            }
            case 12: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                return Boolean.valueOf(LinkRules.httpsPattern.containsMatchIn(input));
            }
            case 13: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                return Boolean.valueOf(LinkRules.httpsPattern.containsMatchIn(input));
            }
            case 14: {
                String input = (String) obj;
                // Requires youtube.com anywhere in the text, so youtu.be short links fail this
                // channel rule.
                return LinkRules.containsMatch(input, "it", "youtube\\.com", input);
            }
            case 15: {
                String input = (String) obj;
                // Accepts the channel/, c/, @ and user/ path forms, each followed by at least one
                // word character, dot or hyphen.
                return LinkRules.containsMatch(input, "it", "(channel/|c/|@|user/)[\\w.-]+", input);
            }
            case 16: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                return Boolean.valueOf(LinkRules.compileRegex("^[\\w.]{1,30}$").matches(LinkRules.stripQuery(LinkRules.compileRegex("/$").replace(LinkRules.compileRegex("^https?://(www\\.)?instagram\\.com/@?").replace(input, ""), ""))));
            }
            case 17: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                // Unlike kind 16, this first strips a leading @ from bare input, then strips a
                // tiktok.com profile prefix; the limit is 24 characters.
                return Boolean.valueOf(LinkRules.compileRegex("^[\\w.]{1,24}$").matches(LinkRules.stripQuery(LinkRules.compileRegex("/$").replace(LinkRules.compileRegex("^https?://(www\\.)?tiktok\\.com/@?").replace(LinkRules.compileRegex("^@").replace(input, ""), ""), ""))));
            }
            case 18: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                // Same handle test used for twitter followers.
                return Boolean.valueOf(LinkRules.isTwitterHandle(input));
            }
            case 19:
                // Returns obj only when it is a CoroutineDispatcher, otherwise null.
                return (CoroutineContext.Element) obj instanceof CoroutineDispatcher ? (CoroutineDispatcher) obj : null;
            case 20: {
                Placeable.PlacementScope event = (Placeable.PlacementScope) obj;
                // The event is cast but never used; the result is always Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            default:
                // Unmatched kinds hand obj back as it is.
                return obj;
        }
    }
}
