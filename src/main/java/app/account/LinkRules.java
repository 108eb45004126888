package app.account;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.agent.ResponseMapper;

/**
 * Rule tables are keyed by lowercase platform, then lowercase metric. validate lowercases both
 * lookups, so any key added here must be lowercase or it will never match.
 */
public abstract class LinkRules {
    /**
     * Compiled once at class load and shared by several RuleFunction kinds.
     */
    public static final r3.d_2 httpsPattern = compileRegex("^https?://");
    public static final Object rules;

    static {
        // One list instance backs likes, views and comments, so editing it changes all three
        // metrics. The same holds for the lists built below.
        List instagramPostRules = X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(15)), new ValidationRule("Must be an instagram.com link", new ResponseMapper(7)), new ValidationRule("Must be a post or reel  (…/p/CODE or …/reel/CODE)", new ResponseMapper(19))});
        List tiktokVideoRules = X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new RuleFunction(1)), new ValidationRule("Must be a tiktok.com link", new RuleFunction(6)), new ValidationRule("Must be a video link  (@user/video/ID or vm.tiktok.com/CODE)", new RuleFunction(8))});
        List tweetRules = X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new RuleFunction(9)), new ValidationRule("Must be a twitter.com or x.com link", new RuleFunction(10)), new ValidationRule("Must be a tweet link  (…/username/status/ID)", new RuleFunction(11))});
        List youtubeVideoRules = X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new RuleFunction(12)), new ValidationRule("Must be a youtube.com or youtu.be link", new ResponseMapper(26)), new ValidationRule("Must be a video link  (watch?v=CODE, youtu.be/CODE or /shorts/CODE)", new RuleFunction(7))});
        List youtubeChannelRules = X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new RuleFunction(13)), new ValidationRule("Must be a youtube.com link", new RuleFunction(14)), new ValidationRule("Must be a channel link  (youtube.com/@channel)", new RuleFunction(15))});
        // Rules for a metric run in list order, and their messages are reported in that order.
        // Facebook and Spotify build a separate list per metric instead of sharing one.
        rules = X2.x_2.K(new W2.h_2("instagram", X2.x_2.K(new W2.h_2("followers", J3.d_2.K(new ValidationRule("Letters, numbers, dots & underscores only (max 30)", new RuleFunction(16)))), new W2.h_2("likes", instagramPostRules), new W2.h_2("views", instagramPostRules), new W2.h_2("comments", instagramPostRules))), new W2.h_2("tiktok", X2.x_2.K(new W2.h_2("followers", J3.d_2.K(new ValidationRule("Letters, numbers, dots & underscores only (max 24)", new RuleFunction(17)))), new W2.h_2("likes", tiktokVideoRules), new W2.h_2("views", tiktokVideoRules))), new W2.h_2("twitter", X2.x_2.K(new W2.h_2("followers", J3.d_2.K(new ValidationRule("Letters, numbers & underscores only (max 15)", new RuleFunction(18)))), new W2.h_2("likes", tweetRules), new W2.h_2("retweets", tweetRules), new W2.h_2("views", tweetRules))), new W2.h_2("x", X2.x_2.K(new W2.h_2("followers", J3.d_2.K(new ValidationRule("Letters, numbers & underscores only (max 15)", new ResponseMapper(5)))), new W2.h_2("likes", tweetRules), new W2.h_2("retweets", tweetRules), new W2.h_2("views", tweetRules))), new W2.h_2("youtube", X2.x_2.K(new W2.h_2("followers", youtubeChannelRules), new W2.h_2("subscribers", youtubeChannelRules), new W2.h_2("likes", youtubeVideoRules), new W2.h_2("views", youtubeVideoRules), new W2.h_2("comments", youtubeVideoRules))), new W2.h_2("facebook", X2.x_2.K(new W2.h_2("followers", X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(6)), new ValidationRule("Must be a facebook.com link", new ResponseMapper(8))})), new W2.h_2("likes", X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(9)), new ValidationRule("Must be a facebook.com link", new ResponseMapper(10))})), new W2.h_2("comments", X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(11)), new ValidationRule("Must be a facebook.com link", new ResponseMapper(12))})), new W2.h_2("views", X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(13)), new ValidationRule("Must be a facebook.com or fb.watch link", new ResponseMapper(14)), new ValidationRule("Must be a video link", new ResponseMapper(16))})))), new W2.h_2("twitch", X2.x_2.K(new W2.h_2("followers", J3.d_2.K(new ValidationRule("Letters, numbers & underscores only (4–25 chars)", new ResponseMapper(17)))), new W2.h_2("views", J3.d_2.K(new ValidationRule("Letters, numbers & underscores only (4–25 chars)", new ResponseMapper(18)))))), new W2.h_2("spotify", X2.x_2.K(new W2.h_2("followers", X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(20)), new ValidationRule("Must be an open.spotify.com link", new ResponseMapper(21)), new ValidationRule("Must be an artist link  (/artist/ID)", new ResponseMapper(22))})), new W2.h_2("likes", X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(23)), new ValidationRule("Must be an open.spotify.com link", new ResponseMapper(24)), new ValidationRule("Must be a track, album or playlist link", new ResponseMapper(25))})), new W2.h_2("plays", X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(27)), new ValidationRule("Must be an open.spotify.com link", new ResponseMapper(28)), new ValidationRule("Must be a track link  (/track/ID)", new ResponseMapper(29))})))), new W2.h_2("telegram", X2.x_2.K(new W2.h_2("followers", J3.d_2.K(new ValidationRule("Valid Telegram username or t.me link (min 5 chars)", new RuleFunction(0)))), new W2.h_2("members", J3.d_2.K(new ValidationRule("Valid Telegram username or t.me link (min 5 chars)", new RuleFunction(2)))), new W2.h_2("views", X2.m_2.Z(new ValidationRule[]{new ValidationRule("Must start with https://", new RuleFunction(3)), new ValidationRule("Must be a t.me link", new RuleFunction(4)), new ValidationRule("Must include message ID  (t.me/channel/123)", new RuleFunction(5))})))));
    }

    /**
     * Uses the same platform and metric keys as rules. A key added to one table is not added to
     * the other.
     */
    public static final Object hints = X2.x_2.K(new W2.h_2("instagram", X2.x_2.K(new W2.h_2("followers", "username or instagram.com/username"), new W2.h_2("likes", "instagram.com/p/CODE  ·  instagram.com/reel/CODE"), new W2.h_2("views", "instagram.com/p/CODE  ·  instagram.com/reel/CODE"), new W2.h_2("comments", "instagram.com/p/CODE  ·  instagram.com/reel/CODE"))), new W2.h_2("tiktok", X2.x_2.K(new W2.h_2("followers", "username or tiktok.com/@username"), new W2.h_2("likes", "tiktok.com/@user/video/ID  ·  vm.tiktok.com/CODE"), new W2.h_2("views", "tiktok.com/@user/video/ID  ·  vm.tiktok.com/CODE"))), new W2.h_2("twitter", X2.x_2.K(new W2.h_2("followers", "username or twitter.com/username"), new W2.h_2("likes", "twitter.com/username/status/ID"), new W2.h_2("retweets", "twitter.com/username/status/ID"), new W2.h_2("views", "twitter.com/username/status/ID"))), new W2.h_2("x", X2.x_2.K(new W2.h_2("followers", "username or x.com/username"), new W2.h_2("likes", "x.com/username/status/ID"), new W2.h_2("retweets", "x.com/username/status/ID"), new W2.h_2("views", "x.com/username/status/ID"))), new W2.h_2("youtube", X2.x_2.K(new W2.h_2("followers", "youtube.com/@channel"), new W2.h_2("subscribers", "youtube.com/@channel"), new W2.h_2("likes", "youtube.com/watch?v=CODE  ·  youtu.be/CODE"), new W2.h_2("views", "youtube.com/watch?v=CODE  ·  youtu.be/CODE  ·  /shorts/CODE"), new W2.h_2("comments", "youtube.com/watch?v=CODE  ·  youtu.be/CODE"))), new W2.h_2("facebook", X2.x_2.K(new W2.h_2("followers", "facebook.com/page"), new W2.h_2("likes", "facebook.com/page"), new W2.h_2("views", "facebook.com/.../video/...  ·  fb.watch/CODE"), new W2.h_2("comments", "facebook.com/post"))), new W2.h_2("twitch", X2.x_2.K(new W2.h_2("followers", "username or twitch.tv/channel"), new W2.h_2("views", "twitch.tv/channel"))), new W2.h_2("spotify", X2.x_2.K(new W2.h_2("followers", "open.spotify.com/artist/ID"), new W2.h_2("likes", "open.spotify.com/track/ID  ·  /album/ID"), new W2.h_2("plays", "open.spotify.com/track/ID"))), new W2.h_2("telegram", X2.x_2.K(new W2.h_2("followers", "@channel or t.me/channel"), new W2.h_2("members", "@channel or t.me/channel"), new W2.h_2("views", "t.me/channel/messageID"))));
    public static final Object icons = X2.x_2.K(new W2.h_2("instagram", "instagram"), new W2.h_2("youtube", "youtube"), new W2.h_2("tiktok", "music-note"), new W2.h_2("twitter", "twitter"), new W2.h_2("facebook", "facebook"), new W2.h_2("twitch", "twitch"), new W2.h_2("spotify", "spotify"), new W2.h_2("telegram", "send"), new W2.h_2("x", "alpha-x-box"));

    public static final r3.d_2 compileRegex(String regex) {
        // 66 = CASE_INSENSITIVE | UNICODE_CASE
        Pattern pattern = Pattern.compile(regex, 66);
        j3.j_2.d(pattern, "compile(...)");
        return new r3.d_2(pattern);
    }

    public static final Map getHints() {
        return (Map) hints;
    }

    public static final Map getIcons() {
        return (Map) icons;
    }

    /**
     * Returns null for input that is empty after O0. Otherwise it returns a result listing every
     * failed rule's message.
     */
    public static final TargetResult validate(String platform, String metric, String value) {
        j3.j_2.e(value, "value");
        String trimmed = r3.e_2.O0(value).toString();
        // Empty input yields null rather than a failing result, so callers must handle null
        // separately.
        if (trimmed.length() == 0) {
            return null;
        }
        Map map = (Map) rules;
        String metricKey = null;
        // Locale.ROOT keeps the lowercasing independent of the device locale, so "INSTAGRAM" still
        // finds "instagram".
        Map platformRules = (Map) map.get(platform != null ? platform.toLowerCase(Locale.ROOT) : null);
        if (platformRules != null) {
            if (metric != null) {
                metricKey = metric.toLowerCase(Locale.ROOT);
                j3.j_2.d(metricKey, "toLowerCase(...)");
            }
            List<ValidationRule> list = (List) platformRules.get(metricKey);
            if (list != null) {
                ArrayList failed = new ArrayList();
                // Every rule runs even after a failure, so the user sees all failing messages at
                // once.
                for (ValidationRule validationRule : list) {
                    if (!((Boolean) validationRule.test.i(trimmed)).booleanValue()) {
                        failed.add(validationRule);
                    }
                }
                ArrayList messages = new ArrayList(X2.n_2.c0(failed));
                Iterator it = failed.iterator();
                while (it.hasNext()) {
                    messages.add(((ValidationRule) it.next()).message);
                }
                // The input is valid exactly when no rule failed.
                return new TargetResult(messages.isEmpty(), messages);
            }
        }
        // Platforms or metrics without rules skip validation and are accepted, with X2.u_2.d as
        // the message list.
        return new TargetResult(true, X2.u_2.d);
    }

    // Cuts the text at the first '#', '/' or '?'.
    public static final String stripQuery(String text) {
        // If none of the three characters occurs, length stays at the full size and the whole text
        // is returned. Example: "name?utm=1" gives "name", and "" gives "".
        int length = text.length();
        int textLength = text.length();
        for (int i = 0; i < textLength; i++) {
            char charAt = text.charAt(i);
            if (charAt == '#' || charAt == '/' || charAt == '?') {
                length = i;
                break;
            }
        }
        String substring = text.substring(0, length);
        j3.j_2.d(substring, "substring(...)");
        return substring;
    }

    public static final boolean isTelegramHandle(String text) {
        // Patterns apply innermost first: "^@", then the t.me prefix, then "/$", then stripQuery.
        // What remains must be 5 or more letters, digits or underscores.
        return compileRegex("^[A-Za-z0-9_]{5,}$").b(stripQuery(compileRegex("/$").c(compileRegex("^https?://t\\.me/").c(compileRegex("^@").c(text)))));
    }

    public static final boolean isTwitterHandle(String text) {
        // Same order as isTelegramHandle, but with a twitter.com or x.com prefix and 1 to 15
        // characters.
        return compileRegex("^[A-Za-z0-9_]{1,15}$").b(stripQuery(compileRegex("/$").c(compileRegex("^https?://(www\\.)?(twitter|x)\\.com/").c(compileRegex("^@").c(text)))));
    }

    public static final boolean isTwitchHandle(String text) {
        // Unlike the other two checks, no "^@" step runs first. The remainder must be 4 to 25
        // characters.
        return compileRegex("^[A-Za-z0-9_]{4,25}$").b(stripQuery(compileRegex("/$").c(compileRegex("^https?://(www\\.)?twitch\\.tv/").c(text))));
    }
}
