/*
 * Compose content lambda that draws one of two task bodies into the Composer passed as arg. Kind 0
 * reads a ProviderClaim and builds a channel URL from it. It then lays out a heading, a clickable
 * channel card with avatar, texts and reward, a divider, three fixed steps and an Open channel
 * button, and the card and the button both open that URL. Any other kind reads a TaskItem and
 * draws its instructions plus, when it has a target URL, an Open link button. Layout nodes are
 * emitted by hand, so every start needs a matching end as content changes.
 */
package app.account;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import app.ui.AppTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.api.ProviderClaim;
import app.api.TaskItem;
import app.ui.components.Buttons;
import app.util.SharedUtils;
import java.util.regex.Pattern;
import app.style.ColorPalette;
import app.style.Dimens;
import app.style.Spacing;
import app.ui.util.CompositeKeyHash;
import app.style.IconSet;

public final class TaskCardContent implements Function2 {
   /**
    * Selects the branch: 0 draws the claim card, and every other value draws the task item body.
    */
   public final int kind;
   /**
    * Cast to ProviderClaim when kind is 0 and to TaskItem otherwise, so a mismatched pair throws
    * ClassCastException during composition.
    */
   public final Object task;

   public TaskCardContent(int kind, Object task) {
      this.kind = kind;
      this.task = task;
   }

   @Override
   public final Object invoke(Object arg, Object arg1) {
      // Returned from every path, including the skip path.
      Unit unit = Unit.INSTANCE;
      // Sentinel compared with composer.rememberedValue(). On first composition the slot holds it,
      // which forces each click action to be built.
      Object empty = Composer.Companion.getEmpty();
      // Used as the background fill shape. The rounded corners come from the clip applied before
      // it, so a plain rectangle fill is enough.
      Shape rectangleShape = RectangleShapeKt.getRectangleShape();
      Object task = this.task;
      switch (this.kind) {
         case 0: {
            // arg is the Composer and arg1 carries the changed bits as a Number.
            Composer composer = (Composer) arg;
            // When the low two bits of arg1 equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd()
            // runs and nothing below is emitted.
            if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Read once and captured by both the card click action and the button click action.
               Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
               ProviderClaim claim = (ProviderClaim) task;
               String channelUrl = claim.channelUrl;
               // A channelUrl for which StringsKt.isBlank is false is used unchanged. Only otherwise is it
               // rebuilt from channel.
               boolean urlBlank = StringsKt.isBlank(channelUrl);
               // channel also serves as the title fallback and starts the subscriber line, so it
               // is read outside the URL branch.
               String channel = claim.channel;
               // Without an explicit URL, build one from the handle or channel id
               if (urlBlank) {
                  // Trimmed first, so whitespace-only input falls back to the site root and "
                  // @name " is recognised as a handle.
                  channelUrl = StringsKt.trim(channel).toString();
                  // The checks run in this order: empty, then already a URL, then @handle, then
                  // channel id, then bare name. The URL check is a case-sensitive http prefix,
                  // which also covers https.
                  if (channelUrl.length() == 0) {
                     channelUrl = "https://www.youtube.com";
                  } else if (!StringsKt.startsWith(channelUrl, "http", false)) {
                     if (StringsKt.startsWith(channelUrl, "@", false)) {
                        // A handle keeps its @ and is appended after the site root and a slash.
                        channelUrl = "https://www.youtube.com/".concat(channelUrl);
                     } else {
                        // Matches only whole strings of UC plus at least 20 letters, digits,
                        // underscores or hyphens. For example, UC followed by 22 such characters
                        // takes the channel path, while UC123 falls through to the handle form.
                        Pattern pattern = Pattern.compile("^UC[A-Za-z0-9_-]{20,}$");
                        if (pattern.matcher(channelUrl).matches()) {
                           channelUrl = "https://www.youtube.com/channel/".concat(channelUrl);
                        } else {
                           // Any other bare name, such as alice, is treated as a handle by adding
                           // @.
                           channelUrl = "https://www.youtube.com/@".concat(channelUrl);
                        }
                     }
                  }
               }

               // labelStyle is reused for both headings, the channel name and the button label;
               // accent is used only for the headings.
               FontListFontFamily labelStyle = IconSet.SEMIBOLD;
               long accent = ColorPalette.ACCENT;
               Modifier.Companion modifier = Modifier.Companion;
               // One shared padding value for the headings and for the Open channel button.
               float spacing = Spacing.MEDIUM;
               AppTextKt.AppText("Subscribe to", labelStyle, 12, accent,
                     modifiers.Padding.sides(modifier, 0.0F, 0.0F, 0.0F, spacing, 7), null, 0.0, null,
                     0, 0, null, composer, 390, 0, 2016);
               // Centers the avatar, texts and badge vertically in the card row, and the icon with
               // the label in the button row.
               Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
               // Puts 12 units between the avatar box, the text column and the reward badge.
               layouts.SpacedBy cardSpacing = new layouts.SpacedBy(12);
               Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
               float cornerRadius = Dimens.CORNER_CARD;
               // Clips to the rounded card shape, fills it, then draws a 1-unit border with the
               // same radius, so the fill and the outline share corners.
               Modifier card = modifiers.Border.border(modifiers.Background.background(ClipKt.clip(fillWidth, shapes.RoundedShapes.rounded(cornerRadius)),
                     ColorKt.Color(234815488), rectangleShape), 1, ColorKt.Color(1509883904), shapes.RoundedShapes.rounded(cornerRadius));
               // Each composer.startReplaceGroup group is closed by composer.endReplaceGroup(), and each node opened after
               // composer.startReusableNode() is closed by composer.endNode(). In this branch these calls pair up one
               // for one.
               composer.startReplaceGroup(1926516079);
               // A new ContextAction is built only when composer.changedInstance or composer.changed flags context or
               // channelUrl, or when composer.rememberedValue() returns Composer.Empty. Otherwise the object from
               // composer.rememberedValue() is reused.
               boolean cardChanged = composer.changedInstance(context) | composer.changed(channelUrl);
               Object cardClick = composer.rememberedValue();
               if (cardChanged || cardClick == empty) {
                  // Mode 1 is for the card; the Open channel button builds mode 2 from the same
                  // context and channelUrl.
                  cardClick = new ContextAction(1, context, channelUrl);
                  composer.updateRememberedValue(cardClick);
               }

               Function0 openFromCard = (Function0) cardClick;
               // Closed before any node is emitted, so the remembered slot sits in its own group
               // and the node tree stays outside it.
               composer.endReplaceGroup();
               // clickable wraps the styled card and padding 11 is applied inside it, so taps on
               // the padding still open the channel.
               Modifier cardModifier = modifiers.Padding.all(modifiers.Clickable.clickable(card,
                     false, null, openFromCard, 7), 11);

               // Card row: avatar, channel texts and reward
               MeasurePolicy cardRowPolicy = RowKt.rowMeasurePolicy(cardSpacing, centerVertically, composer, 54);
               // The key hash, locals and modifier are captured before the node is started and
               // applied to it after it is created or reused.
               int cardRowHash = composer.getCompoundKeyHash();
               CompositionLocalMap cardRowLocals = composer.getCurrentCompositionLocalMap();
               Modifier cardRowModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
               // One node factory serves every layout node in this branch.
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               // Every node repeats one sequence. It calls composer.createNode(nodeFactory) when
               // composer.getInserting() is set and composer.useNode() otherwise. Then it applies
               // setMeasurePolicy, setLocals, setKeyHash and setModifier, in that order.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // The four setters are fetched once here and reused for every nested node of this
               // branch.
               Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               runtime.ComposeUpdater.set(composer, setMeasurePolicy, cardRowPolicy);
               Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               runtime.ComposeUpdater.set(composer, setLocals, cardRowLocals);
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is written only when composer.getInserting() is set or when Intrinsics.areEqual finds
               // composer.rememberedValue() different from the current hash.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardRowHash)) {
                  CompositeKeyHash.set(cardRowHash, composer, cardRowHash, setKeyHash);
               }

               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               runtime.ComposeUpdater.set(composer, setModifier, cardRowModifier);

               // Avatar box
               Alignment center = Alignment.Companion.getCenter();
               // The avatar box centers its content and does not pass minimum constraints down to
               // it.
               MeasurePolicy avatarBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
               int avatarBoxHash = composer.getCompoundKeyHash();
               CompositionLocalMap avatarBoxLocals = composer.getCurrentCompositionLocalMap();
               // The box itself carries no modifier; its size comes from the 44-unit child.
               Modifier avatarBoxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               runtime.ComposeUpdater.set(composer, setMeasurePolicy, avatarBoxPolicy);
               runtime.ComposeUpdater.set(composer, setLocals, avatarBoxLocals);
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), avatarBoxHash)) {
                  CompositeKeyHash.set(avatarBoxHash, composer, avatarBoxHash, setKeyHash);
               }

               runtime.ComposeUpdater.set(composer, setModifier, avatarBoxModifier);
               // A blank channelAvatar selects the placeholder branch.
               String avatarUrl = claim.channelAvatar;
               // Both branches size the slot with 44 and use the same circle shape, so the row
               // keeps its layout with or without an avatar.
               if (!StringsKt.isBlank(avatarUrl)) {
                  // The two branches use different group keys, so switching between image and
                  // placeholder replaces the content instead of reusing slots.
                  composer.startReplaceGroup(-622583378);
                  images.CoilImage.asyncImage(avatarUrl, ClipKt.clip(modifiers.Size.size(modifier, 44), RoundedCornerShapeKt.getCircleShape()), composer,
                        1572912);
                  composer.endReplaceGroup();
               } else {
                  // No avatar: show the brand icon on a placeholder circle
                  composer.startReplaceGroup(-622351095);
                  // The placeholder is a 44-unit circle filled with SURFACE_VARIANT and holding a
                  // centered icon.
                  Modifier placeholder = modifiers.Background.background(ClipKt.clip(modifiers.Size.size(modifier,
                        44), RoundedCornerShapeKt.getCircleShape()), ColorPalette.SURFACE_VARIANT, rectangleShape);
                  MeasurePolicy placeholderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                  int placeholderHash = composer.getCompoundKeyHash();
                  CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
                  Modifier placeholderModifier = ComposedModifierKt.materializeModifier(composer, placeholder);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  runtime.ComposeUpdater.set(composer, setMeasurePolicy, placeholderPolicy);
                  runtime.ComposeUpdater.set(composer, setLocals, placeholderLocals);
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), placeholderHash)) {
                     CompositeKeyHash.set(placeholderHash, composer, placeholderHash, setKeyHash);
                  }

                  runtime.ComposeUpdater.set(composer, setModifier, placeholderModifier);
                  // The 22-unit icon sits centered in the 44-unit circle.
                  MenuIcons.MenuIcon("youtube", 22, ColorKt.Color(4294901760L), null, composer, 438, 8);
                  // The first call closes the placeholder node; endReplaceGroup() then closes the
                  // U(-622351095) group.
                  composer.endNode();
                  composer.endReplaceGroup();
               }

               // Closes the avatar box; each branch above has already balanced its own group and
               // node.
               composer.endNode();

               // Channel name and subscriber line
               Modifier textColumn = layouts.RowWeight.fill();
               // Texts stack from the top and align to the start edge.
               MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               int textColumnHash = composer.getCompoundKeyHash();
               CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
               Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composer, textColumn);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               runtime.ComposeUpdater.set(composer, setMeasurePolicy, textColumnPolicy);
               runtime.ComposeUpdater.set(composer, setLocals, textColumnLocals);
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnHash)) {
                  CompositeKeyHash.set(textColumnHash, composer, textColumnHash, setKeyHash);
               }

               runtime.ComposeUpdater.set(composer, setModifier, textColumnModifier);
               String channelName = claim.channelName;
               // channel is shown in place of the name when StringsKt.isBlank(channelName) is true.
               AppTextKt.AppText(StringsKt.isBlank(channelName) ? channel : channelName, labelStyle, 14, ColorPalette.TEXT_PRIMARY, null,
                     null, 0.0, null, 0, 0, null, composer, 384, 0, 2032);
               // Example: channel alice with subs 1.2K reads "alice · 1.2K subscribers", and with
               // blank subs it reads "alice".
               String subs = claim.subs;
               // The subscriber suffix is added only when StringsKt.isBlank(subs) is false. Otherwise the
               // line shows channel alone.
               AppTextKt.AppText(channel + (!StringsKt.isBlank(subs) ? " \u00b7 " + subs + " subscribers" : ""), IconSet.REGULAR,
                     11, ColorPalette.TEXT_SECONDARY,
                     modifiers.Padding.sides(modifier, 0.0F, 2, 0.0F, 0.0F, 13), null, 0.0, null, 0, 0,
                     null, composer, 24960, 0, 2016);
               // Closes the text column. RewardBadge is then the last child of the card row, which
               // closes at the next endNode().
               composer.endNode();
               Buttons.RewardBadge(claim.reward, composer, 0);
               // Closes the card row; everything after it is a sibling of the card.
               composer.endNode();
               // A divider separates the card from the steps.
               SharedUtils.SectionDivider(composer, 0);
               // Same style as the first heading, with Spacing.SMALL added to its padding.
               AppTextKt.AppText("How to complete", labelStyle, 12, accent,
                     modifiers.Padding.sides(modifier, 0.0F, Spacing.SMALL, 0.0F, spacing, 5), null, 0.0,
                     null, 0, 0, null, composer, 390, 0, 2016);
               // Three fixed, numbered steps. The numbers are passed explicitly, so reordering the
               // calls also needs renumbering.
               Buttons.StepRow(1, "Open the channel and tap Subscribe.", composer, 54);
               Buttons.StepRow(2, "Take a screenshot showing the Subscribed state.", composer, 54);
               Buttons.StepRow(3, "Upload the screenshot below to earn coins.", composer, 54);

               // "Open channel" button
               Modifier button = modifiers.Background.background(ClipKt.clip(modifiers.Size.height(modifiers.Padding.sides(SizeKt.fillMaxWidth(modifier,
                     1.0F), 0.0F, spacing, 0.0F, 0.0F, 13), 44), shapes.RoundedShapes.rounded(cornerRadius)), ColorKt.Color(4294901760L), rectangleShape);
               // Has its own group key, distinct from the card's, so each remembered click action
               // keeps a separate slot.
               composer.startReplaceGroup(1926574223);
               // Keyed on context and channelUrl like the card click, but stored in its own
               // composer.startReplaceGroup group.
               boolean buttonChanged = composer.changedInstance(context) | composer.changed(channelUrl);
               Object buttonClick = composer.rememberedValue();
               if (buttonChanged || buttonClick == empty) {
                  buttonClick = new ContextAction(2, context, channelUrl);
                  composer.updateRememberedValue(buttonClick);
               }

               Function0 openFromButton = (Function0) buttonClick;
               // Closed before the button nodes are emitted, as with the card action.
               composer.endReplaceGroup();
               // The whole filled, rounded button area is the tap target.
               Modifier clickableButton = modifiers.Clickable.clickable(button, false, null, openFromButton, 7);
               // The button box centers the icon-and-label row.
               MeasurePolicy buttonBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
               int buttonBoxHash = composer.getCompoundKeyHash();
               CompositionLocalMap buttonBoxLocals = composer.getCurrentCompositionLocalMap();
               Modifier buttonBoxModifier = ComposedModifierKt.materializeModifier(composer, clickableButton);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               runtime.ComposeUpdater.set(composer, setMeasurePolicy, buttonBoxPolicy);
               runtime.ComposeUpdater.set(composer, setLocals, buttonBoxLocals);
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonBoxHash)) {
                  CompositeKeyHash.set(buttonBoxHash, composer, buttonBoxHash, setKeyHash);
               }

               runtime.ComposeUpdater.set(composer, setModifier, buttonBoxModifier);
               // Puts 8 units between the icon and the label.
               MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(new layouts.SpacedBy(8), centerVertically, composer, 54);
               int buttonRowHash = composer.getCompoundKeyHash();
               CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
               Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               runtime.ComposeUpdater.set(composer, setMeasurePolicy, buttonRowPolicy);
               runtime.ComposeUpdater.set(composer, setLocals, buttonRowLocals);
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowHash)) {
                  CompositeKeyHash.set(buttonRowHash, composer, buttonRowHash, setKeyHash);
               }

               runtime.ComposeUpdater.set(composer, setModifier, buttonRowModifier);
               // Using one color for the icon and the label keeps them matched on the filled
               // button.
               long contentColor = graphics.Colors.WHITE;
               MenuIcons.MenuIcon("youtube", 17, contentColor, null, composer, 438, 8);
               AppTextKt.AppText("Open channel", labelStyle, 14, contentColor, null, null, 0.0, null, 0, 0, null, composer, 3462, 0,
                     2032);
               // Closes the icon row, and the next endNode closes the button box; the ends must
               // mirror the starts.
               composer.endNode();
               composer.endNode();
            }

            return unit;
         }
         // Reached for any kind other than 0, where task must be a TaskItem.
         default: {
            Composer composer = (Composer) arg;
            if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Context is read even when no link button is drawn, because it is consumed before
               // the checks.
               Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
               // This group wraps only the instructions texts. It is closed by endReplaceGroup() right
               // after them, whether or not they were drawn.
               composer.startReplaceGroup(688118929);
               TaskItem item = (TaskItem) task;
               String instructions = item.instructions;
               boolean instructionsBlank = StringsKt.isBlank(instructions);
               Modifier.Companion modifier = Modifier.Companion;
               // Both texts are skipped when StringsKt.isBlank(instructions) is true.
               if (!instructionsBlank) {
                  // Same heading style as the How to complete heading on the claim card.
                  FontListFontFamily labelStyle = IconSet.SEMIBOLD;
                  long accent = ColorPalette.ACCENT;
                  AppTextKt.AppText("How to complete", labelStyle, 12, accent,
                        modifiers.Padding.sides(modifier, 0.0F, 0.0F, 0.0F, Spacing.MEDIUM, 7), null,
                        0.0, null, 0, 0, null, composer, 390, 0, 2016);
                  // The instructions text uses the accent color, like the heading above it.
                  AppTextKt.AppText(instructions, IconSet.REGULAR, 12, accent, null, 19, 0.0, null, 0, 0, null, composer, 196608, 0,
                        2000);
               }

               composer.endReplaceGroup();
               // The link button appears only when StringsKt.isBlank(item.targetUrl) is false.
               if (!StringsKt.isBlank(item.targetUrl)) {
                  // "Open link" button
                  Alignment center = Alignment.Companion.getCenter();
                  // Full width, padded by Spacing.LARGE and 44 units tall, like the Open channel
                  // button but with the larger padding.
                  Modifier buttonSize = modifiers.Size.height(modifiers.Padding.sides(SizeKt.fillMaxWidth(modifier,
                        1.0F), 0.0F, Spacing.LARGE, 0.0F, 0.0F, 13), 44);
                  float cornerRadius = Dimens.CORNER_CARD;
                  // Outlined style: a SURFACE fill with a 1-unit BORDER outline on the same
                  // rounded corners.
                  Modifier button = modifiers.Border.border(modifiers.Background.background(ClipKt.clip(buttonSize, shapes.RoundedShapes.rounded(cornerRadius)),
                        ColorPalette.SURFACE, rectangleShape), 1, ColorPalette.BORDER, shapes.RoundedShapes.rounded(cornerRadius));
                  composer.startReplaceGroup(688140790);
                  // Rebuilt when composer.changedInstance or composer.changed flags context or item, or when
                  // composer.rememberedValue() returns Composer.Empty. TaskContextAction takes context first, then mode
                  // 2, then item, unlike ContextAction.
                  boolean linkChanged = composer.changedInstance(context) | composer.changed(item);
                  Object linkClick = composer.rememberedValue();
                  if (linkChanged || linkClick == empty) {
                     linkClick = new MenuActionCallback(context, 2, item);
                     composer.updateRememberedValue(linkClick);
                  }

                  Function0 openLink = (Function0) linkClick;
                  // Closed before the nodes so the remembered click sits in its own group.
                  composer.endReplaceGroup();
                  Modifier clickableButton = modifiers.Clickable.clickable(button, false, null, openLink, 7);
                  MeasurePolicy linkBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                  int linkBoxHash = composer.getCompoundKeyHash();
                  CompositionLocalMap linkBoxLocals = composer.getCurrentCompositionLocalMap();
                  Modifier linkBoxModifier = ComposedModifierKt.materializeModifier(composer, clickableButton);
                  // The node factory and setters are fetched only here, since this branch emits
                  // nodes only when a link exists.
                  Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  runtime.ComposeUpdater.set(composer, setMeasurePolicy, linkBoxPolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  runtime.ComposeUpdater.set(composer, setLocals, linkBoxLocals);
                  Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), linkBoxHash)) {
                     CompositeKeyHash.set(linkBoxHash, composer, linkBoxHash, setKeyHash);
                  }

                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  runtime.ComposeUpdater.set(composer, setModifier, linkBoxModifier);
                  Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                  // Puts 8 units between the icon and the label, as on the channel button.
                  MeasurePolicy linkRowPolicy = RowKt.rowMeasurePolicy(new layouts.SpacedBy(8), centerVertically, composer, 54);
                  int linkRowHash = composer.getCompoundKeyHash();
                  CompositionLocalMap linkRowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier linkRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  runtime.ComposeUpdater.set(composer, setMeasurePolicy, linkRowPolicy);
                  runtime.ComposeUpdater.set(composer, setLocals, linkRowLocals);
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), linkRowHash)) {
                     CompositeKeyHash.set(linkRowHash, composer, linkRowHash, setKeyHash);
                  }

                  runtime.ComposeUpdater.set(composer, setModifier, linkRowModifier);
                  long contentColor = ColorPalette.ACCENT;
                  // A 16-unit web icon in ACCENT, followed by the label in the same color.
                  MenuIcons.MenuIcon("web", 16, contentColor, null, composer, 54, 8);
                  AppTextKt.AppText("Open link", IconSet.SEMIBOLD, 13, contentColor, null, null, 0.0, null, 0, 0, null, composer, 390,
                        0, 2032);
                  // Closes the row, then the link box.
                  composer.endNode();
                  composer.endNode();
               }
            }

            // Returned after skipping, after drawing, and when nothing was drawn.
            return unit;
         }
      }
   }
}
