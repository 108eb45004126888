package app.account;

import runtime.Composer;
import runtime.ComposerKeys;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import runtime.Updater;
import helpers.ComposeRuntime;
import progress.ProgressIndicatorKt;
import text.FontFamily;
import text.SystemFonts;
import geometry.OrderListContent;
import geometry.Shape;
import modifiers.ListFactory;
import modifiers.ModifierChain;
import ui.Alignment;
import app.latest.AlignmentHorizontal;
import app.latest.AlignmentVertical;
import app.latest.Alignments;
import app.latest.ComposeLayout;
import app.latest.Modifier;
import app.latest.ModifierFactory;
import app.agent.UiState;
import app.api.OrderItem;
import style.AppFonts;
import app.style.ColorPalette;
import app.style.Dimens;
import app.style.PlatformMeta;
import app.style.PlatformRegistry;
import app.style.Spacing;
import tuples.Pair;
import collections.MapBuilder;
import app.canvas.ColorValues;
import graphics.Shapes;
import functions.Action0;
import functions.Function1;
import internal.Intrinsics;
import measure.MeasurePolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import layouts.Arrangements;
import layouts.ColumnLayout;
import layouts.ColumnPolicy;
import layouts.HorizontalArrangement;
import layouts.LayoutKit;
import layouts.PaddingValues;
import layouts.RowLayout;
import layouts.RowPolicy;
import layouts.RowSpacing;
import layouts.RowWeight;
import layouts.VerticalArrangement;
import util.StringUtils;
import shapes.RoundedCornerShape;
import shapes.RoundedShapes;
import widgets.UiKit;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class OrderScreenKt {

    // Order status key -> badge label, colors and icon
    public static final Object statusStyles;
    // Order type key -> icon name
    public static final Object metricIcons;

    static {
        // Keys are lowercase status strings, matched exactly against order.status. OrderCard falls
        // back to the "pending" entry, so that entry must stay.
        statusStyles = MapBuilder.of(new Pair("delivered", new StatusMeta("Delivered", ColorPalette.SUCCESS_BG, ColorPalette.SUCCESS, "check-circle-outline")),
                new Pair("pending", new StatusMeta("Pending", ColorPalette.WARNING_BG, ColorPalette.WARNING, "clock-outline")),
                new Pair("processing", new StatusMeta("Processing", ColorPalette.INFO_BG, ColorPalette.INFO, "progress-clock")),
                new Pair("partial", new StatusMeta("Partial", ColorPalette.WARNING_BG, ColorPalette.WARNING, "progress-check")),
                new Pair("cancelled", new StatusMeta("Cancelled", ColorPalette.NEUTRAL_BG, ColorPalette.NEUTRAL, "close-circle-outline")),
                new Pair("failed", new StatusMeta("Failed", ColorPalette.ERROR_BG, ColorPalette.ERROR, "alert-circle-outline")));
        // Keys are order type strings, matched exactly. Types not listed get "star-outline" in
        // OrderCard.
        metricIcons = MapBuilder.of(new Pair("followers", "account-multiple-outline"),
                new Pair("likes", "heart-outline"),
                new Pair("views", "eye-outline"),
                new Pair("comments", "comment-outline"),
                new Pair("shares", "share-outline"));
    }

    /**
     * Renders one order as a card. The header holds the platform and a status pill, the body holds
     * the metric icon, title, target and price, and the footer holds the creation time and id.
     * Unknown status, platform or type each fall back to a default instead of failing. A null
     * platformSlug or target throws when it is lowercased or measured.
     */
    public static final void OrderCard(OrderItem order, Composer composer, int changed) {
        composer.startRestartGroup(-1057698578);
        // Skips the body only when bits 0-1 of the merged flags read exactly 2 and the composer
        // allows skipping. If the caller leaves bits 1-2 of changed clear, the composer is asked
        // about order and adds 4 when it changed or 2 when it did not. Bit 0 of changed is never
        // altered here, so a caller that sets it always forces the body to run.
        if ((((changed & 6) == 0 ? (composer.changed(order) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object styles = statusStyles;
            StatusMeta statusMeta = (StatusMeta) ((Map) styles).get(order.status);
            // Unknown statuses fall back to the pending style
            if (statusMeta == null) {
                Object fallback = ((Map) styles).get("pending");
                // Throws if the "pending" entry is ever removed from statusStyles, because it is
                // the only fallback for unknown status keys.
                Intrinsics.checkNotNull(fallback);
                statusMeta = (StatusMeta) fallback;
            }
            String platformSlug = order.platformSlug;
            Object platforms = PlatformRegistry.PLATFORMS;
            Locale locale = Locale.ROOT;
            // Locale.ROOT makes the lowercasing independent of the device locale, so the same slug
            // always yields the same key. Keys in PLATFORMS therefore have to be lowercase to
            // match.
            String platformKey = platformSlug.toLowerCase(locale);
            PlatformMeta foundPlatform = (PlatformMeta) ((Map) platforms).get(platformKey);
            // Platforms absent from PLATFORMS are drawn with a PlatformMeta built from TEXT_MUTED
            // and "web" rather than failing.
            PlatformMeta platformMeta = foundPlatform == null ? new PlatformMeta(ColorPalette.TEXT_MUTED, "web") : foundPlatform;
            Object icons = metricIcons;
            String type = order.type;
            // The type lookup is exact and case-sensitive, unlike the platform slug. A type not in
            // metricIcons shows "star-outline".
            String foundIcon = (String) ((Map) icons).get(type);
            String metricIcon = foundIcon == null ? "star-outline" : foundIcon;
            String target = order.target;
            // Long targets are cut to 34 characters plus an ellipsis
            String shortTarget = target.length() > 36 ? StringUtils.take(target, 34).concat("…") : target;
            ModifierFactory modifier = ModifierFactory.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
            float cardCorner = Dimens.CORNER_CARD;
            Modifier clipped = ModifierChain.clip(UiKit.shadow(fillWidth, 1, RoundedShapes.rounded(cardCorner)), RoundedShapes.rounded(cardCorner));
            long surface = ColorPalette.SURFACE;
            Shape rectangle = Shapes.RECTANGLE;
            Modifier withBackground = androidx.compose.foundation.a_2.a(clipped, surface, rectangle);
            float hairline = 1;
            long border = ColorPalette.BORDER;
            Modifier cardModifier = ModifierChain.border(withBackground, hairline, border, RoundedShapes.rounded(cardCorner));
            VerticalArrangement top = Arrangements.TOP;
            AlignmentHorizontal start = Alignments.START;
            ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int cardKey = composer.compoundKeyHash;
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = ComposeLayout.materialize(composer, cardModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Every startReusableNode is closed by a matching composer.end(true). The card column
            // holds, in order, the header row, a spacer, the body row, a spacer and the footer
            // row. A node is created only while inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, cardPolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            Updater.set(composer, setLocals, cardLocals);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from it, so unchanged recompositions skip the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardKey)) {
                ComposeRuntime.updateCompositeKeyHash(cardKey, composer, cardKey, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, cardMaterialized);
            AlignmentVertical centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
            Modifier headerBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.c(modifier, 1.0F), ColorPalette.SURFACE_VARIANT,
                    rectangle);
            float cardPadding = Spacing.CARD_PADDING;
            float itemGap = Spacing.ITEM_GAP;
            Modifier headerModifier = androidx.compose.foundation.layout.b_2.i(headerBackground, cardPadding, itemGap);
            RowPolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerKey = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposeLayout.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, headerPolicy);
            Updater.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                ComposeRuntime.updateCompositeKeyHash(headerKey, composer, headerKey, setKeyHash);
            }
            Updater.set(composer, setModifier, headerMaterialized);
            RowPolicy platformPolicy = RowLayout.measurePolicy(new RowSpacing(5), centerVertically, composer, 54);
            int platformRowKey = composer.compoundKeyHash;
            CompositionLocalMap platformLocals = composer.currentCompositionLocalMap();
            Modifier platformMaterialized = ComposeLayout.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, platformPolicy);
            Updater.set(composer, setLocals, platformLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), platformRowKey)) {
                ComposeRuntime.updateCompositeKeyHash(platformRowKey, composer, platformRowKey, setKeyHash);
            }
            Updater.set(composer, setModifier, platformMaterialized);
            AppIconKt.AppIcon(platformMeta.icon, 13, platformMeta.color, null, composer, 48, 8);
            // Uppercasing uses the same Locale.ROOT as the slug lookup, so the label does not vary
            // with the device locale.
            String upperCase = order.platformName.toUpperCase(locale);
            FontFamily mediumFont = AppFonts.MEDIUM;
            UiKit.text(upperCase, mediumFont, 11, platformMeta.color, null, null, 0.4, null, 0, 0, null, composer, 1573248, 0, 1968);
            // Closes the platform row. The status pill that follows is its sibling inside the
            // header row.
            composer.end(true);
            float pillGap = 4;
            RowSpacing pillSpacing = new RowSpacing(pillGap);
            Modifier pillBackground = androidx.compose.foundation.a_2.a(ModifierChain.clip(modifier, RoundedShapes.rounded(Dimens.CORNER_PILL)),
                    statusMeta.background, rectangle);
            float pillVertical = 3;
            Modifier pillModifier = androidx.compose.foundation.layout.b_2.i(pillBackground, 8, pillVertical);
            RowPolicy pillPolicy = RowLayout.measurePolicy(pillSpacing, centerVertically, composer, 54);
            int pillKey = composer.compoundKeyHash;
            CompositionLocalMap pillLocals = composer.currentCompositionLocalMap();
            Modifier pillMaterialized = ComposeLayout.materialize(composer, pillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, pillPolicy);
            Updater.set(composer, setLocals, pillLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), pillKey)) {
                ComposeRuntime.updateCompositeKeyHash(pillKey, composer, pillKey, setKeyHash);
            }
            Updater.set(composer, setModifier, pillMaterialized);
            AppIconKt.AppIcon(statusMeta.icon, 11, statusMeta.textColor, null, composer, 48, 8);
            UiKit.text(statusMeta.label, mediumFont, 11, statusMeta.textColor, null, null, 0.0, null, 0, 0, null, composer, 384, 0, 2032);
            // Closes the status pill.
            composer.end(true);
            // Closes the header row. The spacer after it belongs directly to the card column.
            composer.end(true);
            // Separator in the border color between header and body.
            LayoutKit.spacer(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.c(modifier,
                    1.0F), hairline), border, rectangle), composer, 0);
            RowSpacing bodySpacing = new RowSpacing(cardPadding);
            Modifier bodyModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.c(modifier, 1.0F),
                    cardPadding, cardPadding);
            RowPolicy bodyPolicy = RowLayout.measurePolicy(bodySpacing, centerVertically, composer, 48);
            int bodyKey = composer.compoundKeyHash;
            CompositionLocalMap bodyLocals = composer.currentCompositionLocalMap();
            Modifier bodyMaterialized = ComposeLayout.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, bodyPolicy);
            Updater.set(composer, setLocals, bodyLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bodyKey)) {
                ComposeRuntime.updateCompositeKeyHash(bodyKey, composer, bodyKey, setKeyHash);
            }
            Updater.set(composer, setModifier, bodyMaterialized);
            Alignment center = Alignments.CENTER;
            Modifier iconBoxModifier = androidx.compose.foundation.a_2.a(ModifierChain.clip(androidx.compose.foundation.layout.b_2.n(modifier, 40),
                    RoundedShapes.rounded(Dimens.CORNER_SMALL)), ColorValues.withAlpha(0.08F, platformMeta.color), rectangle);
            MeasurePolicy iconBoxPolicy = LayoutKit.boxMeasurePolicy(center, false);
            int iconBoxKey = composer.compoundKeyHash;
            CompositionLocalMap iconBoxLocals = composer.currentCompositionLocalMap();
            Modifier iconBoxMaterialized = ComposeLayout.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, iconBoxPolicy);
            Updater.set(composer, setLocals, iconBoxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iconBoxKey)) {
                ComposeRuntime.updateCompositeKeyHash(iconBoxKey, composer, iconBoxKey, setKeyHash);
            }
            Updater.set(composer, setModifier, iconBoxMaterialized);
            AppIconKt.AppIcon(metricIcon, 18, platformMeta.color, null, composer, 48, 8);
            // Closes the icon box. The details column follows in the same body row.
            composer.end(true);
            // Only the details column gets RowWeight.fill(). The icon box and the price column are
            // given none.
            Modifier detailsModifier = RowWeight.fill();
            ColumnPolicy detailsPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int detailsKey = composer.compoundKeyHash;
            CompositionLocalMap detailsLocals = composer.currentCompositionLocalMap();
            Modifier detailsMaterialized = ComposeLayout.materialize(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, detailsPolicy);
            Updater.set(composer, setLocals, detailsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), detailsKey)) {
                ComposeRuntime.updateCompositeKeyHash(detailsKey, composer, detailsKey, setKeyHash);
            }
            Updater.set(composer, setModifier, detailsMaterialized);
            String serviceName = order.serviceName;
            // Blank service names show the order type instead
            String title = !StringUtils.isBlank(serviceName) ? serviceName : type;
            long textPrimary = ColorPalette.TEXT_PRIMARY;
            UiKit.text(title, mediumFont, 14, textPrimary, androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F, 0.0F, pillVertical, 7), null, -0.2,
                    null, 0, 0, null, composer, 24960, 0, 1952);
            FontFamily regularFont = AppFonts.REGULAR;
            long textSecondary = ColorPalette.TEXT_SECONDARY;
            UiKit.text(shortTarget, regularFont, 12, textSecondary, null, null, 0.0, null, 1, 2, null, composer, 905970048, 0, 1264);
            // Closes the details column.
            composer.end(true);
            ColumnPolicy pricePolicy = ColumnLayout.measurePolicy(top, Alignments.END, composer, 48);
            int priceKey = composer.compoundKeyHash;
            CompositionLocalMap priceLocals = composer.currentCompositionLocalMap();
            Modifier priceMaterialized = ComposeLayout.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, pricePolicy);
            Updater.set(composer, setLocals, priceLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), priceKey)) {
                ComposeRuntime.updateCompositeKeyHash(priceKey, composer, priceKey, setKeyHash);
            }
            Updater.set(composer, setModifier, priceMaterialized);
            UiKit.text(OrderFormat.formatCharge(order.charge), AppFonts.BOLD, 16, textPrimary, null, null, -0.5, null, 0, 0, null, composer, 384, 0, 1968);
            UiKit.text(order.priceNote, regularFont, 10, textSecondary, androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, hairline, 0.0F, 0.0F, 13), null,
                    0.0, null, 0, 0, null, composer, 24960, 0, 2016);
            // Closes the price column.
            composer.end(true);
            // Closes the body row.
            composer.end(true);
            // Separator in the border color between body and footer.
            LayoutKit.spacer(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.c(modifier,
                    1.0F), hairline), border, rectangle), composer, 0);
            Modifier footerModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.c(modifier, 1.0F),
                    cardPadding, itemGap);
            RowPolicy footerPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int footerKey = composer.compoundKeyHash;
            CompositionLocalMap footerLocals = composer.currentCompositionLocalMap();
            Modifier footerMaterialized = ComposeLayout.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, footerPolicy);
            Updater.set(composer, setLocals, footerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), footerKey)) {
                ComposeRuntime.updateCompositeKeyHash(footerKey, composer, footerKey, setKeyHash);
            }
            Updater.set(composer, setModifier, footerMaterialized);
            RowPolicy timePolicy = RowLayout.measurePolicy(new RowSpacing(pillGap), centerVertically, composer, 54);
            int timeKey = composer.compoundKeyHash;
            CompositionLocalMap timeLocals = composer.currentCompositionLocalMap();
            Modifier timeMaterialized = ComposeLayout.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, timePolicy);
            Updater.set(composer, setLocals, timeLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), timeKey)) {
                ComposeRuntime.updateCompositeKeyHash(timeKey, composer, timeKey, setKeyHash);
            }
            Updater.set(composer, setModifier, timeMaterialized);
            long textMuted = ColorPalette.TEXT_MUTED;
            AppIconKt.AppIcon("clock-outline", 11, textMuted, null, composer, 54, 8);
            UiKit.text(OrderFormat.formatTime(order.createdAt), regularFont, 11, textMuted, null, null, 0.0, null, 0, 0, null, composer, 384, 0, 2032);
            // Closes the time row. The order id text comes after it, still inside the footer row.
            composer.end(true);
            UiKit.text(order.id, SystemFonts.MONOSPACE, 10, textMuted, modifier, null, 0.0, null, 0, 0, null, composer, 24960, 0, 2016);
            // Closes the footer row.
            composer.end(true);
            // Closes the card column. It must come before endRestartGroup so every node ends
            // inside the restart group.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // endRestartGroup returns null when this call cannot be restarted. Otherwise the
            // scope's block is given the same order and the original changed value.
            // OrderRestartLambda is shared with OrderSummary, which passes 0 where this call
            // passes 1.
            scope.block = new OrderRestartLambda(changed, 1, order);
        }
    }

    /**
     * Draws the header with a title and a refresh button, then exactly one of spinner, empty
     * message or order list, chosen from fetchingOrders and history.
     */
    public static final void OrdersScreen(UiState state, Action0 onRefresh, Composer composer, int changed) {
        composer.startRestartGroup(24242391);
        int dirty;
        if ((changed & 6) == 0) {
            // The 8 flag of changed picks the comparison used for state: changed when the flag is
            // clear, changedInstance when it is set.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onRefresh) ? 32 : 16) : dirty;
        // 0x13 picks bit 0 plus the low unchanged flag of each parameter: state in bits 1-2 and
        // onRefresh in bits 4-5. Only 18 (2 | 16) skips, meaning both were reported unchanged and
        // bit 0 is clear.
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierFactory modifier = ModifierFactory.INSTANCE;
            long background = ColorPalette.BACKGROUND;
            Shape rectangle = Shapes.RECTANGLE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            Modifier screenModifier = androidx.compose.foundation.a_2.a(fillMaxSize, background, rectangle);
            ColumnPolicy screenPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int screenKey = composer.compoundKeyHash;
            CompositionLocalMap screenLocals = composer.currentCompositionLocalMap();
            Modifier screenMaterialized = ComposeLayout.materialize(composer, screenModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, screenPolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            Updater.set(composer, setLocals, screenLocals);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), screenKey)) {
                ComposeRuntime.updateCompositeKeyHash(screenKey, composer, screenKey, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, screenMaterialized);
            AlignmentVertical centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
            Modifier fillWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
            float screenPadding = Spacing.SCREEN_PADDING;
            Modifier paddedWidth = androidx.compose.foundation.layout.b_2.j(fillWidth, screenPadding, 0.0F, 2);
            float cardPadding = Spacing.CARD_PADDING;
            float sectionGap = Spacing.SECTION_GAP;
            Modifier headerModifier = androidx.compose.foundation.layout.b_2.l(paddedWidth, 0.0F, cardPadding, 0.0F, sectionGap, 5);
            RowPolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerKey = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposeLayout.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, headerPolicy);
            Updater.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                ComposeRuntime.updateCompositeKeyHash(headerKey, composer, headerKey, setKeyHash);
            }
            Updater.set(composer, setModifier, headerMaterialized);
            RowPolicy titlePolicy = RowLayout.measurePolicy(new RowSpacing(8), centerVertically, composer, 54);
            int titleKey = composer.compoundKeyHash;
            CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
            Modifier titleMaterialized = ComposeLayout.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, titlePolicy);
            Updater.set(composer, setLocals, titleLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKey)) {
                ComposeRuntime.updateCompositeKeyHash(titleKey, composer, titleKey, setKeyHash);
            }
            Updater.set(composer, setModifier, titleMaterialized);
            Modifier dotSize = androidx.compose.foundation.layout.b_2.n(modifier, 7);
            RoundedCornerShape circle = RoundedShapes.CIRCLE;
            Modifier dotClipped = ModifierChain.clip(dotSize, circle);
            long accent = ColorPalette.ACCENT;
            LayoutKit.spacer(androidx.compose.foundation.a_2.a(dotClipped, accent, rectangle), composer, 0);
            FontFamily boldFont = AppFonts.BOLD;
            long textPrimary = ColorPalette.TEXT_PRIMARY;
            UiKit.text("Orders", boldFont, 20, textPrimary, null, null, -0.6, null, 0, 0, null, composer, 390, 0, 1968);
            // Closes the title row. The refresh box is its sibling in the header row.
            composer.end(true);
            Alignment center = Alignments.CENTER;
            Modifier refreshClipped = ModifierChain.clip(UiKit.shadow(androidx.compose.foundation.layout.b_2.n(modifier, 34), 1, circle), circle);
            long surface = ColorPalette.SURFACE;
            Modifier refreshBackground = androidx.compose.foundation.a_2.a(refreshClipped, surface, rectangle);
            float hairline = 1;
            long border = ColorPalette.BORDER;
            Modifier refreshBorder = ModifierChain.border(refreshBackground, hairline, border, circle);
            boolean fetching = state.fetchingOrders;
            // enabled is false while fetching. The refresh icon below switches to TEXT_MUTED for
            // the same period.
            boolean enabled = !fetching;
            composer.startReplaceGroup(-222759262);
            // Only the exact value 32 in bits 4-6 counts as onRefresh having changed. Any other
            // mix of bits keeps the remembered ClickAction.
            int refreshChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            // The ClickAction wrapping onRefresh is built on first composition, when the slot
            // holds EMPTY, or when onRefresh changed. Otherwise the earlier instance is reused, so
            // the click handler keeps the same identity across recompositions.
            if (refreshChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ClickAction(onRefresh, 5);
                composer.updateRememberedValue(rememberedClick);
            }
            Action0 onClick = (Action0) rememberedClick;
            composer.end(false);
            Modifier refreshModifier = androidx.compose.foundation.a_2.e(refreshBorder, enabled, null, onClick, 6);
            MeasurePolicy refreshPolicy = LayoutKit.boxMeasurePolicy(center, false);
            int refreshKey = composer.compoundKeyHash;
            CompositionLocalMap refreshLocals = composer.currentCompositionLocalMap();
            Modifier refreshMaterialized = ComposeLayout.materialize(composer, refreshModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, refreshPolicy);
            Updater.set(composer, setLocals, refreshLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), refreshKey)) {
                ComposeRuntime.updateCompositeKeyHash(refreshKey, composer, refreshKey, setKeyHash);
            }
            Updater.set(composer, setModifier, refreshMaterialized);
            AppIconKt.AppIcon("refresh", 17, fetching ? ColorPalette.TEXT_MUTED : ColorPalette.TEXT_SECONDARY, null, composer, 54, 8);
            // Closes the refresh box.
            composer.end(true);
            // Closes the header row. The branch below adds the screen's second child.
            composer.end(true);
            List history = state.history;
            // The spinner shows only while fetching with nothing loaded yet. A refresh over
            // existing history keeps the list on screen. Each of the three branches opens its own
            // replace group, so switching between spinner, empty message and list swaps the whole
            // subtree.
            if (fetching && history.isEmpty()) {
                composer.startReplaceGroup(-1812238520);
                MeasurePolicy loadingPolicy = LayoutKit.boxMeasurePolicy(center, false);
                int loadingKey = composer.compoundKeyHash;
                CompositionLocalMap loadingLocals = composer.currentCompositionLocalMap();
                Modifier loadingMaterialized = ComposeLayout.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, loadingPolicy);
                Updater.set(composer, setLocals, loadingLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), loadingKey)) {
                    ComposeRuntime.updateCompositeKeyHash(loadingKey, composer, loadingKey, setKeyHash);
                }
                Updater.set(composer, setModifier, loadingMaterialized);
                ProgressIndicatorKt.circularProgressIndicator(null, accent, 0.0F, 0L, 0, composer, 0, 29);
                composer.end(true);
                // end(true) just above closes the loading box node, and this end(false) closes the
                // replace group.
                composer.end(false);
            } else if (history.isEmpty()) {
                composer.startReplaceGroup(-1811980104);
                AlignmentHorizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ColumnPolicy emptyPolicy = ColumnLayout.measurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54);
                int emptyKey = composer.compoundKeyHash;
                CompositionLocalMap emptyLocals = composer.currentCompositionLocalMap();
                Modifier emptyMaterialized = ComposeLayout.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, emptyPolicy);
                Updater.set(composer, setLocals, emptyLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), emptyKey)) {
                    ComposeRuntime.updateCompositeKeyHash(emptyKey, composer, emptyKey, setKeyHash);
                }
                Updater.set(composer, setModifier, emptyMaterialized);
                Modifier badgeSize = androidx.compose.foundation.layout.b_2.n(modifier, 58);
                float cardCorner = Dimens.CORNER_CARD;
                Modifier badgeModifier = ModifierChain.border(androidx.compose.foundation.a_2.a(ModifierChain.clip(UiKit.shadow(badgeSize, 1, RoundedShapes.rounded(cardCorner)),
                        RoundedShapes.rounded(cardCorner)), surface, rectangle), hairline, border, RoundedShapes.rounded(cardCorner));
                MeasurePolicy badgePolicy = LayoutKit.boxMeasurePolicy(center, false);
                int badgeKey = composer.compoundKeyHash;
                CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = ComposeLayout.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, badgePolicy);
                Updater.set(composer, setLocals, badgeLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), badgeKey)) {
                    ComposeRuntime.updateCompositeKeyHash(badgeKey, composer, badgeKey, setKeyHash);
                }
                Updater.set(composer, setModifier, badgeMaterialized);
                AppIconKt.AppIcon("receipt-text-outline", 26, ColorPalette.TEXT_MUTED, null, composer, 54, 8);
                composer.end(true);
                UiKit.text("No orders yet", AppFonts.MEDIUM, 16, textPrimary,
                        androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, sectionGap, 0.0F, 6, 5), null, -0.3, null, 0, 0, null,
                        composer, 390, 0, 1952);
                UiKit.text("Place your first order to see it here", AppFonts.REGULAR, 13, ColorPalette.TEXT_SECONDARY, null, null, 0.0, null, 0, 0,
                        null, composer, 390, 0, 2032);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1810878085);
                Modifier listModifier = androidx.compose.foundation.layout.b_2.j(fillMaxSize, screenPadding, 0.0F, 2);
                float itemGap = Spacing.ITEM_GAP;
                RowSpacing itemSpacing = new RowSpacing(itemGap);
                float none = 0;
                // Only the last of the four padding values is non-zero, at 32.
                PaddingValues contentPadding = new PaddingValues(none, none, none, 32);
                composer.startReplaceGroup(1188520287);
                // The list content is rebuilt only when history is reported changed or nothing is
                // remembered yet. Otherwise the same OrderListContent is handed to lazyColumn.
                boolean historyChanged = composer.changedInstance(history);
                Object rememberedContent = composer.rememberedValue();
                if (historyChanged || rememberedContent == empty) {
                    rememberedContent = new OrderListContent(1, history);
                    composer.updateRememberedValue(rememberedContent);
                }
                Function1 listContent = (Function1) rememberedContent;
                composer.end(false);
                ListFactory.lazyColumn(listModifier, null, contentPadding, false, itemSpacing, null, null, false, listContent, composer, 384);
                composer.end(false);
            }
            // Closes the screen column opened at the top, after whichever branch ran.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Gives the restart block the state, onRefresh and the original changed value.
            scope.block = new ScreenRestartLambda(state, onRefresh, changed, 0);
        }
    }

    /**
     * Shows three counts side by side: total orders, delivered, and pending plus processing.
     */
    public static final void OrderSummary(List orders, Composer composer, int changed) {
        composer.startRestartGroup(-658814612);
        if ((((changed & 6) == 0 ? (composer.changedInstance(orders) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Total is the plain list size and includes every status.
            int size = orders.size();
            int deliveredCount;
            // An empty list yields 0 without creating an iterator. The loop path also starts from
            // 0, so both paths agree.
            if (orders.isEmpty()) {
                deliveredCount = 0;
            } else {
                Iterator iterator = orders.iterator();
                deliveredCount = 0;
                while (iterator.hasNext()) {
                    // Counts only an exact, case-sensitive "delivered". The increment is tested
                    // for wrapping past Integer.MAX_VALUE, so it throws ArithmeticException
                    // instead of going negative. A null status throws NullPointerException at
                    // equals.
                    if (((OrderItem) iterator.next()).status.equals("delivered") && ++deliveredCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            int inProgressCount;
            if (orders.isEmpty()) {
                inProgressCount = 0;
            } else {
                Iterator iterator = orders.iterator();
                inProgressCount = 0;
                while (iterator.hasNext()) {
                    OrderItem order = (OrderItem) iterator.next();
                    // "pending" and "processing" both count as in progress. "partial", "failed",
                    // "cancelled" and unknown statuses land in neither count, so Delivered plus In
                    // Progress can be less than Total.
                    if ((order.status.equals("pending") || order.status.equals("processing")) && ++inProgressCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            Modifier summaryModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.c(ModifierFactory.INSTANCE, 1.0F),
                    0.0F, 0.0F, 0.0F, Spacing.SECTION_GAP, 7);
            float cardCorner = Dimens.CORNER_CARD;
            Modifier clipped = ModifierChain.clip(UiKit.shadow(summaryModifier, 1, RoundedShapes.rounded(cardCorner)), RoundedShapes.rounded(cardCorner));
            long surface = ColorPalette.SURFACE;
            Shape rectangle = Shapes.RECTANGLE;
            Modifier withBackground = androidx.compose.foundation.a_2.a(clipped, surface, rectangle);
            float hairline = 1;
            long border = ColorPalette.BORDER;
            Modifier cardModifier = ModifierChain.border(withBackground, hairline, border, RoundedShapes.rounded(cardCorner));
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int rowKey = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeLayout.materialize(composer, cardModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            Updater.set(composer, NodeSetters.SET_COMPOSITION_LOCALS, rowLocals);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                ComposeRuntime.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            Updater.set(composer, NodeSetters.SET_MODIFIER, rowMaterialized);
            // Each item gets its own RowWeight.fill(). The two separators between items are
            // spacers in the border color, built from hairline and dividerHeight 40.
            SummaryItem(String.valueOf(size), "Total", ColorPalette.TEXT_PRIMARY, RowWeight.fill(), composer, 48);
            Modifier dividerWidth = androidx.compose.foundation.layout.b_2.r(hairline);
            float dividerHeight = 40;
            LayoutKit.spacer(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.e(dividerWidth, dividerHeight), border, rectangle)
                    .then(new VerticalAlignElement()), composer, 0);
            SummaryItem(String.valueOf(deliveredCount), "Delivered", ColorPalette.SUCCESS, RowWeight.fill(), composer, 48);
            LayoutKit.spacer(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.r(hairline),
                    dividerHeight), border, rectangle).then(new VerticalAlignElement()), composer, 0);
            SummaryItem(String.valueOf(inProgressCount), "In Progress", ColorPalette.WARNING, RowWeight.fill(), composer, 48);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Same lambda class as OrderCard, here with 0 and the orders list.
            scope.block = new OrderRestartLambda(changed, 0, orders);
        }
    }

    /**
     * A centered column with value above label. The value text takes the given color and the label
     * always uses TEXT_SECONDARY.
     */
    public static final void SummaryItem(String value, String label, long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1392078662);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and the low flag of each of the four parameters, at bits 1, 4, 7 and
        // 10. 1170 (0x492) means all four came back unchanged with bit 0 clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AlignmentHorizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, Spacing.SECTION_GAP, 1);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int columnKey = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeLayout.materialize(composer, paddedModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composer, NodeSetters.SET_COMPOSITION_LOCALS, columnLocals);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                ComposeRuntime.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            Updater.set(composer, NodeSetters.SET_MODIFIER, columnMaterialized);
            // Forwards the change flags of value (bits 1-3, via & 0xe) and of color (bits 7-9
            // shifted left by 3 into bits 10-12) into this text call, with 0x180 always added.
            // Example: dirty 0x92 gives 0x2 | 0x180 | 0x400 = 0x582.
            UiKit.text(value, AppFonts.BOLD, 20, color, null, null, -0.5, null, 0, 0, null, composer, dirty & 0xe | 0x180 | dirty << 3 & 0x1c00,
                    0, 1968);
            // The label's flags sit in bits 4-6. Shifting right by 3 and masking with 0xe moves
            // them into bits 1-3, which are ORed with the fixed 0x6180.
            UiKit.text(label, AppFonts.REGULAR, 11, ColorPalette.TEXT_SECONDARY,
                    androidx.compose.foundation.layout.b_2.l(ModifierFactory.INSTANCE, 0.0F, 2, 0.0F, 0.0F, 13), null, 0.0, null, 0, 0,
                    null, composer, dirty >> 3 & 0xe | 0x6180, 0, 2016);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Receives all four arguments and the original changed value.
            scope.block = new SummaryItemRestartLambda(value, label, color, modifier, changed, 0);
        }
    }
}
