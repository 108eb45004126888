/*
 * Maps lowercase platform keys to a brand color and icon name, and parses hex color strings with a
 * fallback.
 */
package app.style;

import kotlin.Pair;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.MapsKt;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Brand color and icon for each platform key.
 */
public abstract class PlatformRegistry {

    public static final Object PLATFORMS;
    /**
     * Parses a hex color of 6 or 8 digits with an optional leading '#';
     * returns the fallback for anything else.
     */
    public static final long parseColor(long fallback, String raw) {
        // For example, "#10A37F" is trimmed, loses its '#', has length 6, gets FF prepended and
        // parses to 0xFF10A37F, an opaque color. An 8-digit value keeps its own leading alpha
        // byte. A 3-digit value, a null or blank string, or any non-hex digit (a
        // NumberFormatException, caught below) leaves the fallback.
        long color = fallback;
        if (raw != null && !StringsKt.isBlank(raw)) {
            try {
                String hex = StringsKt.removePrefix(StringsKt.trim(raw).toString(), "#");
                int len = hex.length();
                if (len != 6) {
                    if (len == 8) {
                        // checkRadix only confirms that 16 is a legal radix before parseLong uses
                        // it.
                        CharsKt.checkRadix(16);
                        color = ColorKt.Color(Long.parseLong(hex, 16));
                    }
                } else {
                    String withAlpha = "FF".concat(hex);
                    CharsKt.checkRadix(16);
                    color = ColorKt.Color(Long.parseLong(withAlpha, 16));
                }
            } catch (Exception ignored) {
            }
        }
        return color;
    }
    static {
        // The map is typed as Object, so readers must cast it; tiktok, twitter and x share the
        // same opaque black.
        PLATFORMS = MapsKt.mapOf(new Pair[]{
            new Pair("instagram", new PlatformMeta(ColorKt.Color(0xffe1306cL), "instagram"))
            , new Pair("youtube", new PlatformMeta(ColorKt.Color(0xffff0000L), "youtube"))
            , new Pair("tiktok", new PlatformMeta(ColorKt.Color(0xff000000L), "music-note-outline"))
            , new Pair("twitter", new PlatformMeta(ColorKt.Color(0xff000000L), "twitter"))
            , new Pair("x", new PlatformMeta(ColorKt.Color(0xff000000L), "alpha-x-circle-outline"))
            , new Pair("facebook", new PlatformMeta(ColorKt.Color(0xff1877f2L), "facebook"))
            , new Pair("twitch", new PlatformMeta(ColorKt.Color(0xff9146ffL), "twitch"))
            , new Pair("spotify", new PlatformMeta(ColorKt.Color(0xff1db954L), "spotify"))
            , new Pair("telegram", new PlatformMeta(ColorKt.Color(0xff26a5e4L), "send-circle-outline"))
        });
    }
}
