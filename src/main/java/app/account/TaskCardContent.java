package app.account;

import android.content.Context;
import app.api.ProviderClaim;
import app.api.TaskItem;
import components.Buttons;
import java.util.regex.Pattern;
import app.style.ColorPalette;
import app.style.Dimens;
import app.style.Spacing;
import theme.TextStyles;

/**
 * Kind 0 draws a subscribe card for a ProviderClaim. Any other kind draws a TaskItem's
 * instructions with an optional link button. task must be the matching type, or the cast throws
 * ClassCastException.
 */
public final class TaskCardContent implements i3.e_2 {
   public final int kind;
   public final Object task;

   public TaskCardContent(int kind, Object task) {
      this.kind = kind;
      this.task = task;
   }

   @Override
   public final Object h(Object arg, Object arg1) {
      W2.n_2 unit = W2.n_2.a;
      E.Y_2 empty = E.l_2.a;
      F2.f_2 rectangleShape = X.I_2.a;
      Object task = this.task;
      switch (this.kind) {
         case 0: {
            E.p_2 composer = (E.p_2) arg;
            // When the low two bits of arg1 equal 2 and composer.B() is true, only composer.P()
            // runs and nothing below is emitted.
            if ((((Number) arg1).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               Context context = (Context) composer.k(o0.T_2.b);
               ProviderClaim claim = (ProviderClaim) task;
               String channelUrl = claim.channelUrl;
               // A channelUrl for which r3.e_2.z0 is false is used unchanged. Only otherwise is it
               // rebuilt from channel.
               boolean urlBlank = r3.e_2.z0(channelUrl);
               String channel = claim.channel;
               // Without an explicit URL, build one from the handle or channel id
               if (urlBlank) {
                  channelUrl = r3.e_2.O0(channel).toString();
                  // An empty channel falls back to the site root instead of a bare path.
                  if (channelUrl.length() == 0) {
                     channelUrl = "https://www.youtube.com";
                  } else if (!r3.l_2.o0(channelUrl, "http", false)) {
                     if (r3.l_2.o0(channelUrl, "@", false)) {
                        channelUrl = "https://www.youtube.com/".concat(channelUrl);
                     } else {
                        // For example, "UC" followed by 22 of the listed characters matches and
                        // goes under the /channel/ path. "abc" fails to match and becomes the
                        // handle "@abc".
                        Pattern pattern = Pattern.compile("^UC[A-Za-z0-9_-]{20,}$");
                        if (pattern.matcher(channelUrl).matches()) {
                           channelUrl = "https://www.youtube.com/channel/".concat(channelUrl);
                        } else {
                           channelUrl = "https://www.youtube.com/@".concat(channelUrl);
                        }
                     }
                  }
               }

               B0.s_2 labelStyle = TextStyles.LABEL;
               long accent = ColorPalette.ACCENT;
               Q.l_2 modifier = Q.l_2.a;
               float spacing = Spacing.MEDIUM;
               f0.c_2.f("Subscribe to", labelStyle, 12, accent,
                     androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F, 0.0F, spacing, 7), null, 0.0, null,
                     0, 0, null, composer, 390, 0, 2016);
               Q.f_2 centerVertically = Q.b_2.n;
               r.g_2 cardSpacing = new r.g_2(12);
               Q.o_2 fillWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
               float cornerRadius = Dimens.CORNER_RADIUS;
               Q.o_2 card = J3.m_2.h(androidx.compose.foundation.a_2.a(J3.m_2.j(fillWidth, v.e_2.a(cornerRadius)),
                     X.I_2.b(234815488), rectangleShape), 1, X.I_2.b(1509883904), v.e_2.a(cornerRadius));
               // Each composer.U group is closed by composer.p(false), and each node opened after
               // composer.Y is closed by composer.p(true). In this branch these calls pair up one
               // for one.
               composer.U(1926516079);
               // A new ContextAction is built only when composer.h or composer.f flags context or
               // channelUrl, or when composer.K() returns E.l_2.a. Otherwise the object from
               // composer.K() is reused.
               boolean cardChanged = composer.h(context) | composer.f(channelUrl);
               Object cardClick = composer.K();
               if (cardChanged || cardClick == empty) {
                  // Mode 1 here and mode 2 on the button below wrap the same context and
                  // channelUrl.
                  cardClick = new ContextAction(1, context, channelUrl);
                  composer.e0(cardClick);
               }

               i3.a_2 openFromCard = (i3.a_2) cardClick;
               composer.p(false);
               Q.o_2 cardModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.e(card,
                     false, null, openFromCard, 7), 11);

               // Card row: avatar, channel texts and reward
               r.L_2 cardRowPolicy = r.K_2.a(cardSpacing, centerVertically, composer, 54);
               int cardRowHash = composer.P_3;
               E.p0 cardRowLocals = composer.m();
               Q.o_2 cardRowModifier = Q.a_2.d(composer, cardModifier);
               n0.n_2 nodeFactory = n0.i_2.b;
               // Every node repeats one sequence. It calls composer.l(nodeFactory) when
               // composer.O_3 is set and composer.h0() otherwise. Then it applies
               // setMeasurePolicy, setLocals, setKeyHash and setModifier, in that order.
               composer.Y();
               if (composer.O_3) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               n0.h_2 setMeasurePolicy = n0.i_2.e;
               E.d_2.Q(composer, setMeasurePolicy, cardRowPolicy);
               n0.h_2 setLocals = n0.i_2.d;
               E.d_2.Q(composer, setLocals, cardRowLocals);
               n0.h_2 setKeyHash = n0.i_2.f;
               // The key hash is written only when composer.O_3 is set or when j3.j_2.a finds
               // composer.K() different from the current hash.
               if (composer.O_3 || !j3.j_2.a(composer.K(), cardRowHash)) {
                  A.m_2.q(cardRowHash, composer, cardRowHash, setKeyHash);
               }

               n0.h_2 setModifier = n0.i_2.c;
               E.d_2.Q(composer, setModifier, cardRowModifier);

               // Avatar box
               Q.g_2 center = Q.b_2.h;
               l0.G_2 avatarBoxPolicy = r.n_2.e(center, false);
               int avatarBoxHash = composer.P_3;
               E.p0 avatarBoxLocals = composer.m();
               Q.o_2 avatarBoxModifier = Q.a_2.d(composer, modifier);
               composer.Y();
               if (composer.O_3) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               E.d_2.Q(composer, setMeasurePolicy, avatarBoxPolicy);
               E.d_2.Q(composer, setLocals, avatarBoxLocals);
               if (composer.O_3 || !j3.j_2.a(composer.K(), avatarBoxHash)) {
                  A.m_2.q(avatarBoxHash, composer, avatarBoxHash, setKeyHash);
               }

               E.d_2.Q(composer, setModifier, avatarBoxModifier);
               String avatarUrl = claim.channelAvatar;
               // Both branches size the slot with 44 and use the same v.e_2.a shape, so the row
               // keeps its layout with or without an avatar.
               if (!r3.e_2.z0(avatarUrl)) {
                  composer.U(-622583378);
                  v1.v_2.b(avatarUrl, J3.m_2.j(androidx.compose.foundation.layout.b_2.n(modifier, 44), v.e_2.a), composer,
                        1572912);
                  composer.p(false);
               } else {
                  // No avatar: show the brand icon on a placeholder circle
                  composer.U(-622351095);
                  Q.o_2 placeholder = androidx.compose.foundation.a_2.a(J3.m_2.j(androidx.compose.foundation.layout.b_2.n(modifier,
                        44), v.e_2.a), ColorPalette.SURFACE_MUTED, rectangleShape);
                  l0.G_2 placeholderPolicy = r.n_2.e(center, false);
                  int placeholderHash = composer.P_3;
                  E.p0 placeholderLocals = composer.m();
                  Q.o_2 placeholderModifier = Q.a_2.d(composer, placeholder);
                  composer.Y();
                  if (composer.O_3) {
                     composer.l(nodeFactory);
                  } else {
                     composer.h0();
                  }

                  E.d_2.Q(composer, setMeasurePolicy, placeholderPolicy);
                  E.d_2.Q(composer, setLocals, placeholderLocals);
                  if (composer.O_3 || !j3.j_2.a(composer.K(), placeholderHash)) {
                     A.m_2.q(placeholderHash, composer, placeholderHash, setKeyHash);
                  }

                  E.d_2.Q(composer, setModifier, placeholderModifier);
                  ButtonComponent.BrandIcon("youtube", 22, X.I_2.d(4294901760L), null, composer, 438, 8);
                  // The first call closes the placeholder node; p(false) then closes the
                  // U(-622351095) group.
                  composer.p(true);
                  composer.p(false);
               }

               // Closes the avatar box node.
               composer.p(true);

               // Channel name and subscriber line
               Q.o_2 textColumn = r.M_2.a();
               r.u_2 textColumnPolicy = r.s_2.a(r.j_2.b, Q.b_2.p, composer, 0);
               int textColumnHash = composer.P_3;
               E.p0 textColumnLocals = composer.m();
               Q.o_2 textColumnModifier = Q.a_2.d(composer, textColumn);
               composer.Y();
               if (composer.O_3) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               E.d_2.Q(composer, setMeasurePolicy, textColumnPolicy);
               E.d_2.Q(composer, setLocals, textColumnLocals);
               if (composer.O_3 || !j3.j_2.a(composer.K(), textColumnHash)) {
                  A.m_2.q(textColumnHash, composer, textColumnHash, setKeyHash);
               }

               E.d_2.Q(composer, setModifier, textColumnModifier);
               String channelName = claim.channelName;
               // channel is shown in place of the name when r3.e_2.z0(channelName) is true.
               f0.c_2.f(r3.e_2.z0(channelName) ? channel : channelName, labelStyle, 14, ColorPalette.TEXT_PRIMARY, null,
                     null, 0.0, null, 0, 0, null, composer, 384, 0, 2032);
               String subs = claim.subs;
               // The subscriber suffix is added only when r3.e_2.z0(subs) is false. Otherwise the
               // line shows channel alone.
               f0.c_2.f(channel + (!r3.e_2.z0(subs) ? A.m_2.g(" \u00b7 ", subs, " subscribers") : ""), TextStyles.BODY,
                     11, ColorPalette.TEXT_SECONDARY,
                     androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 2, 0.0F, 0.0F, 13), null, 0.0, null, 0, 0,
                     null, composer, 24960, 0, 2016);
               // Closes the text column. RewardBadge is then the last child of the card row, which
               // closes at the next p(true).
               composer.p(true);
               Buttons.RewardBadge(claim.reward, composer, 0);
               composer.p(true);
               Buttons.SectionDivider(composer, 0);
               f0.c_2.f("How to complete", labelStyle, 12, accent,
                     androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, Spacing.SMALL, 0.0F, spacing, 5), null, 0.0,
                     null, 0, 0, null, composer, 390, 0, 2016);
               // Steps are numbered by their first argument, so keep the numbers in sequence when
               // adding or removing one.
               Buttons.StepRow(1, "Open the channel and tap Subscribe.", composer, 54);
               Buttons.StepRow(2, "Take a screenshot showing the Subscribed state.", composer, 54);
               Buttons.StepRow(3, "Upload the screenshot below to earn coins.", composer, 54);

               // "Open channel" button
               Q.o_2 button = androidx.compose.foundation.a_2.a(J3.m_2.j(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.c(modifier,
                     1.0F), 0.0F, spacing, 0.0F, 0.0F, 13), 44), v.e_2.a(cornerRadius)), X.I_2.d(4294901760L), rectangleShape);
               composer.U(1926574223);
               // Keyed on context and channelUrl like the card click, but stored in its own
               // composer.U group.
               boolean buttonChanged = composer.h(context) | composer.f(channelUrl);
               Object buttonClick = composer.K();
               if (buttonChanged || buttonClick == empty) {
                  buttonClick = new ContextAction(2, context, channelUrl);
                  composer.e0(buttonClick);
               }

               i3.a_2 openFromButton = (i3.a_2) buttonClick;
               composer.p(false);
               Q.o_2 clickableButton = androidx.compose.foundation.a_2.e(button, false, null, openFromButton, 7);
               l0.G_2 buttonBoxPolicy = r.n_2.e(center, false);
               int buttonBoxHash = composer.P_3;
               E.p0 buttonBoxLocals = composer.m();
               Q.o_2 buttonBoxModifier = Q.a_2.d(composer, clickableButton);
               composer.Y();
               if (composer.O_3) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               E.d_2.Q(composer, setMeasurePolicy, buttonBoxPolicy);
               E.d_2.Q(composer, setLocals, buttonBoxLocals);
               if (composer.O_3 || !j3.j_2.a(composer.K(), buttonBoxHash)) {
                  A.m_2.q(buttonBoxHash, composer, buttonBoxHash, setKeyHash);
               }

               E.d_2.Q(composer, setModifier, buttonBoxModifier);
               r.L_2 buttonRowPolicy = r.K_2.a(new r.g_2(8), centerVertically, composer, 54);
               int buttonRowHash = composer.P_3;
               E.p0 buttonRowLocals = composer.m();
               Q.o_2 buttonRowModifier = Q.a_2.d(composer, modifier);
               composer.Y();
               if (composer.O_3) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               E.d_2.Q(composer, setMeasurePolicy, buttonRowPolicy);
               E.d_2.Q(composer, setLocals, buttonRowLocals);
               if (composer.O_3 || !j3.j_2.a(composer.K(), buttonRowHash)) {
                  A.m_2.q(buttonRowHash, composer, buttonRowHash, setKeyHash);
               }

               E.d_2.Q(composer, setModifier, buttonRowModifier);
               long contentColor = X.s_2.c;
               ButtonComponent.BrandIcon("youtube", 17, contentColor, null, composer, 438, 8);
               f0.c_2.f("Open channel", labelStyle, 14, contentColor, null, null, 0.0, null, 0, 0, null, composer, 3462, 0,
                     2032);
               // Closes the button row, then the button box.
               composer.p(true);
               composer.p(true);
            }

            return unit;
         }
         default: {
            E.p_2 composer = (E.p_2) arg;
            if ((((Number) arg1).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               Context context = (Context) composer.k(o0.T_2.b);
               // This group wraps only the instructions texts. It is closed by p(false) right
               // after them, whether or not they were drawn.
               composer.U(688118929);
               TaskItem item = (TaskItem) task;
               String instructions = item.instructions;
               boolean instructionsBlank = r3.e_2.z0(instructions);
               Q.l_2 modifier = Q.l_2.a;
               // Both texts are skipped when r3.e_2.z0(instructions) is true.
               if (!instructionsBlank) {
                  B0.s_2 labelStyle = TextStyles.LABEL;
                  long accent = ColorPalette.ACCENT;
                  f0.c_2.f("How to complete", labelStyle, 12, accent,
                        androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F, 0.0F, Spacing.MEDIUM, 7), null,
                        0.0, null, 0, 0, null, composer, 390, 0, 2016);
                  f0.c_2.f(instructions, TextStyles.BODY, 12, accent, null, 19, 0.0, null, 0, 0, null, composer, 196608, 0,
                        2000);
               }

               composer.p(false);
               // The link button appears only when r3.e_2.z0(item.url) is false.
               if (!r3.e_2.z0(item.url)) {
                  // "Open link" button
                  Q.g_2 center = Q.b_2.h;
                  Q.o_2 buttonSize = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.c(modifier,
                        1.0F), 0.0F, Spacing.LARGE, 0.0F, 0.0F, 13), 44);
                  float cornerRadius = Dimens.CORNER_RADIUS;
                  Q.o_2 button = J3.m_2.h(androidx.compose.foundation.a_2.a(J3.m_2.j(buttonSize, v.e_2.a(cornerRadius)),
                        ColorPalette.SURFACE, rectangleShape), 1, ColorPalette.BORDER, v.e_2.a(cornerRadius));
                  composer.U(688140790);
                  // Rebuilt when composer.h or composer.f flags context or item, or when
                  // composer.K() returns E.l_2.a. TaskContextAction takes context first, then mode
                  // 2, then item, unlike ContextAction.
                  boolean linkChanged = composer.h(context) | composer.f(item);
                  Object linkClick = composer.K();
                  if (linkChanged || linkClick == empty) {
                     linkClick = new TaskContextAction(context, 2, item);
                     composer.e0(linkClick);
                  }

                  i3.a_2 openLink = (i3.a_2) linkClick;
                  composer.p(false);
                  Q.o_2 clickableButton = androidx.compose.foundation.a_2.e(button, false, null, openLink, 7);
                  l0.G_2 linkBoxPolicy = r.n_2.e(center, false);
                  int linkBoxHash = composer.P_3;
                  E.p0 linkBoxLocals = composer.m();
                  Q.o_2 linkBoxModifier = Q.a_2.d(composer, clickableButton);
                  // This branch declares its own node factory and setter handles, because the kind
                  // 0 ones are local to that case.
                  n0.n_2 nodeFactory = n0.i_2.b;
                  composer.Y();
                  if (composer.O_3) {
                     composer.l(nodeFactory);
                  } else {
                     composer.h0();
                  }

                  n0.h_2 setMeasurePolicy = n0.i_2.e;
                  E.d_2.Q(composer, setMeasurePolicy, linkBoxPolicy);
                  n0.h_2 setLocals = n0.i_2.d;
                  E.d_2.Q(composer, setLocals, linkBoxLocals);
                  n0.h_2 setKeyHash = n0.i_2.f;
                  if (composer.O_3 || !j3.j_2.a(composer.K(), linkBoxHash)) {
                     A.m_2.q(linkBoxHash, composer, linkBoxHash, setKeyHash);
                  }

                  n0.h_2 setModifier = n0.i_2.c;
                  E.d_2.Q(composer, setModifier, linkBoxModifier);
                  Q.f_2 centerVertically = Q.b_2.n;
                  r.L_2 linkRowPolicy = r.K_2.a(new r.g_2(8), centerVertically, composer, 54);
                  int linkRowHash = composer.P_3;
                  E.p0 linkRowLocals = composer.m();
                  Q.o_2 linkRowModifier = Q.a_2.d(composer, modifier);
                  composer.Y();
                  if (composer.O_3) {
                     composer.l(nodeFactory);
                  } else {
                     composer.h0();
                  }

                  E.d_2.Q(composer, setMeasurePolicy, linkRowPolicy);
                  E.d_2.Q(composer, setLocals, linkRowLocals);
                  if (composer.O_3 || !j3.j_2.a(composer.K(), linkRowHash)) {
                     A.m_2.q(linkRowHash, composer, linkRowHash, setKeyHash);
                  }

                  E.d_2.Q(composer, setModifier, linkRowModifier);
                  long contentColor = ColorPalette.ACCENT;
                  ButtonComponent.BrandIcon("web", 16, contentColor, null, composer, 54, 8);
                  f0.c_2.f("Open link", TextStyles.LABEL, 13, contentColor, null, null, 0.0, null, 0, 0, null, composer, 390,
                        0, 2032);
                  // Closes the link row, then the link box.
                  composer.p(true);
                  composer.p(true);
               }
            }

            return unit;
         }
      }
   }
}
