/*
 * Renders the account screen with Jetpack Compose by driving the Composer directly. AccountContent
 * reads a UiState and derives three values: a short member id, the count of delivered orders and a
 * rounded success percentage. It then emits a scrolling column holding a header row, a stats card
 * made of three StatItem calls, one titled card per entry of the static sections list, and a
 * footer line. Every layout node is opened with startReusableNode and closed with endNode in
 * strict nesting, and composer groups are ended in reverse order of opening, so the call order
 * itself shapes the tree. Both composables compare their inputs through bit flags to skip
 * unchanged work, and each registers a restart lambda at its end.
 */
package app.account;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.style.TextAlign;
import app.ui.AppTextKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import modifiers.Shadow;

import app.agent.UiState;

import android.content.Context;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.api.OrderItem;

import app.style.ColorPalette;
import app.style.Dimens;
import app.style.IconSet;
import app.style.Spacing;
import app.ui.util.CompositeKeyHash;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Only holds static members: the sections list that drives the menu cards, and the two composable
 * functions. Being abstract, it is not instantiated directly.
 */
public abstract class AccountScreen {

    /* ===================== MENU SECTIONS ===================== */

    public static final List sections = CollectionsKt.listOf(new MenuSection[]{
            new MenuSection("Support", CollectionsKt.listOf(new MenuItem[]{
                    new MenuItem("web", "Website", "https://service.example/"),
                    new MenuItem("help-circle-outline", "Help & FAQ", "https://service.example/faq"),
                    new MenuItem("message-outline", "Contact Us", "https://service.example/support")
            })),
            new MenuSection("Legal", CollectionsKt.listOf(new MenuItem[]{
                    new MenuItem("shield-lock-outline", "Privacy Policy", "https://service.example/privacy"),
                    new MenuItem("file-document-outline", "Terms of Service", "https://service.example/terms")
            }))
    });

    /* ===================== MAIN CONTENT ===================== */

    public static final void AccountContent(UiState state, Composer composer, int changed) {
        // Modifier.Companion is the empty starting chain. Every child modifier below that does not
        // extend a parent chain starts from it.
        Modifier.Companion emptyModifier = Modifier.Companion;
        // Rejects a null state with an exception before any composer group is opened, so no group
        // is left half open.
        Intrinsics.checkNotNullParameter(state, "state");
        // Opens the restart group that endRestartGroup closes at the end of the method, on the
        // skip path and on the full path alike.
        composer.startRestartGroup(-965614803);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // The low bits of changed carry what the caller already knows about state. When bits 1
            // and 2 are both clear, the composer is asked: bit 3 picks changedInstance over
            // changed, and the answer stores 4 for changed or 2 for unchanged. Example: changed is
            // 0 and state equals the stored one, so dirty becomes 2. With changed 0 and a
            // different state, dirty becomes 4 and the body below always runs.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        }
        // The whole body is skipped through composer.skipToGroupEnd() only when state is marked unchanged (low
        // bits read 2) and composer.getSkipping() returns true.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context is read once here and later captured by every row's click callback. It
            // is also one of the two inputs that decide whether a callback is rebuilt.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String deviceId = state.deviceId;
            String shortId;
            // When deviceId fails the StringsKt.isBlank check, three em dashes stand in for the id.
            if (!StringsKt.isBlank(deviceId)) {
                // Keeps at most the first eight characters and upper-cases them with Locale.ROOT,
                // so the result does not vary with the device language. Example: a1b2c3d4e5f6
                // becomes A1B2C3D4, while a five-character id is kept whole.
                shortId = StringsKt.take(deviceId, 8).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(shortId, "toUpperCase(...)");
            } else {
                shortId = "\u2014\u2014\u2014";
            }

            // Count delivered orders
            List orders = state.history;
            // size ends up as the number of orders whose status is delivered. The stats card shows
            // it beside the total, and it feeds the success rate below.
            int size;
            if (orders != null && orders.isEmpty()) {
                size = 0;
            } else {
                Iterator iterator = orders.iterator();
                size = 0;
                while (iterator.hasNext()) {
                    // Only an exact, case-sensitive match of delivered counts. The pre-increment
                    // plus sign check throws ArithmeticException if the count ever wraps past
                    // Integer.MAX_VALUE, instead of letting it go negative.
                    if (((OrderItem) iterator.next()).status.equals("delivered") && ++size < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            int result;
            if (!orders.isEmpty()) {
                // Rounded whole percentage of delivered orders. Example: 3 delivered of 8 gives
                // 300.0 / 8 = 37.5, which Math.round turns into 38, and 2 of 3 gives 66.67, shown
                // as 67. An empty history takes the else branch and shows 0 without dividing.
                result = (int) Math.round(size * 100.0 / orders.size());
            } else {
                result = 0;
            }

            // BACKGROUND fills the whole screen. The rectangle shape fetched next is reused as the
            // shape argument of every background call in this method.
            long backgroundColor = ColorPalette.BACKGROUND;
            Shape defaultShape = RectangleShapeKt.getRectangleShape();
            // Builds the outer chain in this order: full size, screen background, vertical
            // scrolling with a scroll state obtained through the composer, then padding based on
            // Spacing.LARGE.
            Modifier scrollModifier = modifiers.Padding.symmetric(modifiers.Scroll.verticalScroll(modifiers.Background.background(modifiers.Size.FILL_MAX_SIZE,
                    backgroundColor, defaultShape), modifiers.Scroll.rememberScrollState(composer)), Spacing.LARGE, 0.0F, 2);
            // Spacing.MEDIUM is reused as padding on the screen column and as the gap between
            // header children, so changing it moves both.
            float mediumSpacing = Spacing.MEDIUM;
            Modifier screenModifier = modifiers.Padding.sides(scrollModifier, 0.0F, mediumSpacing, 0.0F, 48, 5);
            // columnArrangement serves the screen and title columns. startAlignment also serves
            // each section column and each card.
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // Each layout block is opened with this same sequence and closed later by
            // composer.endNode(). This one is closed by the last endNode() of the method, so opens and
            // closes must stay paired when blocks are added or removed.
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            // The compound key hash identifies this position in the composition. It is compared
            // with the stored value below, so the node's key is written only when it differs.
            int screenKey = composer.getCompoundKeyHash();
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            // nodeFactory and the setter functions fetched below are reused for every node up to
            // the stats row. The section loop and each menu row fetch their own copies.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // createNode runs only while the composer is inserting, the first time this spot is
            // composed. On later passes useNode steps onto the existing node, so the setters
            // update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals and the materialized modifier are pushed through
            // their setters on every pass that runs the body. The key hash is the only property
            // that is guarded.
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, screenPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.ComposeUpdater.set(composer, setLocals, screenLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), screenKey)) {
                CompositeKeyHash.set(screenKey, composer, screenKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.ComposeUpdater.set(composer, setModifier, screenMaterialized);

            // Header: logo, member id and coin balance
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Header row: children are spaced by Spacing.MEDIUM and centered vertically, and the
            // row fills the width with Spacing.SMALL padding.
            layouts.SpacedBy headerSpacing = new layouts.SpacedBy(mediumSpacing);
            Modifier headerModifier = modifiers.Padding.symmetric(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                    0.0F, Spacing.SMALL, 1);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerSpacing, centerVertically, composer, 48);
            int headerKey = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                CompositeKeyHash.set(headerKey, composer, headerKey, setCompositeKey);
            }
            runtime.ComposeUpdater.set(composer, setModifier, headerMaterialized);
            // Logo: a box of size 42 is clipped to a circle and filled with the primary text
            // color, with its content centered. The same circle shape is reused later for the
            // balance dot.
            Alignment center = Alignment.Companion.getCenter();
            Modifier logoSize = modifiers.Size.size(emptyModifier, 42);
            RoundedCornerShape roundShape = RoundedCornerShapeKt.getCircleShape();
            Modifier logoClip = ClipKt.clip(logoSize, roundShape);
            long primaryTextColor = ColorPalette.TEXT_PRIMARY;
            Modifier logoModifier = modifiers.Background.background(logoClip, primaryTextColor, defaultShape);
            MeasurePolicy logoPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int logoKey = composer.getCompoundKeyHash();
            CompositionLocalMap logoLocals = composer.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = ComposedModifierKt.materializeModifier(composer, logoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, logoPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, logoLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), logoKey)) {
                CompositeKeyHash.set(logoKey, composer, logoKey, setCompositeKey);
            }
            runtime.ComposeUpdater.set(composer, setModifier, logoMaterialized);
            FontListFontFamily displayFont = IconSet.BOLD;
            long surfaceColor = ColorPalette.SURFACE;
            // The two-letter mark is drawn in the surface color over the circle filled with
            // primary text color.
            AppTextKt.AppText("IG", displayFont, 13, surfaceColor, null, null, 1.0, null, 0, 0, null, composer, 1573254, 0, 1968);
            // Closes the logo box. The title column that follows is its sibling inside the header
            // row.
            composer.endNode();
            // The title column receives the RowWeight.fill modifier and stacks the Member label
            // above the short id.
            Modifier titleModifier = layouts.RowWeight.fill();
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            int titleKey = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, titlePolicy);
            runtime.ComposeUpdater.set(composer, setLocals, titleLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKey)) {
                CompositeKeyHash.set(titleKey, composer, titleKey, setCompositeKey);
            }
            runtime.ComposeUpdater.set(composer, setModifier, titleMaterialized);
            FontListFontFamily titleFont = IconSet.SEMIBOLD;
            AppTextKt.AppText("Member", titleFont, 14, primaryTextColor, null, null, -0.2, null, 0, 0, null, composer, 390, 0, 1968);
            // Shows the short id computed above, or the dash placeholder, in a monospace font at
            // size 11 with padding of 2.
            AppTextKt.AppText(shortId, FontFamily.Companion.getMonospace(), 11, ColorPalette.TEXT_TERTIARY, modifiers.Padding.sides(emptyModifier, 0.0F, 2, 0.0F, 0.0F, 13),
                    null, 0.0, null, 0, 0, null, composer, 24960, 0, 2016);
            // Closes the title column. The balance chip follows as the last child of the header.
            composer.endNode();
            // The value 5 serves three roles in the chip: the gap between dot and text, one of the
            // chip's padding values, and the dot's size.
            float chipPadding = 5;
            layouts.SpacedBy chipSpacing = new layouts.SpacedBy(chipPadding);
            float chipRadius = Dimens.CORNER_PILL;
            // The chip is clipped to the CORNER_PILL radius before its background is applied, and
            // the border below uses the same radius, so both outlines match.
            Modifier chipBackground = modifiers.Background.background(ClipKt.clip(emptyModifier, shapes.RoundedShapes.rounded(chipRadius)), ColorPalette.CHIP_BACKGROUND, defaultShape);
            // borderWidth 1 is shared by the chip border, both card borders, the width of the
            // stats dividers and the height of the row dividers.
            float borderWidth = 1;
            Modifier chipModifier = modifiers.Padding.symmetric(modifiers.Border.border(chipBackground, borderWidth, ColorPalette.CHIP_BORDER, shapes.RoundedShapes.rounded(chipRadius)), 10, chipPadding);
            MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(chipSpacing, centerVertically, composer, 54);
            int chipKey = composer.getCompoundKeyHash();
            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, chipPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, chipLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipKey)) {
                CompositeKeyHash.set(chipKey, composer, chipKey, setCompositeKey);
            }
            runtime.ComposeUpdater.set(composer, setModifier, chipMaterialized);
            // Accent dot: a square of chipPadding size, clipped with the logo's circle shape and
            // then filled with the accent color.
            Modifier dotModifier = ClipKt.clip(modifiers.Size.size(emptyModifier, chipPadding), roundShape);
            long accentColor = ColorPalette.ACCENT;
            SpacerKt.Spacer(modifiers.Background.background(dotModifier, accentColor, defaultShape), composer, 0);
            // Balance text: the CoinFormatter output with the word coins appended, drawn in the
            // same accent color as the dot.
            AppTextKt.AppText(CoinFormatter.format(state.balance).concat(" coins"), titleFont, 11, accentColor, null, null, 0.0, null, 0, 0, null, composer, 384, 0, 2032);
            // The first endNode closes the chip row. The second closes the whole header row.
            composer.endNode();
            composer.endNode();

            // Stats card: orders, delivered, success rate
            Modifier statsPadding = modifiers.Padding.sides(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                    0.0F, 0.0F, 0.0F, Spacing.XLARGE, 7);
            // One CORNER_CARD radius feeds the shadow, the clip and the border, so the three
            // outlines line up. The card fill is SURFACE.
            float cardRadius = Dimens.CORNER_CARD;
            Modifier statsBackground = modifiers.Background.background(ClipKt.clip(Shadow.shadow(statsPadding, 1, shapes.RoundedShapes.rounded(cardRadius)), shapes.RoundedShapes.rounded(cardRadius)), surfaceColor,
                    defaultShape);
            long borderColor = ColorPalette.BORDER;
            Modifier statsModifier = modifiers.Border.border(statsBackground, borderWidth, borderColor, shapes.RoundedShapes.rounded(cardRadius));
            // The stats row lays its children from the start with top alignment. Each StatItem
            // receives the RowWeight.fill modifier, and each divider aligns itself separately.
            MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int statsKey = composer.getCompoundKeyHash();
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsMaterialized = ComposedModifierKt.materializeModifier(composer, statsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, setMeasurePolicy, statsPolicy);
            runtime.ComposeUpdater.set(composer, setLocals, statsLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statsKey)) {
                CompositeKeyHash.set(statsKey, composer, statsKey, setCompositeKey);
            }
            runtime.ComposeUpdater.set(composer, setModifier, statsMaterialized);
            // Total order count. With an empty history all three cells read 0, 0 and 0%.
            StatItem(String.valueOf(orders.size()), "Orders", primaryTextColor, layouts.RowWeight.fill(), composer, 48);
            Modifier dividerWidth = modifiers.Size.width(borderWidth);
            float dividerHeight = 40;
            // A divider of width 1 and height 40 in the border color. VerticalAlignElement centers
            // it vertically even though the row aligns its children to the top.
            SpacerKt.Spacer(modifiers.Background.background(modifiers.Size.height(dividerWidth, dividerHeight), borderColor, defaultShape)
                    .then(new VerticalAlignElement(Alignment.Companion.getCenterVertically())), composer, 0);
            StatItem(String.valueOf(size), "Delivered", accentColor, layouts.RowWeight.fill(), composer, 48);
            SpacerKt.Spacer(modifiers.Background.background(modifiers.Size.height(modifiers.Size.width(borderWidth),
                    dividerHeight), borderColor, defaultShape).then(new VerticalAlignElement(Alignment.Companion.getCenterVertically())), composer, 0);
            // The success cell appends a percent sign to result, for example 38%, and uses the
            // SUCCESS color.
            StatItem(result + "%", "Success", ColorPalette.SUCCESS, layouts.RowWeight.fill(), composer, 48);
            // Closes the stats row. The menu sections follow as further children of the screen
            // column.
            composer.endNode();

            // Menu sections, each a card of link rows
            composer.startReplaceGroup(1100950949);
            // The replace group opened just above wraps the whole loop and is closed right after
            // it. Each section emits an outer column with its upper-cased title, then a bordered
            // card of rows, so Support yields three rows and Legal two.
            for (MenuSection section : (List<MenuSection>) AccountScreen.sections) {
                Modifier sectionModifier = modifiers.Padding.sides(emptyModifier, 0.0F, 0.0F, 0.0F, Spacing.SMALL, 7);
                Arrangement.Vertical sectionArrangement = Arrangement.INSTANCE.getTop();
                MeasurePolicy sectionPolicy = ColumnKt.columnMeasurePolicy(sectionArrangement, startAlignment, composer, 0);
                int sectionKey = composer.getCompoundKeyHash();
                CompositionLocalMap sectionLocals = composer.getCurrentCompositionLocalMap();
                Modifier sectionMaterialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
                ComposeUiNode.Companion.getClass();
                // The node factory and setters are fetched again for each section. They are then
                // reused for that section's card.
                Function0 sectionNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(sectionNodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 sectionSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                runtime.ComposeUpdater.set(composer, sectionSetMeasurePolicy, sectionPolicy);
                Function2 sectionSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                runtime.ComposeUpdater.set(composer, sectionSetLocals, sectionLocals);
                Function2 sectionSetCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sectionKey)) {
                    CompositeKeyHash.set(sectionKey, composer, sectionKey, sectionSetCompositeKey);
                }
                Function2 sectionSetModifier = ComposeUiNode.Companion.getSetModifier();
                runtime.ComposeUpdater.set(composer, sectionSetModifier, sectionMaterialized);
                // Locale.ROOT keeps the upper-casing independent of the device language, so Legal
                // always becomes LEGAL.
                String sectionTitle = section.title.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(sectionTitle, "toUpperCase(...)");
                AppTextKt.AppText(sectionTitle, IconSet.SEMIBOLD, 10, ColorPalette.TEXT_TERTIARY,
                        modifiers.Padding.sides(emptyModifier, 0.0F, 0.0F, 0.0F, Spacing.XSMALL, 7), null, 0.8, null, 0,
                        0, null, composer, 1573248, 0, 1952);
                Modifier cardWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                float sectionRadius = Dimens.CORNER_CARD;
                // Card chain: full width, then shadow, clip and border, all built with
                // CORNER_CARD, and filled with SURFACE, matching the stats card.
                Modifier cardModifier = modifiers.Border.border(modifiers.Background.background(ClipKt.clip(Shadow.shadow(cardWidth, 1, shapes.RoundedShapes.rounded(sectionRadius)),
                        shapes.RoundedShapes.rounded(sectionRadius)), ColorPalette.SURFACE, defaultShape), borderWidth, ColorPalette.BORDER, shapes.RoundedShapes.rounded(sectionRadius));
                MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(sectionArrangement, startAlignment, composer, 0);
                int cardKey = composer.getCompoundKeyHash();
                CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(sectionNodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.ComposeUpdater.set(composer, sectionSetMeasurePolicy, cardPolicy);
                runtime.ComposeUpdater.set(composer, sectionSetLocals, cardLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKey)) {
                    CompositeKeyHash.set(cardKey, composer, cardKey, sectionSetCompositeKey);
                }
                runtime.ComposeUpdater.set(composer, sectionSetModifier, cardMaterialized);
                // This group wraps all rows of one section and is closed by the first
                // composer.endReplaceGroup() after the row loop.
                composer.startReplaceGroup(-1206293936);
                List items = section.items;
                Iterator iterator = items.iterator();
                // index counts the rows in this section. It is used below to decide whether a
                // divider follows the current row.
                int index = 0;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int nextIndex = index + 1;
                    // The index only turns negative after wrapping past Integer.MAX_VALUE. In that
                    // case the loop stops through CollectionsKt.throwIndexOverflow() and throw null.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MenuItem item = (MenuItem) element;
                    Modifier rowWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    // This small group encloses only the remembered click callback of one row, and
                    // it is closed right after the callback is read.
                    composer.startReplaceGroup(1899503302);
                    // The single bar does not short-circuit, so both change checks run on every
                    // pass. Each check consults its own stored slot, and skipping one would put
                    // the following slot reads out of step.
                    boolean inputsChanged = composer.changedInstance(context) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    // A new click callback is built only when context or item compares as changed,
                    // or when composer.rememberedValue() returns Composer.Empty. Otherwise the stored one is reused.
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        // The callback holds the context and the item, which is why a change in
                        // either of them triggers a rebuild.
                        remembered = new MenuActionCallback(context, 0, item);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The whole full-width row becomes clickable and calls the remembered
                    // callback.
                    Modifier clickableModifier = modifiers.Clickable.clickable(rowWidth, false, null, onClick, 7);
                    items.size();
                    Modifier rowModifier = clickableModifier.then(emptyModifier);
                    float rowPadding = Spacing.MEDIUM;
                    // Row padding starts from Spacing.MEDIUM. The same value pads the leading icon
                    // below.
                    Modifier paddedRow = modifiers.Padding.symmetric(rowModifier, rowPadding, 13);
                    // Each row lays out a leading icon, the label and a trailing chevron, all
                    // centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paddedRow);
                    ComposeUiNode.Companion.getClass();
                    Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    runtime.ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    Function2 rowSetCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        CompositeKeyHash.set(rowKey, composer, rowKey, rowSetCompositeKey);
                    }
                    runtime.ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                    // The leading icon is looked up by item.icon, at size 16 in the secondary text
                    // color, with rowPadding as its padding.
                    MenuIcons.MenuIcon(item.icon, 16, ColorPalette.TEXT_SECONDARY, modifiers.Padding.sides(emptyModifier, 0.0F, 0.0F, rowPadding, 0.0F, 11), composer,
                            48, 0);
                    // The label receives RowWeight.fill and sits between the leading icon and the
                    // chevron.
                    AppTextKt.AppText(item.label, IconSet.REGULAR, 14, ColorPalette.TEXT_PRIMARY, layouts.RowWeight.fill(), null, -0.2, null, 0, 0, null, composer, 384, 0, 1952);
                    MenuIcons.MenuIcon("chevron-right", 16, ColorPalette.TEXT_MUTED, null, composer, 54, 8);
                    // Closes the row node. The divider decision below runs inside its own replace
                    // group.
                    composer.endNode();
                    // A separate group around the optional divider lets it appear or vanish
                    // without shifting the slots of the rows that follow.
                    composer.startReplaceGroup(-1206266988);
                    // Divider between rows, not after the last one
                    if (index < items.size() - 1) {
                        // Example for a section of three rows: indexes 0 and 1 satisfy index < 2
                        // and get a divider, while index 2 does not, so Support shows two dividers
                        // and Legal one.
                        SpacerKt.Spacer(modifiers.Background.background(modifiers.Size.height(SizeKt.fillMaxWidth(emptyModifier,
                                1.0F), borderWidth), ColorPalette.BORDER, defaultShape), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The index advances only after the divider check, so that check sees the
                    // current row's zero-based position.
                    index = nextIndex;
                }
                // Closes the rows group, then the card node, then the section column, in reverse
                // order of opening.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
            }
            // Closes the group opened before the section loop.
            composer.endReplaceGroup();
            // Footer text spans the full width with Spacing.SMALL padding, and its alignment is
            // taken from the TextAlign companion's values list.
            AppTextKt.AppText("Sample App \u00b7 v1.1.1", IconSet.MEDIUM, 11, ColorPalette.TEXT_TERTIARY,
                    modifiers.Padding.sides(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F,
                    Spacing.SMALL, 0.0F, 0.0F, 13), null, 0.0, TextAlign.Companion.values().get(2), 0, 0, null, composer, 384, 0, 1888);
            // Closes the screen column opened near the top. It must stay the last endNode of the
            // non-skipped path.
            composer.endNode();
        }
        // endRestartGroup runs on both paths. A non-null scope means the composer may need to call
        // this function again later.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda receives state and the caller's original changed flags rather
            // than dirty, so a restart evaluates the inputs afresh.
            scopeUpdate.updateScope(new MenuSectionLambda(state, changed, 0));
        }
    }

    /* ===================== STAT ITEM ===================== */

    public static final void StatItem(String value, String label, long color, Modifier modifier, Composer composer, int changed) {
        // Draws one stats cell: a bold value over a small label, both centered in a padded column.
        // This restart group is closed by endRestartGroup below.
        composer.startRestartGroup(1013032836);
        int dirty;
        // Each parameter owns a three-bit slot in changed: value in bits 1 to 3, label in bits 4
        // to 6, color in bits 7 to 9, modifier in bits 10 to 12. A slot whose two checked bits are
        // clear is filled by asking the composer, and the higher value means changed. Example: a
        // new value with the rest unchanged gives 4, 16, 128 and 1024.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and bits 1, 4, 7 and 10. With all four inputs unchanged, 2 + 16 + 128
        // + 1024 = 1170 matches and the body may be skipped. If value changed, its slot holds 4,
        // the masked result is 1168, and the body runs.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The caller's modifier is extended with Spacing.MEDIUM padding before it is applied
            // to the column.
            Modifier paddedModifier = modifiers.Padding.symmetric(modifier, 0.0F, Spacing.MEDIUM, 1);
            // Children are centered horizontally and stacked from the top.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            runtime.ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                CompositeKeyHash.set(compositeKey, composer, compositeKey, setCompositeKey);
            }
            runtime.ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // value's slot passes through as AppText's first slot. color's slot is shifted up
            // three bits into AppText's fourth slot, because color is AppText's fourth argument.
            // 0x180 fills the slot of the constant size argument.
            AppTextKt.AppText(value, IconSet.BOLD, 18, color, null, null, -0.4, null, 0, 0, null, composer, dirty & 0xe | 0x180 | dirty << 3 & 0x1c00,
                    0, 1968);
            // label's slot, bits 4 to 6, is shifted down three bits into AppText's first slot.
            // 0x6180 fills the slots of the constant size argument and the padding modifier
            // argument.
            AppTextKt.AppText(label, IconSet.MEDIUM, 10, ColorPalette.TEXT_SECONDARY,
                    modifiers.Padding.sides(Modifier.Companion, 0.0F, 2, 0.0F, 0.0F, 13), null, 0.0, null, 0, 0,
                    null, composer, dirty >> 3 & 0xe | 0x6180, 0, 2016);
            // Closes the column node opened above.
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps all four inputs and the original changed flags, so StatItem
            // can be called again later with the same arguments.
            scopeUpdate.updateScope(new MenuTextLambda(value, label, color, modifier, changed, 1));
        }
    }
}
