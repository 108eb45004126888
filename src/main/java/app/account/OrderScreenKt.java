/*
 * Renders an orders screen with Compose: a header with a title and a refresh button, then a
 * loading spinner, an empty-state message or a lazy list of orders, depending on the given
 * UiState. Order cards turn the status, platform and type strings into colors, labels and icons
 * through two static lookup tables and a platform registry, each with a fallback for unknown keys.
 * A summary card counts all, delivered and pending-or-processing orders and shows them as three
 * equally weighted SummaryItem columns with thin dividers between them. Every composable follows
 * the same sequence: open a restart group, work out from the changed bits whether its inputs
 * changed, and skip to the group end if they did not. Otherwise it emits layout nodes, each opened
 * with startReusableNode and closed with a matching endNode, and its children are emitted between
 * those two calls. Each composable then closes the restart group and, when a scope is returned,
 * registers a lambda that reruns it with the same arguments.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import progress.ProgressIndicatorKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.graphics.Shape;
import layouts.LazyLists;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.agent.UiState;
import app.api.OrderItem;
import app.style.IconSet;
import app.style.ColorPalette;
import app.style.Dimens;
import app.style.PlatformMeta;
import app.style.PlatformRegistry;
import app.style.Spacing;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.canvas.ColorValues;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import layouts.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import modifiers.Shadow;
import app.ui.AppTextKt;
import app.ui.util.CompositeKeyHash;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.VerticalAlignElement;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members: the two lookup tables read by OrderCard and the four composables
 * OrderCard, OrdersScreen, OrderSummary and SummaryItem. Each composable must be called inside an
 * active composition with a Composer whose groups and nodes stay balanced.
 */
public abstract class OrderScreenKt {

    // Order status key -> badge label, colors and icon
    public static final Object statusStyles;
    // Order type key -> icon name
    public static final Object metricIcons;

    static {
        // Keys are lowercase and are matched exactly by Map.get in OrderCard, so a status of
        // "Delivered" with a capital D finds no entry and is shown with the pending style.
        // "partial" uses the same warning colors as "pending" and is told apart only by its label
        // and icon.
        statusStyles = MapsKt.mapOf(new Pair("delivered", new StatusMeta("Delivered", ColorPalette.SUCCESS_BG, ColorPalette.SUCCESS, "check-circle-outline")),
                new Pair("pending", new StatusMeta("Pending", ColorPalette.WARNING_BG, ColorPalette.WARNING, "clock-outline")),
                new Pair("processing", new StatusMeta("Processing", ColorPalette.INFO_BG, ColorPalette.INFO, "progress-clock")),
                new Pair("partial", new StatusMeta("Partial", ColorPalette.WARNING_BG, ColorPalette.WARNING, "progress-check")),
                new Pair("cancelled", new StatusMeta("Cancelled", ColorPalette.NEUTRAL_BG, ColorPalette.NEUTRAL, "close-circle-outline")),
                new Pair("failed", new StatusMeta("Failed", ColorPalette.ERROR_BG, ColorPalette.ERROR, "alert-circle-outline")));
        // OrderCard looks up order.type here without changing its case; any type outside these
        // five keys gets the "star-outline" icon.
        metricIcons = MapsKt.mapOf(new Pair("followers", "account-multiple-outline"),
                new Pair("likes", "heart-outline"),
                new Pair("views", "eye-outline"),
                new Pair("comments", "comment-outline"),
                new Pair("shares", "share-outline"));
    }

    /**
     * Draws one order as a rounded card with three rows separated by hairline dividers: a header
     * with the platform name and a status pill, a body with the metric icon, title, shortened
     * target and charge, and a footer with the creation time and the order code. Everything shown
     * comes from the fields of order and the static lookup tables; nothing is remembered between
     * compositions.
     */
    public static final void OrderCard(OrderItem order, Composer composer, int changed) {
        composer.startRestartGroup(-1057698578);
        // If the caller left bits 1 to 2 of changed at zero, composer.changed(order) decides: 4
        // means changed, 2 means the same. The card is skipped only when the low two bits end up
        // as 2 and the composer allows skipping. Example: changed = 0 with an unchanged order
        // gives 2, and 2 & 3 = 2, so it skips; a changed order gives 4, and 4 & 3 = 0, so the card
        // is drawn again.
        if ((((changed & 6) == 0 ? (composer.changed(order) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object styles = statusStyles;
            // The status is used as the key without lowercasing, unlike the platform slug below.
            StatusMeta statusMeta = (StatusMeta) ((Map) styles).get(order.status);
            // Unknown statuses fall back to the pending style
            if (statusMeta == null) {
                Object fallback = ((Map) styles).get("pending");
                // The fallback depends on the "pending" entry existing in statusStyles;
                // checkNotNull throws if that key is ever removed while an unknown status arrives.
                Intrinsics.checkNotNull(fallback);
                statusMeta = (StatusMeta) fallback;
            }
            String platformSlug = order.platformSlug;
            Object platforms = PlatformRegistry.PLATFORMS;
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lowercasing the same on every device locale, so slugs such as
            // "TIKTOK" match registry keys even under a locale with its own case rules, such as
            // Turkish.
            String platformKey = platformSlug.toLowerCase(locale);
            PlatformMeta foundPlatform = (PlatformMeta) ((Map) platforms).get(platformKey);
            // Unregistered platforms get the muted text color and the "web" icon, so the header
            // row and the icon box below always have a color and an icon to draw.
            PlatformMeta platformMeta = foundPlatform == null ? new PlatformMeta(ColorPalette.TEXT_MUTED, "web") : foundPlatform;
            Object icons = metricIcons;
            String type = order.type;
            String foundIcon = (String) ((Map) icons).get(type);
            String metricIcon = foundIcon == null ? "star-outline" : foundIcon;
            // Example of the length rule: a 40-character target is shown as its first 34
            // characters followed by "…", 35 characters in all; a target of exactly 36 characters
            // is shown in full.
            String target = order.target;
            // Long targets are cut to 34 characters plus an ellipsis
            String shortTarget = target.length() > 36 ? StringsKt.take(target, 34).concat("…") : target;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float cardCorner = Dimens.CORNER_CARD;
            // The order of modifiers matters. The shadow is applied to the full-width modifier
            // before the clip, so it is drawn around the rounded outline. The surface background
            // is then painted inside the clipped area, and the border uses the same rounded shape
            // so that it follows the clipped edge.
            Modifier clipped = ClipKt.clip(Shadow.shadow(fillWidth, 1, shapes.RoundedShapes.rounded(cardCorner)), shapes.RoundedShapes.rounded(cardCorner));
            long surface = ColorPalette.SURFACE;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier withBackground = modifiers.Background.background(clipped, surface, rectangle);
            float hairline = 1;
            long border = ColorPalette.BORDER;
            Modifier cardModifier = modifiers.Border.border(withBackground, hairline, border, shapes.RoundedShapes.rounded(cardCorner));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The card column stacks its children from the top and aligns them to the start; the
            // header, dividers and rows each fill the width themselves.
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int cardKey = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every startReusableNode is closed by a matching composer.endNode(). The card column
            // holds, in order, the header row, a spacer, the body row, a spacer and the footer
            // row. A node is created only while inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, cardPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.ComposeUpdater.set(composer, setLocals, cardLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or when the
            // remembered value differs from the current key, which avoids an update on every
            // recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKey)) {
                CompositeKeyHash.set(cardKey, composer, cardKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.ComposeUpdater.set(composer, setModifier, cardMaterialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            // The header row gets its own variant background across the full width, with
            // horizontal card padding and vertical item-gap padding.
            Modifier headerBackground = modifiers.Background.background(SizeKt.fillMaxWidth(modifier, 1.0F), ColorPalette.SURFACE_VARIANT,
                    rectangle);
            float cardPadding = Spacing.CARD_PADDING;
            float itemGap = Spacing.ITEM_GAP;
            Modifier headerModifier = modifiers.Padding.symmetric(headerBackground, cardPadding, itemGap);
            // With spaceBetween, the platform group sits at the start of the header and the status
            // pill at the end.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerKey = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                CompositeKeyHash.set(headerKey, composer, headerKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, setModifier, headerMaterialized);
            // The platform row places its icon and name 5 apart, centered vertically, and keeps
            // its natural size because only the bare modifier is given.
            MeasurePolicy platformPolicy = RowKt.rowMeasurePolicy(new layouts.SpacedBy(5), centerVertically, composer, 54);
            int platformRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap platformLocals = composer.getCurrentCompositionLocalMap();
            Modifier platformMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, platformPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, platformLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), platformRowKey)) {
                CompositeKeyHash.set(platformRowKey, composer, platformRowKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, setModifier, platformMaterialized);
            MenuIcons.MenuIcon(platformMeta.icon, 13, platformMeta.color, null, composer, 48, 8);
            // The platform name is uppercased with the same root locale as the slug lookup. It is
            // drawn in the platform color at size 11 with slight letter spacing.
            String upperCase = order.platformName.toUpperCase(locale);
            FontFamily mediumFont = IconSet.MEDIUM;
            AppTextKt.AppText(upperCase, mediumFont, 11, platformMeta.color, null, null, 0.4, null, 0, 0, null, composer, 1573248, 0, 1968);
            composer.endNode();
            float pillGap = 4;
            Arrangement.HorizontalOrVertical pillSpacing = new layouts.SpacedBy(pillGap);
            // The pill is clipped to the pill corner radius before the status background is
            // painted, so the colored area has rounded ends. Padding of 8 horizontally and 3
            // vertically is then added inside it.
            Modifier pillBackground = modifiers.Background.background(ClipKt.clip(modifier, shapes.RoundedShapes.rounded(Dimens.CORNER_PILL)),
                    statusMeta.bg, rectangle);
            float pillVertical = 3;
            Modifier pillModifier = modifiers.Padding.symmetric(pillBackground, 8, pillVertical);
            MeasurePolicy pillPolicy = RowKt.rowMeasurePolicy(pillSpacing, centerVertically, composer, 54);
            int pillKey = composer.getCompoundKeyHash();
            CompositionLocalMap pillLocals = composer.getCurrentCompositionLocalMap();
            Modifier pillMaterialized = ComposedModifierKt.materializeModifier(composer, pillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, pillPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, pillLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pillKey)) {
                CompositeKeyHash.set(pillKey, composer, pillKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, setModifier, pillMaterialized);
            // The status icon and the label share the status text color, while the pill background
            // uses the status bg color.
            MenuIcons.MenuIcon(statusMeta.icon, 11, statusMeta.tx, null, composer, 48, 8);
            AppTextKt.AppText(statusMeta.label, mediumFont, 11, statusMeta.tx, null, null, 0.0, null, 0, 0, null, composer, 384, 0, 2032);
            composer.endNode();
            // The first endNode closes the status pill and the second closes the header row; after
            // them, the next child is added to the card column.
            composer.endNode();
            // A full-width spacer one unit high, filled with the border color, acts as the divider
            // between the header and the body.
            SpacerKt.Spacer(modifiers.Background.background(modifiers.Size.height(SizeKt.fillMaxWidth(modifier,
                    1.0F), hairline), border, rectangle), composer, 0);
            // The body row spaces its three children, icon box, details column and price column,
            // by the card padding and centers them vertically.
            Arrangement.HorizontalOrVertical bodySpacing = new layouts.SpacedBy(cardPadding);
            Modifier bodyModifier = modifiers.Padding.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F),
                    cardPadding, cardPadding);
            MeasurePolicy bodyPolicy = RowKt.rowMeasurePolicy(bodySpacing, centerVertically, composer, 48);
            int bodyKey = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, bodyPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, bodyLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyKey)) {
                CompositeKeyHash.set(bodyKey, composer, bodyKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, setModifier, bodyMaterialized);
            Alignment center = Alignment.Companion.getCenter();
            // The icon box is a fixed 40 by 40 square with small rounded corners. It is tinted
            // with the platform color at 8% alpha, and the metric icon inside it is drawn in the
            // full platform color.
            Modifier iconBoxModifier = modifiers.Background.background(ClipKt.clip(modifiers.Size.size(modifier, 40),
                    shapes.RoundedShapes.rounded(Dimens.CORNER_SMALL)), ColorValues.withAlpha(0.08F, platformMeta.color), rectangle);
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int iconBoxKey = composer.getCompoundKeyHash();
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, iconBoxPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, iconBoxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconBoxKey)) {
                CompositeKeyHash.set(iconBoxKey, composer, iconBoxKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, setModifier, iconBoxMaterialized);
            MenuIcons.MenuIcon(metricIcon, 18, platformMeta.color, null, composer, 48, 8);
            composer.endNode();
            // Only the details column gets layouts.RowWeight.fill(). The icon box and the price column are
            // given none.
            Modifier detailsModifier = layouts.RowWeight.fill();
            MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int detailsKey = composer.getCompoundKeyHash();
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, detailsPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, detailsLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailsKey)) {
                CompositeKeyHash.set(detailsKey, composer, detailsKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, setModifier, detailsMaterialized);
            String serviceName = order.serviceLabel;
            // Blank service names show the order type instead
            String title = !StringsKt.isBlank(serviceName) ? serviceName : type;
            long textPrimary = ColorPalette.TEXT_PRIMARY;
            // The title gets bottom padding of pillVertical (3), which separates it from the
            // target text below it.
            AppTextKt.AppText(title, mediumFont, 14, textPrimary, modifiers.Padding.sides(modifier, 0.0F, 0.0F, 0.0F, pillVertical, 7), null, -0.2,
                    null, 0, 0, null, composer, 24960, 0, 1952);
            FontFamily regularFont = IconSet.REGULAR;
            long textSecondary = ColorPalette.TEXT_SECONDARY;
            AppTextKt.AppText(shortTarget, regularFont, 12, textSecondary, null, null, 0.0, null, 1, 2, null, composer, 905970048, 0, 1264);
            composer.endNode();
            // The price column aligns its children to the end, so the charge and its suffix line
            // up on their right edges at the far side of the card.
            MeasurePolicy pricePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getEnd(), composer, 48);
            int priceKey = composer.getCompoundKeyHash();
            CompositionLocalMap priceLocals = composer.getCurrentCompositionLocalMap();
            Modifier priceMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, pricePolicy);
            runtime.ComposeUpdater.set(composer, setLocals, priceLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), priceKey)) {
                CompositeKeyHash.set(priceKey, composer, priceKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, setModifier, priceMaterialized);
            // The large bold figure is whatever OrderFormat.formatCharge returns for
            // order.quantity, shown at size 16 with tighter letter spacing.
            AppTextKt.AppText(OrderFormat.formatCharge(order.quantity), IconSet.BOLD, 16, textPrimary, null, null, -0.5, null, 0, 0, null, composer, 384, 0, 1968);
            // The suffix is drawn below the charge in a smaller secondary-colored font, with a top
            // padding of one hairline.
            AppTextKt.AppText(order.suffix, regularFont, 10, textSecondary, modifiers.Padding.sides(modifier, 0.0F, hairline, 0.0F, 0.0F, 13), null,
                    0.0, null, 0, 0, null, composer, 24960, 0, 2016);
            composer.endNode();
            // Closes the body row opened before the icon box; the card column now receives the
            // second divider.
            composer.endNode();
            SpacerKt.Spacer(modifiers.Background.background(modifiers.Size.height(SizeKt.fillMaxWidth(modifier,
                    1.0F), hairline), border, rectangle), composer, 0);
            // The footer uses the same spaceBetween layout as the header, so the time group sits
            // at the start and the monospace order code at the end.
            Modifier footerModifier = modifiers.Padding.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F),
                    cardPadding, itemGap);
            MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int footerKey = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, footerPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, footerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerKey)) {
                CompositeKeyHash.set(footerKey, composer, footerKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, setModifier, footerMaterialized);
            // The clock icon and the formatted creation time sit 4 apart, the same gap as inside
            // the status pill, and both use the muted text color.
            MeasurePolicy timePolicy = RowKt.rowMeasurePolicy(new layouts.SpacedBy(pillGap), centerVertically, composer, 54);
            int timeKey = composer.getCompoundKeyHash();
            CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, timePolicy);
            runtime.ComposeUpdater.set(composer, setLocals, timeLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), timeKey)) {
                CompositeKeyHash.set(timeKey, composer, timeKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, setModifier, timeMaterialized);
            long textMuted = ColorPalette.TEXT_MUTED;
            MenuIcons.MenuIcon("clock-outline", 11, textMuted, null, composer, 54, 8);
            AppTextKt.AppText(OrderFormat.formatTime(order.createdAt), regularFont, 11, textMuted, null, null, 0.0, null, 0, 0, null, composer, 384, 0, 2032);
            composer.endNode();
            AppTextKt.AppText(order.orderCode, FontFamily.Companion.getMonospace(), 10, textMuted, modifier, null, 0.0, null, 0, 0, null, composer, 24960, 0, 2016);
            composer.endNode();
            // Closes the card column and balances the first startReusableNode in this method, just
            // before the restart group is ended.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // endRestartGroup returns null when this call cannot be restarted. Otherwise the
            // scope's block is given the same order and the original changed value.
            // MenuListLambda is shared with OrderSummary, which passes 0 where this call
            // passes 1.
            scope.updateScope(new MenuListLambda(changed, 1, order));
        }
    }

    /**
     * Builds the full screen as a column: a header row, then exactly one content branch chosen
     * from state.fetchingOrders and state.history. onRefresh is called only through the refresh
     * button, and that button is disabled while orders are being fetched.
     */
    public static final void OrdersScreen(UiState state, Function0 onRefresh, Composer composer, int changed) {
        composer.startRestartGroup(24242391);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed decides how state is compared: when it is clear, composer.changed
            // is used; when it is set, composer.changedInstance is used. Either way, 4 marks the
            // state as changed and 2 as unchanged in bits 1 to 2.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onRefresh has its own field in bits 4 to 6: 32 if changedInstance reports a new
        // instance, 16 if it is the same one. The caller's value is kept when it already filled
        // that field.
        int flags = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onRefresh) ? 32 : 16) : dirty;
        // The mask 0x13 checks the force bit together with the low bit of each of the two
        // parameter fields. Example: state unchanged (2) and onRefresh unchanged (16) give 18, so
        // the screen is skipped when skipping is allowed; any changed parameter clears its low
        // bit, and the result no longer equals 18.
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            long background = ColorPalette.BACKGROUND;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier fillMaxSize = modifiers.Size.FILL_MAX_SIZE;
            // The screen column fills all available space and paints the app background, so the
            // empty and loading states also cover the whole screen.
            Modifier screenModifier = modifiers.Background.background(fillMaxSize, background, rectangle);
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int screenKey = composer.getCompoundKeyHash();
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, screenPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.ComposeUpdater.set(composer, setLocals, screenLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), screenKey)) {
                CompositeKeyHash.set(screenKey, composer, screenKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.ComposeUpdater.set(composer, setModifier, screenMaterialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float screenPadding = Spacing.SCREEN_PADDING;
            // Horizontal screen padding is applied to the header here and again to the list
            // branch; the loading and empty branches use fillMaxSize without it.
            Modifier paddedWidth = modifiers.Padding.symmetric(fillWidth, screenPadding, 0.0F, 2);
            float cardPadding = Spacing.CARD_PADDING;
            float sectionGap = Spacing.SECTION_GAP;
            // The header gets card padding above and the section gap below, which separates it
            // from the content that follows.
            Modifier headerModifier = modifiers.Padding.sides(paddedWidth, 0.0F, cardPadding, 0.0F, sectionGap, 5);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerKey = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                CompositeKeyHash.set(headerKey, composer, headerKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, setModifier, headerMaterialized);
            // The title row holds a 7-unit accent-colored circle, drawn as a clipped spacer, and
            // the bold "Orders" text, 8 apart.
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(new layouts.SpacedBy(8), centerVertically, composer, 54);
            int titleKey = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, titlePolicy);
            runtime.ComposeUpdater.set(composer, setLocals, titleLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKey)) {
                CompositeKeyHash.set(titleKey, composer, titleKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, setModifier, titleMaterialized);
            Modifier dotSize = modifiers.Size.size(modifier, 7);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier dotClipped = ClipKt.clip(dotSize, circle);
            long accent = ColorPalette.ACCENT;
            SpacerKt.Spacer(modifiers.Background.background(dotClipped, accent, rectangle), composer, 0);
            FontFamily boldFont = IconSet.BOLD;
            long textPrimary = ColorPalette.TEXT_PRIMARY;
            AppTextKt.AppText("Orders", boldFont, 20, textPrimary, null, null, -0.6, null, 0, 0, null, composer, 390, 0, 1968);
            composer.endNode();
            Alignment center = Alignment.Companion.getCenter();
            // The refresh button is a 34-unit circle with the same shadow, surface and hairline
            // border treatment as the cards, all using the circle shape.
            Modifier refreshClipped = ClipKt.clip(Shadow.shadow(modifiers.Size.size(modifier, 34), 1, circle), circle);
            long surface = ColorPalette.SURFACE;
            Modifier refreshBackground = modifiers.Background.background(refreshClipped, surface, rectangle);
            float hairline = 1;
            long border = ColorPalette.BORDER;
            Modifier refreshBorder = modifiers.Border.border(refreshBackground, hairline, border, circle);
            boolean fetching = state.fetchingOrders;
            boolean enabled = !fetching;
            // The click handler is kept with remember-style storage inside its own replace group,
            // so the same ClickAction instance is reused across recompositions.
            composer.startReplaceGroup(-222759262);
            // The value is 1 only when the onRefresh field equals 32, meaning the caller passed a
            // different callback instance. In that case the remembered handler is replaced so that
            // clicks reach the current callback.
            int refreshChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (refreshChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ClickAction(onRefresh, 5);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // Clicks are disabled while fetchingOrders is true, which stops a second refresh from
            // being started while one is already running.
            Modifier refreshModifier = modifiers.Clickable.clickable(refreshBorder, enabled, null, onClick, 6);
            MeasurePolicy refreshPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int refreshKey = composer.getCompoundKeyHash();
            CompositionLocalMap refreshLocals = composer.getCurrentCompositionLocalMap();
            Modifier refreshMaterialized = ComposedModifierKt.materializeModifier(composer, refreshModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, refreshPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, refreshLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), refreshKey)) {
                CompositeKeyHash.set(refreshKey, composer, refreshKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, setModifier, refreshMaterialized);
            // The icon color follows the same flag: muted while fetching and secondary otherwise,
            // so the disabled state can be seen.
            MenuIcons.MenuIcon("refresh", 17, fetching ? ColorPalette.TEXT_MUTED : ColorPalette.TEXT_SECONDARY, null, composer, 54, 8);
            composer.endNode();
            // The first endNode closes the refresh box and the second closes the header row.
            // Whatever branch follows becomes the second child of the screen column.
            composer.endNode();
            List history = state.history;
            // Branch choice, traced: fetching with an empty history shows the spinner; not
            // fetching with an empty history shows the empty state; any non-empty history shows
            // the list, even while a fetch is running. In that last case only the dimmed, disabled
            // refresh button shows that loading is in progress.
            if (fetching && history.isEmpty()) {
                // Each branch opens a replace group with its own key, so switching between the
                // loading, empty and list branches replaces the previous content instead of trying
                // to reuse it.
                composer.startReplaceGroup(-1812238520);
                MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int loadingKey = composer.getCompoundKeyHash();
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, loadingPolicy);
                runtime.ComposeUpdater.set(composer, setLocals, loadingLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingKey)) {
                    CompositeKeyHash.set(loadingKey, composer, loadingKey, setKeyHash);
                }
                runtime.ComposeUpdater.set(composer, setModifier, loadingMaterialized);
                // A circular progress indicator in the accent color sits at the center of a box
                // that fills the screen.
                ProgressIndicatorKt.circularProgressIndicator(null, accent, 0.0F, 0L, 0, composer, 0, 29);
                composer.endNode();
                // endNode() just above closes the loading box node, and this endReplaceGroup() closes the
                // replace group.
                composer.endReplaceGroup();
            } else if (history.isEmpty()) {
                // The empty state is a full-size column that centers its children both vertically
                // and horizontally.
                composer.startReplaceGroup(-1811980104);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy emptyPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                int emptyKey = composer.getCompoundKeyHash();
                CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, emptyPolicy);
                runtime.ComposeUpdater.set(composer, setLocals, emptyLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), emptyKey)) {
                    CompositeKeyHash.set(emptyKey, composer, emptyKey, setKeyHash);
                }
                runtime.ComposeUpdater.set(composer, setModifier, emptyMaterialized);
                // A 58-unit rounded badge, styled like an order card, holds a muted receipt icon
                // at size 26.
                Modifier badgeSize = modifiers.Size.size(modifier, 58);
                float cardCorner = Dimens.CORNER_CARD;
                Modifier badgeModifier = modifiers.Border.border(modifiers.Background.background(ClipKt.clip(Shadow.shadow(badgeSize, 1, shapes.RoundedShapes.rounded(cardCorner)),
                        shapes.RoundedShapes.rounded(cardCorner)), surface, rectangle), hairline, border, shapes.RoundedShapes.rounded(cardCorner));
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int badgeKey = composer.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.ComposeUpdater.set(composer, setMeasurePolicy, badgePolicy);
                runtime.ComposeUpdater.set(composer, setLocals, badgeLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKey)) {
                    CompositeKeyHash.set(badgeKey, composer, badgeKey, setKeyHash);
                }
                runtime.ComposeUpdater.set(composer, setModifier, badgeMaterialized);
                MenuIcons.MenuIcon("receipt-text-outline", 26, ColorPalette.TEXT_MUTED, null, composer, 54, 8);
                composer.endNode();
                // The heading gets the section gap above it and 6 below it, which sets its
                // distance from the badge and from the hint text.
                AppTextKt.AppText("No orders yet", IconSet.MEDIUM, 16, textPrimary,
                        modifiers.Padding.sides(modifier, 0.0F, sectionGap, 0.0F, 6, 5), null, -0.3, null, 0, 0, null,
                        composer, 390, 0, 1952);
                AppTextKt.AppText("Place your first order to see it here", IconSet.REGULAR, 13, ColorPalette.TEXT_SECONDARY, null, null, 0.0, null, 0, 0,
                        null, composer, 390, 0, 2032);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The list branch pads the lazy column horizontally by the screen padding and
                // spaces its items by the item gap.
                composer.startReplaceGroup(-1810878085);
                Modifier listModifier = modifiers.Padding.symmetric(fillMaxSize, screenPadding, 0.0F, 2);
                float itemGap = Spacing.ITEM_GAP;
                Arrangement.HorizontalOrVertical itemSpacing = new layouts.SpacedBy(itemGap);
                float none = 0;
                // Only the bottom content padding, 32, is non-zero, so the last card can scroll
                // clear of the screen edge.
                PaddingValues contentPadding = new PaddingValues(none, none, none, 32);
                composer.startReplaceGroup(1188520287);
                // The list content lambda is rebuilt only when changedInstance reports a different
                // history object; otherwise the remembered OrderListContent is passed to
                // lazyColumn again.
                boolean historyChanged = composer.changedInstance(history);
                Object rememberedContent = composer.rememberedValue();
                if (historyChanged || rememberedContent == empty) {
                    rememberedContent = new OrderListContent(history);
                    composer.updateRememberedValue(rememberedContent);
                }
                Function1 listContent = (Function1) rememberedContent;
                composer.endReplaceGroup();
                // lazyColumn receives the padded modifier, the content padding, the item spacing
                // and the remembered content builder; the remaining arguments are left as null,
                // false or defaults.
                LazyLists.lazyColumn(listModifier, null, contentPadding, false, itemSpacing, null, null, false, listContent, composer, 384);
                composer.endReplaceGroup();
            }
            // Closes the screen column opened at the start of the else branch, after whichever
            // content branch ran.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda holds state, onRefresh and the original changed value, so a restart of
            // this scope calls OrdersScreen again with the same inputs.
            scope.updateScope(new MenuScreenLambda(state, onRefresh, changed, 0));
        }
    }

    /**
     * Counts the orders and shows three figures in one bordered row: the total, the number with
     * status "delivered", and the number with status "pending" or "processing". Status matching is
     * exact and case-sensitive, so "partial", "cancelled", "failed" and unknown statuses add only
     * to the total.
     */
    public static final void OrderSummary(List orders, Composer composer, int changed) {
        composer.startRestartGroup(-658814612);
        // The list is compared with changedInstance, so only a different list object, and not
        // in-place changes to the same list, counts as changed for the purpose of skipping.
        if ((((changed & 6) == 0 ? (composer.changedInstance(orders) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Example: statuses delivered, pending, processing and failed give size 4,
            // deliveredCount 1 and inProgressCount 2.
            int size = orders.size();
            int deliveredCount;
            if (orders.isEmpty()) {
                deliveredCount = 0;
            } else {
                Iterator iterator = orders.iterator();
                deliveredCount = 0;
                while (iterator.hasNext()) {
                    // The pre-increment runs only for delivered orders; if the count ever wrapped
                    // past the largest int, it would turn negative and an ArithmeticException
                    // would be thrown instead of a wrong figure being shown.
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
                    // An order counts once even though two statuses qualify, because the two
                    // equals checks are joined by OR before the count is incremented.
                    if ((order.status.equals("pending") || order.status.equals("processing")) && ++inProgressCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // The card fills the width and gets the section gap as bottom padding outside its
            // shadow and border, separating it from whatever follows.
            Modifier summaryModifier = modifiers.Padding.sides(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    0.0F, 0.0F, 0.0F, Spacing.SECTION_GAP, 7);
            float cardCorner = Dimens.CORNER_CARD;
            // The same shadow-then-clip, background and border sequence as OrderCard gives both
            // cards an identical outline.
            Modifier clipped = ClipKt.clip(Shadow.shadow(summaryModifier, 1, shapes.RoundedShapes.rounded(cardCorner)), shapes.RoundedShapes.rounded(cardCorner));
            long surface = ColorPalette.SURFACE;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier withBackground = modifiers.Background.background(clipped, surface, rectangle);
            float hairline = 1;
            long border = ColorPalette.BORDER;
            Modifier cardModifier = modifiers.Border.border(withBackground, hairline, border, shapes.RoundedShapes.rounded(cardCorner));
            // The row starts at the top and aligns children to the start; the equal weights on the
            // three items, rather than the arrangement, decide their widths.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            runtime.ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                CompositeKeyHash.set(rowKey, composer, rowKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            // Each item gets its own layouts.RowWeight.fill(). The two separators between items are
            // spacers in the border color, built from hairline and dividerHeight 40.
            SummaryItem(String.valueOf(size), "Total", ColorPalette.TEXT_PRIMARY, layouts.RowWeight.fill(), composer, 48);
            Modifier dividerWidth = modifiers.Size.width(hairline);
            float dividerHeight = 40;
            // Each divider is one hairline wide and 40 high in the border color.
            // VerticalAlignElement centers it within the row, whose height is set by the taller
            // SummaryItem columns.
            SpacerKt.Spacer(modifiers.Background.background(modifiers.Size.height(dividerWidth, dividerHeight), border, rectangle)
                    .then(new VerticalAlignElement(Alignment.Companion.getCenterVertically())), composer, 0);
            SummaryItem(String.valueOf(deliveredCount), "Delivered", ColorPalette.SUCCESS, layouts.RowWeight.fill(), composer, 48);
            SpacerKt.Spacer(modifiers.Background.background(modifiers.Size.height(modifiers.Size.width(hairline),
                    dividerHeight), border, rectangle).then(new VerticalAlignElement(Alignment.Companion.getCenterVertically())), composer, 0);
            SummaryItem(String.valueOf(inProgressCount), "In Progress", ColorPalette.WARNING, layouts.RowWeight.fill(), composer, 48);
            // Closes the summary row, the only node this method opens itself; each SummaryItem
            // opens and closes its own column.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The 0 here marks the summary restart, while OrderCard passes 1 with its order, so
            // the shared lambda reruns the matching composable with the list.
            scope.updateScope(new MenuListLambda(changed, 0, orders));
        }
    }

    /**
     * Draws one column of the summary: the value in bold at size 20 in the given color, and the
     * label below it in small secondary text, both centered horizontally. The modifier from the
     * caller carries the row weight, and the vertical padding is added on top of it.
     */
    public static final void SummaryItem(String value, String label, long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1392078662);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter has a 3-bit field: label in bits 4 to 6, color in bits 7 to 9 and
        // modifier in bits 10 to 12. Fields the caller already set are kept; the rest are filled
        // with a changed or same result, as value is in bits 1 to 3.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 selects the force bit and the low bit of each of the four fields. 1170 is 2 + 16 +
        // 128 + 1024, meaning all four parameters are reported as the same, so only then, and only
        // while skipping is allowed, is the column skipped.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Vertical padding of the section gap goes above and below the figure and label; no
            // horizontal padding is added, so the weighted width is used in full.
            Modifier paddedModifier = modifiers.Padding.symmetric(modifier, 0.0F, Spacing.SECTION_GAP, 1);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            runtime.ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                CompositeKeyHash.set(columnKey, composer, columnKey, setKeyHash);
            }
            runtime.ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
            // The flags passed on reuse what is already known: value's bits (dirty & 0xe) stay in
            // AppText's first field, and color's bits move three places up (dirty << 3 & 0x1c00)
            // into AppText's fourth field, the color argument. 0x180 is a fixed flag for another
            // argument.
            AppTextKt.AppText(value, IconSet.BOLD, 20, color, null, null, -0.5, null, 0, 0, null, composer, dirty & 0xe | 0x180 | dirty << 3 & 0x1c00,
                    0, 1968);
            // label's field is shifted down three bits (dirty >> 3 & 0xe) so that it lines up with
            // AppText's first argument, the text; the other bits are fixed.
            AppTextKt.AppText(label, IconSet.REGULAR, 11, ColorPalette.TEXT_SECONDARY,
                    modifiers.Padding.sides(Modifier.Companion, 0.0F, 2, 0.0F, 0.0F, 13), null, 0.0, null, 0, 0,
                    null, composer, dirty >> 3 & 0xe | 0x6180, 0, 2016);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps value, label, color, modifier and the original changed
            // value, so a restart of this scope rebuilds only this summary column.
            scope.updateScope(new MenuTextLambda(value, label, color, modifier, changed, 0));
        }
    }
}
