package app.style;

import W2.h_2;

import X.I_2;

import X2.x_2;

import r3.e_2;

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
        long color = fallback;
        if (raw != null && !e_2.z0(raw)) {
            try {
                String hex = e_2.F0(e_2.O0(raw).toString(), "#");
                int len = hex.length();
                if (len != 6) {
                    if (len == 8) {
                        l3.a_2.s(16);
                        color = I_2.d(Long.parseLong(hex, 16));
                    }
                } else {
                    // Six digits get an "FF" prefix, so "#1877f2" becomes "FF1877f2", read as
                    // 0xFF1877F2. Eight digits are parsed unchanged.
                    String withAlpha = "FF".concat(hex);
                    l3.a_2.s(16);
                    color = I_2.d(Long.parseLong(withAlpha, 16));
                }
            } catch (Exception ignored) {
            }
        }
        return color;
    }
    static {
        // Keys are lowercase. tiktok, twitter and x share one color. The icon name differs from
        // the key for tiktok, x and telegram.
        PLATFORMS = x_2.K(new h_2[]{
            new h_2("instagram", new PlatformMeta(I_2.d(0xffe1306cL), "instagram"))
            , new h_2("youtube", new PlatformMeta(I_2.d(0xffff0000L), "youtube"))
            , new h_2("tiktok", new PlatformMeta(I_2.d(0xff000000L), "music-note-outline"))
            , new h_2("twitter", new PlatformMeta(I_2.d(0xff000000L), "twitter"))
            , new h_2("x", new PlatformMeta(I_2.d(0xff000000L), "alpha-x-circle-outline"))
            , new h_2("facebook", new PlatformMeta(I_2.d(0xff1877f2L), "facebook"))
            , new h_2("twitch", new PlatformMeta(I_2.d(0xff9146ffL), "twitch"))
            , new h_2("spotify", new PlatformMeta(I_2.d(0xff1db954L), "spotify"))
            , new h_2("telegram", new PlatformMeta(I_2.d(0xff26a5e4L), "send-circle-outline"))
        });
    }
}
