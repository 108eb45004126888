/*
 * Draws a named icon as one text glyph from the IconSet.ICONS font inside a Compose restart group.
 * MenuIcon looks the name up in iconCodepoints and falls back to the web entry. It turns the code
 * point into a string and hands it to MaterialText.text. Change flags decide whether drawing can
 * be skipped, and a MenuIconLambda is then registered so the same call can be replayed.
 */
package app.account;

import app.style.IconSet;
import app.util.SharedUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.IntCompanionObject;

import java.util.Map;

public abstract class MenuIcons {
    // Icon name to font glyph code point
    public static final Object iconCodepoints = MapsKt.mapOf(new Pair[] {
            new Pair("trending-up", 984373),
            new Pair("receipt-text-outline", 989660),
            new Pair("account-circle-outline", 985941),
            new Pair("instagram", 983806),
            new Pair("youtube", 984515),
            new Pair("music-note-outline", 986996),
            new Pair("twitter", 984388),
            new Pair("alpha-x-circle-outline", 986162),
            new Pair("facebook", 983564),
            new Pair("twitch", 984387),
            new Pair("spotify", 984263),
            new Pair("send-circle-outline", 986617),
            new Pair("music-note", 983943),
            new Pair("send", 984202),
            new Pair("alpha-x-box", 985887),
            new Pair("web", 984479),
            new Pair("crown-outline", 987600),
            new Pair("chevron-right", 983362),
            new Pair("check", 983340),
            new Pair("lock", 983870),
            new Pair("check-circle", 984544),
            new Pair("alert-circle-outline", 984534),
            new Pair("check-circle-outline", 984545),
            new Pair("clock-outline", 983376),
            new Pair("progress-clock", 985494),
            new Pair("progress-check", 985493),
            new Pair("close-circle-outline", 983386),
            new Pair("account-multiple-outline", 983055),
            new Pair("heart-outline", 983765),
            new Pair("eye-outline", 984784),
            new Pair("comment-outline", 983426),
            new Pair("share-outline", 985394),
            new Pair("star-outline", 984274),
            new Pair("refresh", 984144),
            new Pair("help-circle-outline", 984613),
            new Pair("message-outline", 983909),
            new Pair("shield-lock-outline", 986316),
            new Pair("file-document-outline", 985582),
            new Pair("chevron-left", 983361),
            new Pair("chevron-up", 983363),
            new Pair("chevron-down", 983360),
            new Pair("close", 983382),
            new Pair("plus", 984085),
            new Pair("history", 984064),
            new Pair("arrow-right", 983124),
            new Pair("arrow-top-right", 983132),
            new Pair("arrow-bottom-left", 983111),
            new Pair("wallet-outline", 986111),
            new Pair("image-plus", 983583),
            new Pair("shield-check-outline", 986347),
            new Pair("format-list-checks", 984917)
    });

    /**
     * name must be non-null or checkNotNullParameter throws. changed holds a 3-bit caller flag
     * slot per parameter, masks 6, 48, 384 and 3072 for name, size, color and modifier. Value 8 in
     * defaults means the modifier was omitted.
     */
    public static final void MenuIcon(String name, int size, long color, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(name, "name");
        composer.startRestartGroup(156230184);
        int dirty;
        // For each slot the caller left empty, asks the composer whether the value changed,
        // recording 4/32/256/2048 for changed or 2/16/128/1024 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both of its bits set, so the skip test below reads it as
            // unchanged.
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 3072) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // Mask 1171 keeps bit 0 plus each slot's unchanged bit, and skipping needs exactly 1170.
        // Example: name 2, size 16, color 128 and a defaulted modifier 3072 give 2+16+128+1024 =
        // 1170, so it skips. If size changed (32 instead of 16), the result is 1154 and the glyph
        // is drawn.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default is applied only on the drawing path, after the skip test, so a
                // skipped group keeps the modifier that was passed in.
                currentModifier = Modifier.Companion;
            }
            Object codepoints = MenuIcons.iconCodepoints;
            Integer codepoint = (Integer) ((Map) codepoints).get(name);
            int value;
            if (codepoint != null) {
                value = codepoint;
            } else {
                // Unknown icon names fall back to the "web" glyph
                Object fallback = ((Map) codepoints).get("web");
                Intrinsics.checkNotNull(fallback);
                value = ((Number) fallback).intValue();
            }
            // Code points above 0xFFFF become a surrogate pair, so glyph can be two chars long.
            char[] chars = Character.toChars(value);
            Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
            String glyph = new String(chars);
            FontListFontFamily fontFamily = IconSet.ICONS;
            // Font size and line height come from the same call on size, so they are equal.
            long fontSize = SharedUtils.packIntAsLong(IntCompanionObject.INSTANCE, size);
            long lineHeight = SharedUtils.packIntAsLong(IntCompanionObject.INSTANCE, size);
            PlatformTextStyle extraStyle = new PlatformTextStyle(false);
            // The flags shift modifier's slot from bits 10-12 down to bits 4-6 (dirty >> 6 & 0x70)
            // and keep color's slot at bits 7-9 (0x380). This matches text's order of glyph,
            // modifier, color, and the glyph slot stays 0.
            text.MaterialText.text(glyph, currentModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new text.TextStyleWithDefaults(0L, fontSize, null, fontFamily, 0L, null, 3, lineHeight, extraStyle, 16089053), composer,
                    dirty >> 6 & 0x70 | dirty & 0x380, 0, 65528);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers the replay with the original changed and defaults, not dirty, so the
            // re-call repeats its own change checks.
            scope.updateScope(new MenuIconLambda(name, size, color, currentModifier, changed, defaults));
        }
    }
}
