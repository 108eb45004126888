/*
 * Draws one banner card per lazy-list index. Given the item scope, an index, the Composer and a
 * change word, it looks up the Banner at that index and emits a 260 by 86 rounded, bordered box
 * showing the banner image. The card is clickable only when redirectUrl is not blank; a click then
 * runs a remembered ConnectionTask in mode 1, which passes that URL to Widgets.showToast. The
 * whole body is skipped when neither input changed and the Composer allows skipping.
 */
package app.account;

import android.content.Context;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.api.Banner;
import app.style.ColorPalette;
import app.style.Dimens;
import app.ui.util.CompositeKeyHash;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ListComposable extends Lambda implements Function4 {
    public final ArrayList items;
    public final Context context;

    public ListComposable(ArrayList items, Context context) {
        super(4);
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope $this$Card = (LazyItemScope) p1;
        final int index = ((Number) p2).intValue();
        final Composer $composer = (Composer) p3;
        int $changed = ((Number) p4).intValue();
        int $dirty;
        // Bits 1–2 (mask 6) describe the scope argument. When the caller left them 0, the Composer
        // is asked and sets 4 if the scope changed, or 2 if not.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($this$Card) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The index bits (mask 0x30) get 32 or 16 the same way, and skipping needs the masked word
        // to be exactly 146. Example: $changed 128 with both inputs unchanged gives 2|128|16 = 146
        // and skips. A changed scope gives 4|128|16 = 148, masked to 144, and redraws; bit 0 set
        // also prevents the skip.
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.changed(index) ? 32 : 16) : $dirty) & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // An index outside the stored list throws IndexOutOfBoundsException.
            Banner banner = (Banner) items.get(index);
            $composer.startReplaceGroup(-476643214);
            Modifier modifier = modifiers.Size.height(modifiers.Size.width(260), 86);
            float f = Dimens.CORNER_CARD;
            Modifier layoutWidth0$iv = modifiers.Border.border(ClipKt.clip(modifier, shapes.RoundedShapes.rounded(f)), 1, ColorPalette.BORDER, shapes.RoundedShapes.rounded(f));
            // A redirectUrl that is empty or only whitespace disables clicking.
            boolean clickable = !StringsKt.isBlank(banner.redirectUrl);
            $composer.startReplaceGroup(677371372);
            Context context = this.context;
            // The click handler is rebuilt only when the Context instance or the banner changed,
            // or when nothing has been remembered yet. Otherwise the same ConnectionTask object is
            // reused across recompositions.
            boolean changed = $composer.changedInstance(context) | $composer.changed(banner);
            Object value = $composer.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new ConnectionTask(context, banner, 1);
                $composer.updateRememberedValue(value);
            }
            Function0 onClick = (Function0) value;
            $composer.endReplaceGroup();
            // The handler is attached even when clickable is false; the flag decides whether it
            // can fire.
            Modifier clickableModifier = modifiers.Clickable.clickable(layoutWidth0$iv, clickable, null, onClick, 6);
            // The box aligns its child, the image, to the top start.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            // A layout node is created on first composition and reused on later ones.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            runtime.ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            runtime.ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeyHash.set(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            runtime.ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The image fills the box, so the 260 by 86 size and the rounded clip decide what part
            // of it shows.
            images.CoilImage.asyncImage(banner.imageUrl, modifiers.Size.FILL_MAX_SIZE, $composer, 1573296);
            $composer.endNode();
            // Closes the group opened at the top of this branch; the skip branch opens none.
            $composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
