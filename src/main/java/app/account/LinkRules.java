/*
 * Checks what a user types as a target for a platform and metric pair, such as instagram and
 * likes. A static map keyed by lower-case platform, then lower-case metric, holds ordered lists of
 * ValidationRule, each of which pairs a message with a predicate. validate trims the input, looks
 * up the list, runs every predicate and returns a TargetResult with the messages of the rules that
 * failed. The same platform and metric keys map to example formats in hints, and platforms map to
 * icon names in icons. The handle helpers strip an @, a known profile prefix and a trailing slash,
 * cut the text at the first '/', '?' or '#', then match an anchored character-class pattern.
 */
package app.account;

import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.agent.ResponseMapper;

public abstract class LinkRules {
    public static final Regex httpsPattern = compileRegex("^https?://");
    /**
     * Typed as Object and cast to Map when read; its values are Map<String, List<ValidationRule>>.
     */
    public static final Object rules;

    static {
        // One list object serves likes, views and comments for instagram; rules keep their list
        // order, and that order becomes the message order.
        List instagramPostRules = CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(15)), new ValidationRule("Must be an instagram.com link", new ResponseMapper(7)), new ValidationRule("Must be a post or reel  (…/p/CODE or …/reel/CODE)", new ResponseMapper(19))});
        // Shared by tiktok likes and views.
        List tiktokVideoRules = CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new RuleFunction(1)), new ValidationRule("Must be a tiktok.com link", new RuleFunction(6)), new ValidationRule("Must be a video link  (@user/video/ID or vm.tiktok.com/CODE)", new RuleFunction(8))});
        // Shared by twitter and x for likes, retweets and views, so both platform keys validate
        // links the same way.
        List tweetRules = CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new RuleFunction(9)), new ValidationRule("Must be a twitter.com or x.com link", new RuleFunction(10)), new ValidationRule("Must be a tweet link  (…/username/status/ID)", new RuleFunction(11))});
        // Used for youtube likes, views and comments; youtubeChannelRules below serves both
        // followers and subscribers.
        List youtubeVideoRules = CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new RuleFunction(12)), new ValidationRule("Must be a youtube.com or youtu.be link", new ResponseMapper(26)), new ValidationRule("Must be a video link  (watch?v=CODE, youtu.be/CODE or /shorts/CODE)", new RuleFunction(7))});
        List youtubeChannelRules = CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new RuleFunction(13)), new ValidationRule("Must be a youtube.com link", new RuleFunction(14)), new ValidationRule("Must be a channel link  (youtube.com/@channel)", new RuleFunction(15))});
        // Handle-style metrics (instagram, tiktok, twitter, x and twitch followers, twitch views,
        // telegram followers and members) have one rule that accepts a bare handle or a profile
        // link. Link metrics have two or three rules that check the scheme, then the host, then
        // the path shape.
        rules = MapsKt.mapOf(new Pair("instagram", MapsKt.mapOf(new Pair("followers", CollectionsKt.listOf(new ValidationRule("Letters, numbers, dots & underscores only (max 30)", new RuleFunction(16)))), new Pair("likes", instagramPostRules), new Pair("views", instagramPostRules), new Pair("comments", instagramPostRules))), new Pair("tiktok", MapsKt.mapOf(new Pair("followers", CollectionsKt.listOf(new ValidationRule("Letters, numbers, dots & underscores only (max 24)", new RuleFunction(17)))), new Pair("likes", tiktokVideoRules), new Pair("views", tiktokVideoRules))), new Pair("twitter", MapsKt.mapOf(new Pair("followers", CollectionsKt.listOf(new ValidationRule("Letters, numbers & underscores only (max 15)", new RuleFunction(18)))), new Pair("likes", tweetRules), new Pair("retweets", tweetRules), new Pair("views", tweetRules))), new Pair("x", MapsKt.mapOf(new Pair("followers", CollectionsKt.listOf(new ValidationRule("Letters, numbers & underscores only (max 15)", new ResponseMapper(5)))), new Pair("likes", tweetRules), new Pair("retweets", tweetRules), new Pair("views", tweetRules))), new Pair("youtube", MapsKt.mapOf(new Pair("followers", youtubeChannelRules), new Pair("subscribers", youtubeChannelRules), new Pair("likes", youtubeVideoRules), new Pair("views", youtubeVideoRules), new Pair("comments", youtubeVideoRules))), new Pair("facebook", MapsKt.mapOf(new Pair("followers", CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(6)), new ValidationRule("Must be a facebook.com link", new ResponseMapper(8))})), new Pair("likes", CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(9)), new ValidationRule("Must be a facebook.com link", new ResponseMapper(10))})), new Pair("comments", CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(11)), new ValidationRule("Must be a facebook.com link", new ResponseMapper(12))})), new Pair("views", CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(13)), new ValidationRule("Must be a facebook.com or fb.watch link", new ResponseMapper(14)), new ValidationRule("Must be a video link", new ResponseMapper(16))})))), new Pair("twitch", MapsKt.mapOf(new Pair("followers", CollectionsKt.listOf(new ValidationRule("Letters, numbers & underscores only (4–25 chars)", new ResponseMapper(17)))), new Pair("views", CollectionsKt.listOf(new ValidationRule("Letters, numbers & underscores only (4–25 chars)", new ResponseMapper(18)))))), new Pair("spotify", MapsKt.mapOf(new Pair("followers", CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(20)), new ValidationRule("Must be an open.spotify.com link", new ResponseMapper(21)), new ValidationRule("Must be an artist link  (/artist/ID)", new ResponseMapper(22))})), new Pair("likes", CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(23)), new ValidationRule("Must be an open.spotify.com link", new ResponseMapper(24)), new ValidationRule("Must be a track, album or playlist link", new ResponseMapper(25))})), new Pair("plays", CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new ResponseMapper(27)), new ValidationRule("Must be an open.spotify.com link", new ResponseMapper(28)), new ValidationRule("Must be a track link  (/track/ID)", new ResponseMapper(29))})))), new Pair("telegram", MapsKt.mapOf(new Pair("followers", CollectionsKt.listOf(new ValidationRule("Valid Telegram username or t.me link (min 5 chars)", new RuleFunction(0)))), new Pair("members", CollectionsKt.listOf(new ValidationRule("Valid Telegram username or t.me link (min 5 chars)", new RuleFunction(2)))), new Pair("views", CollectionsKt.listOf(new ValidationRule[]{new ValidationRule("Must start with https://", new RuleFunction(3)), new ValidationRule("Must be a t.me link", new RuleFunction(4)), new ValidationRule("Must include message ID  (t.me/channel/123)", new RuleFunction(5))})))));
    }

    /**
     * Holds the same platform and metric keys as rules, with a display example for each pair; like
     * rules, it is typed as Object and cast when read.
     */
    public static final Object hints = MapsKt.mapOf(new Pair("instagram", MapsKt.mapOf(new Pair("followers", "username or instagram.com/username"), new Pair("likes", "instagram.com/p/CODE  ·  instagram.com/reel/CODE"), new Pair("views", "instagram.com/p/CODE  ·  instagram.com/reel/CODE"), new Pair("comments", "instagram.com/p/CODE  ·  instagram.com/reel/CODE"))), new Pair("tiktok", MapsKt.mapOf(new Pair("followers", "username or tiktok.com/@username"), new Pair("likes", "tiktok.com/@user/video/ID  ·  vm.tiktok.com/CODE"), new Pair("views", "tiktok.com/@user/video/ID  ·  vm.tiktok.com/CODE"))), new Pair("twitter", MapsKt.mapOf(new Pair("followers", "username or twitter.com/username"), new Pair("likes", "twitter.com/username/status/ID"), new Pair("retweets", "twitter.com/username/status/ID"), new Pair("views", "twitter.com/username/status/ID"))), new Pair("x", MapsKt.mapOf(new Pair("followers", "username or x.com/username"), new Pair("likes", "x.com/username/status/ID"), new Pair("retweets", "x.com/username/status/ID"), new Pair("views", "x.com/username/status/ID"))), new Pair("youtube", MapsKt.mapOf(new Pair("followers", "youtube.com/@channel"), new Pair("subscribers", "youtube.com/@channel"), new Pair("likes", "youtube.com/watch?v=CODE  ·  youtu.be/CODE"), new Pair("views", "youtube.com/watch?v=CODE  ·  youtu.be/CODE  ·  /shorts/CODE"), new Pair("comments", "youtube.com/watch?v=CODE  ·  youtu.be/CODE"))), new Pair("facebook", MapsKt.mapOf(new Pair("followers", "facebook.com/page"), new Pair("likes", "facebook.com/page"), new Pair("views", "facebook.com/.../video/...  ·  fb.watch/CODE"), new Pair("comments", "facebook.com/post"))), new Pair("twitch", MapsKt.mapOf(new Pair("followers", "username or twitch.tv/channel"), new Pair("views", "twitch.tv/channel"))), new Pair("spotify", MapsKt.mapOf(new Pair("followers", "open.spotify.com/artist/ID"), new Pair("likes", "open.spotify.com/track/ID  ·  /album/ID"), new Pair("plays", "open.spotify.com/track/ID"))), new Pair("telegram", MapsKt.mapOf(new Pair("followers", "@channel or t.me/channel"), new Pair("members", "@channel or t.me/channel"), new Pair("views", "t.me/channel/messageID"))));
    /**
     * Maps each platform key to an icon name; twitter and x are separate keys with different icon
     * names.
     */
    public static final Object icons = MapsKt.mapOf(new Pair("instagram", "instagram"), new Pair("youtube", "youtube"), new Pair("tiktok", "music-note"), new Pair("twitter", "twitter"), new Pair("facebook", "facebook"), new Pair("twitch", "twitch"), new Pair("spotify", "spotify"), new Pair("telegram", "send"), new Pair("x", "alpha-x-box"));

    /**
     * Every pattern in this class passes through here, so all matches ignore case, including
     * Unicode case folding.
     */
    public static final Regex compileRegex(String regex) {
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        return new Regex(pattern);
    }

    /** Null-checks the parameter, then tells whether the case-insensitive regex occurs in input. */
    public static Boolean containsMatch(String value, String name, String regex, String input) {
        // Across all callers in RuleFunction, value and input are the same string, and name is
        // only the label used in the null-check message.
        Intrinsics.checkNotNullParameter(value, name);
        return Boolean.valueOf(compileRegex(regex).containsMatchIn(input));
    }

    public static final Map getHints() {
        // Casts the Object field back to its Map type.
        return (Map) hints;
    }

    public static final Map getIcons() {
        return (Map) icons;
    }

    public static final TargetResult validate(String platform, String metric, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String trimmed = StringsKt.trim(value).toString();
        // Blank or whitespace-only input returns null, not a failing result, so callers must treat
        // null as no verdict.
        if (trimmed.length() == 0) {
            return null;
        }
        Map map = (Map) rules;
        String metricKey = null;
        // Locale.ROOT keeps the lowercasing independent of the device language; a null platform
        // looks up a null key, finds nothing and is accepted below.
        Map platformRules = (Map) map.get(platform != null ? platform.toLowerCase(Locale.ROOT) : null);
        if (platformRules != null) {
            if (metric != null) {
                metricKey = metric.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(metricKey, "toLowerCase(...)");
            }
            // A null metric leaves metricKey null, so the lookup fails and the input is accepted.
            List<ValidationRule> list = (List) platformRules.get(metricKey);
            if (list != null) {
                ArrayList failed = new ArrayList();
                for (ValidationRule validationRule : list) {
                    // Every rule is tested even after a failure, so all failing messages are
                    // reported together.
                    if (!((Boolean) validationRule.test.invoke(trimmed)).booleanValue()) {
                        failed.add(validationRule);
                    }
                }
                // Since failed is a collection, collectionSizeOrDefault returns its size, and 10
                // is not used as the capacity.
                ArrayList messages = new ArrayList(CollectionsKt.collectionSizeOrDefault(failed, 10));
                Iterator it = failed.iterator();
                while (it.hasNext()) {
                    messages.add(((ValidationRule) it.next()).msg);
                }
                // The result is valid exactly when no rule failed, and the flag agrees with the
                // message list.
                return new TargetResult(messages.isEmpty(), messages);
            }
        }
        // Platforms or metrics without rules skip validation and are accepted, with EmptyList.INSTANCE as
        // the message list.
        return new TargetResult(true, EmptyList.INSTANCE);
    }

    // Cuts the text at the first '#', '/' or '?'.
    public static final String stripQuery(String text) {
        // Starts at the full length, so text with none of the three characters comes back whole;
        // "jack/status/1" becomes "jack".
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
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    public static final boolean isTelegramHandle(String text) {
        return compileRegex("^[A-Za-z0-9_]{5,}$").matches(stripQuery(compileRegex("/$").replace(compileRegex("^https?://t\\.me/").replace(compileRegex("^@").replace(text, ""), ""), "")));
    }

    public static final boolean isTwitterHandle(String text) {
        return compileRegex("^[A-Za-z0-9_]{1,15}$").matches(stripQuery(compileRegex("/$").replace(compileRegex("^https?://(www\\.)?(twitter|x)\\.com/").replace(compileRegex("^@").replace(text, ""), ""), "")));
    }

    public static final boolean isTwitchHandle(String text) {
        // Unlike the telegram and twitter helpers, this one does not strip a leading @, so "@name"
        // fails the character class; the length must be 4 to 25.
        return compileRegex("^[A-Za-z0-9_]{4,25}$").matches(stripQuery(compileRegex("/$").replace(compileRegex("^https?://(www\\.)?twitch\\.tv/").replace(text, ""), "")));
    }
}
