/*
 * Draws the Wallet screen as one column: a brand header, a balance card whose full-width button
 * calls onGoEarn, a History heading with a spinner while the wallet loads, and a lazy list of
 * WalletTxRow entries. Each row decides income or spending from its type alone and prints the
 * unsigned amount after a matching sign. It draws a divider below every row but the last. Every
 * value comes from the UiState passed in, and nothing here holds state of its own.
 */
@file:JvmName("ListFactory")

package app.ui.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.account.CoinFormatter.format as formatCount
import app.agent.UiState
import app.api.WalletTx
import app.ui.AppIcon
import app.ui.AppText
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import app.ui.theme.AppRadii
import app.ui.theme.AppSpacing
import app.util.BrandHeader
import kotlin.math.abs

/**
 * The Wallet tab: the balance, a way to the Earn tab and the coin history (UiState.transactions).
 */
@Composable
fun ItemsList(state: UiState, onGoEarn: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.ScreenBackground)
            .statusBarsPadding()
            .padding(horizontal = AppSpacing.XL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits above the card, with the larger gap below it.
        Box(Modifier.padding(top = AppSpacing.XS, bottom = AppSpacing.L)) { BrandHeader() }
        // The balance card's shadow, clip and border all use the same AppRadii.Large shape, so
        // their corners line up.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(3.dp, RoundedCornerShape(AppRadii.Large))
                .clip(RoundedCornerShape(AppRadii.Large))
                .background(AppColors.Surface)
                .border(1.dp, AppColors.Border, RoundedCornerShape(AppRadii.Large))
                .padding(AppSpacing.L)
        ) {
            AppText("Balance", AppFonts.SemiBold, 12, AppColors.LabelText)
            Row(
                modifier = Modifier.padding(top = 4.dp, bottom = AppSpacing.M),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // The balance goes through the shared CoinFormatter, the same format the history
                // amounts use.
                AppText(formatCount(state.balance), AppFonts.Bold, 32, AppColors.HeadingText, letterSpacing = -1.0)
                AppText("coins", AppFonts.Medium, 13, AppColors.BodyText, modifier = Modifier.padding(bottom = 5.dp))
            }
            // clickable comes after clip, so the press feedback stays inside the rounded button,
            // and the whole 44 dp row is the touch target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(AppRadii.Small))
                    .background(AppColors.Accent)
                    .clickable { onGoEarn() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppIcon("crown-outline", 16, AppColors.Surface, Modifier.padding(end = 6.dp))
                AppText("Earn coins", AppFonts.SemiBold, 14, AppColors.Surface)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.XL, bottom = AppSpacing.S),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText("History", AppFonts.SemiBold, 15, AppColors.HeadingText)
            // The spinner shows beside History only while the wallet loads, even when rows are
            // already listed.
            if (state.loadingWallet) {
                CircularProgressIndicator(Modifier.size(16.dp), color = AppColors.Accent, strokeWidth = 2.dp)
            }
        }
        val transactions = state.transactions
        // The empty message waits for loading to end, so a first fetch shows the spinner and not a
        // false "No coin history yet".
        if (transactions.isEmpty() && !state.loadingWallet) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.XL),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppIcon("history", 26, AppColors.HintText)
                AppText("No coin history yet", AppFonts.Medium, 13, AppColors.HintText, modifier = Modifier.padding(top = AppSpacing.S))
            }
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(AppRadii.Medium))
                .background(AppColors.Surface)
        ) {
            // isLast is true only for the final index; with 3 rows, index 2 is last and draws no
            // divider.
            itemsIndexed(transactions) { index, tx -> WalletTxRow(tx, index == transactions.size - 1) }
        }
    }
}

/**
 * One history row: coins in (anything but type "spend") with a green arrow and "+", coins out
 * with "−".
 */
@Composable
fun WalletTxRow(tx: WalletTx, isLast: Boolean) {
    // Only the exact type "spend" counts as spending, so every other type shows as income.
    val income = tx.type != "spend"
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppSpacing.L, vertical = AppSpacing.M),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.M),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape)
                .background(if (income) AppColors.BrandTint else AppColors.MutedSurface),
            contentAlignment = Alignment.Center
        ) {
            // Income gets an accent arrow pointing down-left, and spending gets a secondary-colour
            // arrow pointing up-right.
            AppIcon(if (income) "arrow-bottom-left" else "arrow-top-right", 16, if (income) AppColors.Accent else AppColors.SecondaryText)
        }
        // weight(1f) gives the texts all the width the icon and the amount leave, which keeps the
        // amount at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            AppText(tx.title, AppFonts.Medium, 13, AppColors.HeadingText, maxLines = 1, overflow = 2)
            AppText(tx.date, AppFonts.Regular, 11, AppColors.HintText, modifier = Modifier.padding(top = 2.dp))
        }
        // The sign comes from the type and the digits from abs. A stored -200 spend shows −200 and
        // a stored 50 income shows +50, while a negative amount on a non-spend type still shows +.
        AppText(
            (if (income) "+" else "\u2212") + formatCount(abs(tx.amount)), AppFonts.SemiBold, 14,
            if (income) AppColors.Accent else AppColors.HeadingText
        )
    }
    // The divider separates rows, so the last row omits it.
    if (!isLast) {
        Box(Modifier.fillMaxWidth().height(1.dp).background(AppColors.Divider))
    }
}
