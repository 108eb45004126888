package app.account;

import E.u0_2;

import app.agent.UiState;

import android.content.Context;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.api.OrderItem;

import app.style.ColorPalette;
import app.style.Dimens;
import app.style.IconSet;
import app.style.Spacing;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Account screen content and its stat cell, kept as static functions. The menu cards come from the
 * static sections list, in list order.
 */
public abstract class AccountScreen {

    /* ===================== MENU SECTIONS ===================== */

    public static final List sections = X2.m_2.Z(new MenuSection[]{
            new MenuSection("Support", X2.m_2.Z(new MenuItem[]{
                    new MenuItem("web", "Website", "https://service.example/"),
                    new MenuItem("help-circle-outline", "Help & FAQ", "https://service.example/faq"),
                    new MenuItem("message-outline", "Contact Us", "https://service.example/support")
            })),
            new MenuSection("Legal", X2.m_2.Z(new MenuItem[]{
                    new MenuItem("shield-lock-outline", "Privacy Policy", "https://service.example/privacy"),
                    new MenuItem("file-document-outline", "Terms of Service", "https://service.example/terms")
            }))
    });

    /* ===================== MAIN CONTENT ===================== */

    public static final void AccountContent(UiState state, E.p_2 composer, int changed) {
        // Builds the account screen from state: a header with the short device id and coin
        // balance, a stats card, one card per menu section, and a footer caption.
        Q.l_2 emptyModifier = Q.l_2.a;
        j3.j_2.e(state, "state");
        composer.W(-965614803);
        // Bits 1 and 2 of dirty record whether state changed, as 4 (changed) or 2 (same). Bit 8 of
        // changed picks which of the two comparisons runs.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        }
        // The whole body is skipped through composer.P() only when state is marked unchanged (low
        // bits read 2) and composer.B() returns true.
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(o0.T_2.b);
            String deviceId = state.deviceId;
            String shortId;
            // When deviceId fails the r3.e_2.z0 check, three em dashes stand in for the id.
            if (!r3.e_2.z0(deviceId)) {
                // Locale.ROOT keeps the uppercase result the same whatever language the device
                // uses.
                shortId = r3.e_2.N0(deviceId, 8).toUpperCase(Locale.ROOT);
                j3.j_2.d(shortId, "toUpperCase(...)");
            } else {
                shortId = "\u2014\u2014\u2014";
            }

            // Count delivered orders
            List orders = state.history;
            int size;
            // An empty history gives 0 delivered and skips the loop.
            if (orders != null && orders.isEmpty()) {
                size = 0;
            } else {
                Iterator iterator = orders.iterator();
                size = 0;
                while (iterator.hasNext()) {
                    // Status must equal "delivered" exactly, case included. The ++size < 0 test
                    // throws once the count wraps past Integer.MAX_VALUE.
                    if (((OrderItem) iterator.next()).status.equals("delivered") && ++size < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // The 100.0 forces a double division so small ratios don't truncate to 0, e.g. 2 of 3
            // delivered gives 66.67, which rounds to 67.
            int result;
            if (!orders.isEmpty()) {
                result = (int) Math.round(size * 100.0 / orders.size());
            } else {
                result = 0;
            }

            long backgroundColor = ColorPalette.BACKGROUND;
            F2.f_2 defaultShape = X.I_2.a;
            Q.o_2 scrollModifier = androidx.compose.foundation.layout.b_2.j(h2.a_2.f0(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.c,
                    backgroundColor, defaultShape), h2.a_2.b0(composer)), Spacing.LARGE, 0.0F, 2);
            float mediumSpacing = Spacing.MEDIUM;
            Q.o_2 screenModifier = androidx.compose.foundation.layout.b_2.l(scrollModifier, 0.0F, mediumSpacing, 0.0F, 48, 5);
            r.d_2 columnArrangement = r.j_2.b;
            Q.e_2 startAlignment = Q.b_2.p;
            // Each layout block is opened with this same sequence and closed later by
            // composer.p(true). This one is closed by the last p(true) of the method, so opens and
            // closes must stay paired when blocks are added or removed.
            r.u_2 screenPolicy = r.s_2.a(columnArrangement, startAlignment, composer, 0);
            int screenKey = composer.P_3;
            E.p0 screenLocals = composer.m();
            Q.o_2 screenMaterialized = Q.a_2.d(composer, screenModifier);
            n0.j_2.b.getClass();
            n0.n_2 nodeFactory = n0.i_2.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            n0.h_2 setMeasurePolicy = n0.i_2.e;
            E.d_2.Q(composer, setMeasurePolicy, screenPolicy);
            n0.h_2 setLocals = n0.i_2.d;
            E.d_2.Q(composer, setLocals, screenLocals);
            n0.h_2 setCompositeKey = n0.i_2.f;
            // The composite key is written only when the node is new or the stored key differs.
            if (composer.O_3 || !j3.j_2.a(composer.K(), screenKey)) {
                A.m_2.q(screenKey, composer, screenKey, setCompositeKey);
            }
            n0.h_2 setModifier = n0.i_2.c;
            E.d_2.Q(composer, setModifier, screenMaterialized);

            // Header: logo, member id and coin balance
            Q.f_2 centerVertically = Q.b_2.n;
            r.g_2 headerSpacing = new r.g_2(mediumSpacing);
            Q.o_2 headerModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.c(emptyModifier, 1.0F),
                    0.0F, Spacing.SMALL, 1);
            r.L_2 headerPolicy = r.K_2.a(headerSpacing, centerVertically, composer, 48);
            int headerKey = composer.P_3;
            E.p0 headerLocals = composer.m();
            Q.o_2 headerMaterialized = Q.a_2.d(composer, headerModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            E.d_2.Q(composer, setMeasurePolicy, headerPolicy);
            E.d_2.Q(composer, setLocals, headerLocals);
            if (composer.O_3 || !j3.j_2.a(composer.K(), headerKey)) {
                A.m_2.q(headerKey, composer, headerKey, setCompositeKey);
            }
            E.d_2.Q(composer, setModifier, headerMaterialized);
            Q.g_2 center = Q.b_2.h;
            // The logo is a 42-unit circle filled with the primary text colour.
            Q.o_2 logoSize = androidx.compose.foundation.layout.b_2.n(emptyModifier, 42);
            v.d_2 roundShape = v.e_2.a;
            Q.o_2 logoClip = J3.m_2.j(logoSize, roundShape);
            long primaryTextColor = ColorPalette.TEXT_PRIMARY;
            Q.o_2 logoModifier = androidx.compose.foundation.a_2.a(logoClip, primaryTextColor, defaultShape);
            l0.G_2 logoPolicy = r.n_2.e(center, false);
            int logoKey = composer.P_3;
            E.p0 logoLocals = composer.m();
            Q.o_2 logoMaterialized = Q.a_2.d(composer, logoModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            E.d_2.Q(composer, setMeasurePolicy, logoPolicy);
            E.d_2.Q(composer, setLocals, logoLocals);
            if (composer.O_3 || !j3.j_2.a(composer.K(), logoKey)) {
                A.m_2.q(logoKey, composer, logoKey, setCompositeKey);
            }
            E.d_2.Q(composer, setModifier, logoMaterialized);
            B0.s_2 displayFont = IconSet.DISPLAY;
            long surfaceColor = ColorPalette.SURFACE;
            // The monogram is drawn in the surface colour so it stands out against the
            // primary-coloured circle.
            f0.c_2.f("IG", displayFont, 13, surfaceColor, null, null, 1.0, null, 0, 0, null, composer, 1573254, 0, 1968);
            // Closes the logo box.
            composer.p(true);
            Q.o_2 titleModifier = r.M_2.a();
            r.u_2 titlePolicy = r.s_2.a(columnArrangement, startAlignment, composer, 0);
            int titleKey = composer.P_3;
            E.p0 titleLocals = composer.m();
            Q.o_2 titleMaterialized = Q.a_2.d(composer, titleModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            E.d_2.Q(composer, setMeasurePolicy, titlePolicy);
            E.d_2.Q(composer, setLocals, titleLocals);
            if (composer.O_3 || !j3.j_2.a(composer.K(), titleKey)) {
                A.m_2.q(titleKey, composer, titleKey, setCompositeKey);
            }
            E.d_2.Q(composer, setModifier, titleMaterialized);
            B0.s_2 titleFont = IconSet.TITLE;
            f0.c_2.f("Member", titleFont, 14, primaryTextColor, null, null, -0.2, null, 0, 0, null, composer, 390, 0, 1968);
            // The short id sits under the "Member" title with 2 units of top padding.
            f0.c_2.f(shortId, B0.p_2.e, 11, ColorPalette.TEXT_TERTIARY, androidx.compose.foundation.layout.b_2.l(emptyModifier, 0.0F, 2, 0.0F, 0.0F, 13),
                    null, 0.0, null, 0, 0, null, composer, 24960, 0, 2016);
            // Closes the title column.
            composer.p(true);
            // The value 5 serves as the chip's spacing, its vertical padding and the size of the
            // accent dot, so changing it resizes all three.
            float chipPadding = 5;
            r.g_2 chipSpacing = new r.g_2(chipPadding);
            float chipRadius = Dimens.CHIP_RADIUS;
            Q.o_2 chipBackground = androidx.compose.foundation.a_2.a(J3.m_2.j(emptyModifier, v.e_2.a(chipRadius)), ColorPalette.CHIP_BACKGROUND, defaultShape);
            // A width of 1 is shared by the chip border, the card borders and every divider, both
            // vertical and horizontal.
            float borderWidth = 1;
            Q.o_2 chipModifier = androidx.compose.foundation.layout.b_2.i(J3.m_2.h(chipBackground, borderWidth, ColorPalette.CHIP_BORDER, v.e_2.a(chipRadius)), 10, chipPadding);
            r.L_2 chipPolicy = r.K_2.a(chipSpacing, centerVertically, composer, 54);
            int chipKey = composer.P_3;
            E.p0 chipLocals = composer.m();
            Q.o_2 chipMaterialized = Q.a_2.d(composer, chipModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            E.d_2.Q(composer, setMeasurePolicy, chipPolicy);
            E.d_2.Q(composer, setLocals, chipLocals);
            if (composer.O_3 || !j3.j_2.a(composer.K(), chipKey)) {
                A.m_2.q(chipKey, composer, chipKey, setCompositeKey);
            }
            E.d_2.Q(composer, setModifier, chipMaterialized);
            Q.o_2 dotModifier = J3.m_2.j(androidx.compose.foundation.layout.b_2.n(emptyModifier, chipPadding), roundShape);
            long accentColor = ColorPalette.ACCENT;
            r.n_2.a(androidx.compose.foundation.a_2.a(dotModifier, accentColor, defaultShape), composer, 0);
            // The balance text is CoinFormatter's output with " coins" appended.
            f0.c_2.f(CoinFormatter.format(state.balance).concat(" coins"), titleFont, 11, accentColor, null, null, 0.0, null, 0, 0, null, composer, 384, 0, 2032);
            // The first call closes the chip row and the second closes the header row.
            composer.p(true);
            composer.p(true);

            // Stats card: orders, delivered, success rate
            Q.o_2 statsPadding = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.c(emptyModifier, 1.0F),
                    0.0F, 0.0F, 0.0F, Spacing.XLARGE, 7);
            float cardRadius = Dimens.CARD_RADIUS;
            Q.o_2 statsBackground = androidx.compose.foundation.a_2.a(J3.m_2.j(f0.c_2.l(statsPadding, 1, v.e_2.a(cardRadius)), v.e_2.a(cardRadius)), surfaceColor,
                    defaultShape);
            long borderColor = ColorPalette.BORDER;
            Q.o_2 statsModifier = J3.m_2.h(statsBackground, borderWidth, borderColor, v.e_2.a(cardRadius));
            r.L_2 statsPolicy = r.K_2.a(r.j_2.a, Q.b_2.m, composer, 0);
            int statsKey = composer.P_3;
            E.p0 statsLocals = composer.m();
            Q.o_2 statsMaterialized = Q.a_2.d(composer, statsModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            E.d_2.Q(composer, setMeasurePolicy, statsPolicy);
            E.d_2.Q(composer, setLocals, statsLocals);
            if (composer.O_3 || !j3.j_2.a(composer.K(), statsKey)) {
                A.m_2.q(statsKey, composer, statsKey, setCompositeKey);
            }
            E.d_2.Q(composer, setModifier, statsMaterialized);
            // "Orders" counts every history entry, whatever its status, while "Delivered" counts
            // only delivered ones.
            StatItem(String.valueOf(orders.size()), "Orders", primaryTextColor, r.M_2.a(), composer, 48);
            Q.o_2 dividerWidth = androidx.compose.foundation.layout.b_2.r(borderWidth);
            // The vertical dividers between the three stat cells have a fixed height of 40.
            float dividerHeight = 40;
            r.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.e(dividerWidth, dividerHeight), borderColor, defaultShape)
                    .f(new VerticalAlignElement()), composer, 0);
            StatItem(String.valueOf(size), "Delivered", accentColor, r.M_2.a(), composer, 48);
            r.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.r(borderWidth),
                    dividerHeight), borderColor, defaultShape).f(new VerticalAlignElement()), composer, 0);
            StatItem(result + "%", "Success", ColorPalette.SUCCESS, r.M_2.a(), composer, 48);
            // Closes the stats row.
            composer.p(true);

            // Menu sections, each a card of link rows
            composer.U(1100950949);
            for (MenuSection section : (List<MenuSection>) AccountScreen.sections) {
                Q.o_2 sectionModifier = androidx.compose.foundation.layout.b_2.l(emptyModifier, 0.0F, 0.0F, 0.0F, Spacing.SMALL, 7);
                r.d_2 sectionArrangement = r.j_2.b;
                r.u_2 sectionPolicy = r.s_2.a(sectionArrangement, startAlignment, composer, 0);
                int sectionKey = composer.P_3;
                E.p0 sectionLocals = composer.m();
                Q.o_2 sectionMaterialized = Q.a_2.d(composer, sectionModifier);
                n0.j_2.b.getClass();
                n0.n_2 sectionNodeFactory = n0.i_2.b;
                composer.Y();
                if (composer.O_3) {
                    composer.l(sectionNodeFactory);
                } else {
                    composer.h0();
                }
                n0.h_2 sectionSetMeasurePolicy = n0.i_2.e;
                E.d_2.Q(composer, sectionSetMeasurePolicy, sectionPolicy);
                n0.h_2 sectionSetLocals = n0.i_2.d;
                E.d_2.Q(composer, sectionSetLocals, sectionLocals);
                n0.h_2 sectionSetCompositeKey = n0.i_2.f;
                if (composer.O_3 || !j3.j_2.a(composer.K(), sectionKey)) {
                    A.m_2.q(sectionKey, composer, sectionKey, sectionSetCompositeKey);
                }
                n0.h_2 sectionSetModifier = n0.i_2.c;
                E.d_2.Q(composer, sectionSetModifier, sectionMaterialized);
                // Section titles are shown uppercased with Locale.ROOT, independent of the device
                // language.
                String sectionTitle = section.title.toUpperCase(Locale.ROOT);
                j3.j_2.d(sectionTitle, "toUpperCase(...)");
                f0.c_2.f(sectionTitle, IconSet.TITLE, 10, ColorPalette.TEXT_TERTIARY,
                        androidx.compose.foundation.layout.b_2.l(emptyModifier, 0.0F, 0.0F, 0.0F, Spacing.XSMALL, 7), null, 0.8, null, 0,
                        0, null, composer, 1573248, 0, 1952);
                Q.o_2 cardWidth = androidx.compose.foundation.layout.b_2.c(emptyModifier, 1.0F);
                float sectionRadius = Dimens.CARD_RADIUS;
                Q.o_2 cardModifier = J3.m_2.h(androidx.compose.foundation.a_2.a(J3.m_2.j(f0.c_2.l(cardWidth, 1, v.e_2.a(sectionRadius)),
                        v.e_2.a(sectionRadius)), ColorPalette.SURFACE, defaultShape), borderWidth, ColorPalette.BORDER, v.e_2.a(sectionRadius));
                r.u_2 cardPolicy = r.s_2.a(sectionArrangement, startAlignment, composer, 0);
                int cardKey = composer.P_3;
                E.p0 cardLocals = composer.m();
                Q.o_2 cardMaterialized = Q.a_2.d(composer, cardModifier);
                composer.Y();
                if (composer.O_3) {
                    composer.l(sectionNodeFactory);
                } else {
                    composer.h0();
                }
                E.d_2.Q(composer, sectionSetMeasurePolicy, cardPolicy);
                E.d_2.Q(composer, sectionSetLocals, cardLocals);
                if (composer.O_3 || !j3.j_2.a(composer.K(), cardKey)) {
                    A.m_2.q(cardKey, composer, cardKey, sectionSetCompositeKey);
                }
                E.d_2.Q(composer, sectionSetModifier, cardMaterialized);
                // This group wraps all rows of one section and is closed by the first
                // composer.p(false) after the row loop.
                composer.U(-1206293936);
                List items = section.items;
                Iterator iterator = items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int nextIndex = index + 1;
                    // The index only turns negative after wrapping past Integer.MAX_VALUE. In that
                    // case the loop stops through X2.m_2.b0() and throw null.
                    if (index < 0) {
                        X2.m_2.b0();
                        throw null;
                    }
                    MenuItem item = (MenuItem) element;
                    Q.o_2 rowWidth = androidx.compose.foundation.layout.b_2.c(emptyModifier, 1.0F);
                    composer.U(1899503302);
                    // The non-short-circuit | makes both comparisons always run. With || the
                    // second would be skipped whenever the first is true.
                    boolean inputsChanged = composer.h(context) | composer.f(item);
                    Object remembered = composer.K();
                    // A new click callback is built only when context or item compares as changed,
                    // or when composer.K() returns E.l_2.a. Otherwise the stored one is reused.
                    if (inputsChanged || remembered == E.l_2.a) {
                        remembered = new MenuActionCallback(context, 0, item);
                        composer.e0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.p(false);
                    Q.o_2 clickableModifier = androidx.compose.foundation.a_2.e(rowWidth, false, null, onClick, 7);
                    items.size();
                    Q.o_2 rowModifier = clickableModifier.f(emptyModifier);
                    float rowPadding = Spacing.MEDIUM;
                    Q.o_2 paddedRow = androidx.compose.foundation.layout.b_2.i(rowModifier, rowPadding, 13);
                    r.L_2 rowPolicy = r.K_2.a(r.j_2.a, centerVertically, composer, 48);
                    int rowKey = composer.P_3;
                    E.p0 rowLocals = composer.m();
                    Q.o_2 rowMaterialized = Q.a_2.d(composer, paddedRow);
                    n0.j_2.b.getClass();
                    n0.n_2 rowNodeFactory = n0.i_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(rowNodeFactory);
                    } else {
                        composer.h0();
                    }
                    E.d_2.Q(composer, n0.i_2.e, rowPolicy);
                    E.d_2.Q(composer, n0.i_2.d, rowLocals);
                    n0.h_2 rowSetCompositeKey = n0.i_2.f;
                    if (composer.O_3 || !j3.j_2.a(composer.K(), rowKey)) {
                        A.m_2.q(rowKey, composer, rowKey, rowSetCompositeKey);
                    }
                    E.d_2.Q(composer, n0.i_2.c, rowMaterialized);
                    // The icon's end padding equals the row padding, which spaces it from the
                    // label.
                    MenuIcons.MenuIcon(item.icon, 16, ColorPalette.TEXT_SECONDARY, androidx.compose.foundation.layout.b_2.l(emptyModifier, 0.0F, 0.0F, rowPadding, 0.0F, 11), composer,
                            48, 0);
                    f0.c_2.f(item.label, IconSet.BODY, 14, ColorPalette.TEXT_PRIMARY, r.M_2.a(), null, -0.2, null, 0, 0, null, composer, 384, 0, 1952);
                    MenuIcons.MenuIcon("chevron-right", 16, ColorPalette.ICON_MUTED, null, composer, 54, 8);
                    composer.p(true);
                    composer.U(-1206266988);
                    // Divider between rows, not after the last one
                    if (index < items.size() - 1) {
                        r.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.c(emptyModifier,
                                1.0F), borderWidth), ColorPalette.BORDER, defaultShape), composer, 0);
                    }
                    composer.p(false);
                    index = nextIndex;
                }
                // These close, in order, the row group, the card column and the section column.
                composer.p(false);
                composer.p(true);
                composer.p(true);
            }
            // Closes the group opened before the section loop.
            composer.p(false);
            f0.c_2.f("Sample App \u00b7 v1.1.1", IconSet.CAPTION, 11, ColorPalette.TEXT_TERTIARY,
                    androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.c(emptyModifier, 1.0F), 0.0F,
                    Spacing.SMALL, 0.0F, 0.0F, 13), null, 0.0, new H0.g_2(3), 0, 0, null, composer, 384, 0, 1888);
            // Closes the screen column.
            composer.p(true);
        }
        u0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The callback is given the original changed value, not dirty.
            scopeUpdate.d = new MenuSectionLambda(state, changed, 0);
        }
    }

    /* ===================== STAT ITEM ===================== */

    public static final void StatItem(String value, String label, long color, Q.o_2 modifier, E.p_2 composer, int changed) {
        // Renders one stat cell: a large value over a small caption, horizontally centred.
        composer.W(1013032836);
        int dirty;
        // Each parameter gets two bits in dirty: value uses 4/2, label 32/16, color 256/128 and
        // modifier 2048/1024, where the larger value marks a change.
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // The mask 0x493 is 1171. Matching 1170 means all four parameters are marked unchanged and
        // bit 0 is clear, and only then is the body skipped.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            Q.e_2 centerHorizontally = Q.b_2.q;
            Q.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, Spacing.MEDIUM, 1);
            r.u_2 columnPolicy = r.s_2.a(r.j_2.b, centerHorizontally, composer, 48);
            int compositeKey = composer.P_3;
            E.p0 localMap = composer.m();
            Q.o_2 materialized = Q.a_2.d(composer, paddedModifier);
            n0.j_2.b.getClass();
            n0.n_2 nodeFactory = n0.i_2.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            E.d_2.Q(composer, n0.i_2.e, columnPolicy);
            E.d_2.Q(composer, n0.i_2.d, localMap);
            n0.h_2 setCompositeKey = n0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.K(), compositeKey)) {
                A.m_2.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            E.d_2.Q(composer, n0.i_2.c, materialized);
            // dirty & 0xe passes the value bits through unchanged. The shift << 3 moves the color
            // bits from 0x380 up to 0x1c00.
            f0.c_2.f(value, IconSet.DISPLAY, 18, color, null, null, -0.4, null, 0, 0, null, composer, dirty & 0xe | 0x180 | dirty << 3 & 0x1c00,
                    0, 1968);
            // The shift >> 3 moves the label bits from 0x70 down to 0xe.
            f0.c_2.f(label, IconSet.CAPTION, 10, ColorPalette.TEXT_SECONDARY,
                    androidx.compose.foundation.layout.b_2.l(Q.l_2.a, 0.0F, 2, 0.0F, 0.0F, 13), null, 0.0, null, 0, 0,
                    null, composer, dirty >> 3 & 0xe | 0x6180, 0, 2016);
            composer.p(true);
        }
        u0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The callback is given the original changed value, not dirty.
            scopeUpdate.d = new StatItemLambda(value, label, color, modifier, changed, 1);
        }
    }
}
