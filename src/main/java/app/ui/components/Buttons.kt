/*
 * Builds the cards of the Earn tab, which Java sees as static methods of the class Buttons. Each
 * composable reads plain UiState fields and callbacks and keeps only local UI state: clocks
 * refreshed by jobs started in LaunchedEffect, and the proof form's text, picture and sent flag.
 * Toolbar chooses between the verdict banner, the active claim card and the find-task card;
 * ProviderClaimCard and TaskButton both embed ProofForm, which hands an Attachment to the caller's
 * submit callback. EarnCard gives every card the same frame, and clockText formats every timer.
 */
@file:JvmName("Buttons")

package app.ui.components

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.Attachment
import app.account.AttachmentLoader
import app.account.CoinFormatter.format as formatCount
import app.account.CountdownJob
import app.account.PollUntilJob
import app.account.ProgressPulseJob
import app.account.TaskCardContent
import app.account.TimedWaitJob
import app.agent.UiState
import app.api.ProviderClaim
import app.api.TaskActionResult
import app.api.TaskItem
import app.ui.AppIcon
import app.ui.AppText
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import app.ui.theme.AppRadii
import app.ui.theme.AppSpacing
import app.util.rememberActivityResultLauncher
import java.util.Locale

/*
 * The pieces of the Earn tab (SharedUtils.EarnScreen). Proofs are handed on as an Attachment
 * (text and image bytes) read by AttachmentLoader.
 */

/** The heading of the Earn tab. */
@Composable
fun PrimaryButtons() {
    Column {
        AppText("Earn coins", AppFonts.Regular, 21, AppColors.PrimaryText, letterSpacing = -0.7)
        AppText(
            "Subscribe to channels and do tasks \u2014 every approved proof pays coins.", AppFonts.Medium, 12,
            AppColors.BodyText, modifier = Modifier.padding(top = 2.dp)
        )
    }
}

/** What the task list shows when it is empty. */
@Composable
fun SecondaryButtons() {
    AppText("No tasks right now", AppFonts.Medium, 13, AppColors.HintText)
}

@Composable
fun ButtonSpacer(modifier: Modifier) {
    // Only the caller's modifier sizes the spacer; with no size it takes no space.
    Spacer(modifier)
}

/** The full-width dark button; a disabled one is faded and ignores clicks. */
@Composable
fun ActionButton(enabled: Boolean, label: String, onClick: () -> Unit) {
    // clip comes before background and clickable, so the fill and the touch ripple both follow the
    // rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(AppRadii.Small))
            .background(if (enabled) AppColors.PrimaryText else AppColors.PrimaryText.copy(alpha = 0.3f))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        AppText(label, AppFonts.SemiBold, 14, AppColors.CardSurface)
    }
}

/** The daily bonus: claimable now, or the time until it is (counted down by CountdownJob). */
@Composable
fun ActionButton(state: UiState, onClaim: () -> Unit) {
    // remember seeds the countdown from the state only once; after that its value comes from what
    // CountdownJob writes to it.
    val left = remember { mutableStateOf(state.dailyBonusResetIn) }
    // LaunchedEffect cancels and restarts the job when either key changes, so a new reset time or
    // claim state starts a fresh countdown.
    LaunchedEffect(state.canClaimBonus, state.dailyBonusResetIn) { CountdownJob(state.canClaimBonus, state, left) }
    EarnCard {
        AppText("Daily bonus", AppFonts.SemiBold, 12, AppColors.LabelText, modifier = Modifier.padding(bottom = AppSpacing.S))
        if (state.canClaimBonus) {
            // The button is disabled while a claim is in flight, so a second tap cannot send
            // another claim, and its label shows progress meanwhile.
            ActionButton(
                !state.claimingBonus,
                if (state.claimingBonus) "Claiming\u2026" else "Claim " + formatCount(state.dailyBonusAmount) + " coins",
                onClaim
            )
        } else {
            // clockText reads the count as seconds; e.g. 3725 shows as 1:02:05.
            AppText("Next bonus in " + clockText(left.value.toLong()), AppFonts.Medium, 13, AppColors.BodyText)
        }
    }
}

/**
 * The channel part of the Earn tab: the last verification result, then the claim being worked on,
 * or the way to find one (waiting out the cooldown and the search with PollUntilJob).
 */
@Composable
fun Toolbar(
    state: UiState,
    onFindTask: () -> Unit,
    onCancelClaim: () -> Unit,
    onDismissResult: () -> Unit,
    onSubmitProof: (Attachment) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.L)) {
        val result = state.verifyResult
        if (result != null) {
            // A verdict that ends the claim (paid, no attempts left, expired) closes the claim with its OK.
            val endsClaim = state.currentClaim != null && (result.approved || result.exhausted || result.expired)
            // Any other verdict only dismisses the banner and leaves the claim or search card in
            // place.
            ResultBanner(result, if (endsClaim) onCancelClaim else onDismissResult)
        }
        val claim = state.currentClaim
        if (claim != null) {
            // The claim card also gets the result, so its proof form can react when a verdict
            // arrives.
            ProviderClaimCard(claim, state.claimDeadlineAt, result, onSubmitProof, onCancelClaim)
        } else {
            // Wall-clock time in ms, seeded here and handed to PollUntilJob along with the state.
            val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
            // Restarted whenever the cooldown end, the search end or the searching flag changes.
            LaunchedEffect(state.cooldownUntil, state.searchUntil, state.searchingTask) { PollUntilJob(state, now) }
            // The later deadline wins: a cooldown ending 90000 ms from now and a search ending
            // 30000 ms from now give 90000, shown as 1:30; zero or less means ready.
            val waitMs = maxOf(state.cooldownUntil, state.searchUntil) - now.longValue
            // Either flag counts as a search in progress and disables the button.
            val searching = state.findingTask || state.searchingTask
            EarnCard {
                AppText("Subscribe to a channel", AppFonts.SemiBold, 15, AppColors.HeadingText)
                AppText(
                    state.claimMessage ?: "Find a channel, subscribe and send a screenshot to earn coins.",
                    AppFonts.Regular, 12, AppColors.BodyText, modifier = Modifier.padding(top = 4.dp, bottom = AppSpacing.M)
                )
                // The bar exists only while searching; leaving this branch forgets the Animatable,
                // so the next search starts again from 0.
                if (searching) {
                    // A bar that fills over about two seconds while the search runs.
                    val pulse = remember { Animatable(0f) }
                    // Keyed on Unit, the job starts once each time the bar enters composition and
                    // is cancelled when it leaves.
                    LaunchedEffect(Unit) { ProgressPulseJob(pulse) }
                    Box(
                        Modifier.fillMaxWidth().padding(bottom = AppSpacing.M).height(3.dp)
                            .clip(RoundedCornerShape(AppRadii.Pill)).background(AppColors.Track)
                    ) {
                        // fillMaxWidth takes pulse as a fraction, so values from 0 to 1 widen the
                        // accent bar across the track.
                        Box(Modifier.fillMaxWidth(pulse.value).height(3.dp).background(AppColors.Accent))
                    }
                }
                // Enabled only when no search runs and no wait remains; the label checks searching
                // first, so a search during a cooldown still reads Searching.
                ActionButton(
                    !searching && waitMs <= 0L,
                    if (searching) "Searching\u2026" else if (waitMs > 0L) "Next task in " + clockText(waitMs / 1000) else "Find a task",
                    onFindTask
                )
            }
        }
    }
}

/**
 * The claimed channel (TaskCardContent kind 0), the time left before deadlineAt, when it is given
 * back with onCancel, and the screenshot proof.
 */
@Composable
fun ProviderClaimCard(
    claim: ProviderClaim,
    deadlineAt: Long,
    result: TaskActionResult?,
    onSubmitProof: (Attachment) -> Unit,
    onCancel: () -> Unit
) {
    // Seeded with the current time in ms; TimedWaitJob gets this holder together with the
    // deadline.
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Restarted when deadlineAt changes; TimedWaitJob is given onCancel, so it can give the claim
    // back.
    LaunchedEffect(deadlineAt) { TimedWaitJob(deadlineAt, now, onCancel) }
    EarnCard {
        // TaskCardContent builds a composable lambda that is called at once with the current
        // composer.
        TaskCardContent(0, claim).invoke(currentComposer, 0)
        // Past the deadline the difference goes negative, and clockText then shows 0:00.
        AppText(
            "Time left " + clockText((deadlineAt - now.longValue) / 1000),
            AppFonts.Medium, 12, AppColors.HintText, modifier = Modifier.padding(vertical = AppSpacing.S)
        )
        // A claim proof is a screenshot only; no text is asked for.
        ProofForm(false, true, result, onSubmitProof)
        AppText(
            "Cancel", AppFonts.Medium, 13, AppColors.BodyText,
            modifier = Modifier.padding(top = AppSpacing.M).clickable { onCancel() }
        )
    }
}

/** One task of the list; a task not yet completed opens with onClick. */
@Composable
fun TaskItemCard(task: TaskItem, onClick: () -> Unit) {
    EarnCard {
        // A completed task's row ignores clicks, and its description is replaced by Completed.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = !task.completed, onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.M),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column takes the width the badge leaves, so long titles wrap instead of
            // pushing the badge off the row.
            Column(modifier = Modifier.weight(1f)) {
                AppText(task.title, AppFonts.SemiBold, 14, AppColors.HeadingText)
                AppText(
                    if (task.completed) "Completed" else task.description, AppFonts.Regular, 12, AppColors.BodyText,
                    modifier = Modifier.padding(top = 2.dp)
                )
            }
            RewardBadge(task.reward)
        }
    }
}

/** An opened task: its instructions and link (TaskCardContent), the last rejection and the proof. */
@Composable
fun TaskButton(task: TaskItem, result: TaskActionResult?, onSubmitProof: (Attachment) -> Unit, onClose: () -> Unit) {
    EarnCard {
        // Kind 1 renders a task, where the claim card passes kind 0 with a channel.
        TaskCardContent(1, task).invoke(currentComposer, 0)
        // isNullOrBlank hides both a missing and a whitespace-only reason.
        if (!task.lastReason.isNullOrBlank()) {
            AppText(task.lastReason, AppFonts.Medium, 12, AppColors.ErrorText, modifier = Modifier.padding(top = AppSpacing.S))
        }
        // The task's own flags decide which proof fields appear and which are required.
        ProofForm(task.requireText, task.requireImage, result, onSubmitProof)
        AppText(
            "Close", AppFonts.Medium, 13, AppColors.BodyText,
            modifier = Modifier.padding(top = AppSpacing.M).clickable { onClose() }
        )
    }
}

@Composable
fun ResultBanner(result: TaskActionResult, onDismiss: () -> Unit) {
    EarnCard { TaskActionResultContent(result, onDismiss) }
}

/** The verification result: coins earned, under review or not verified, with the server's message. */
@Composable
fun TaskActionResultContent(result: TaskActionResult, onDismiss: () -> Unit) {
    // A result counts as paid only when success and approved are both set; otherwise later picks
    // Under review over Not verified.
    val approved = result.success && result.approved
    AppText(
        if (approved) "+" + formatCount(result.reward) + " coins" else if (result.later) "Under review" else "Not verified",
        AppFonts.Bold, 17, if (approved) AppColors.Accent else AppColors.HeadingText
    )
    // The message wins over the reason; with neither, the line is empty but keeps its padding.
    AppText(
        result.message ?: result.reason ?: "", AppFonts.Regular, 13, AppColors.BodyText,
        modifier = Modifier.padding(top = 4.dp, bottom = AppSpacing.M), lineHeight = 19
    )
    ActionButton(true, "OK", onDismiss)
}

/** "+N coins" pill. */
@Composable
fun RewardBadge(coins: Long) {
    // Padding comes after background, so the tint also fills the space around the text.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(AppRadii.Pill))
            .background(AppColors.BrandTint)
            .padding(horizontal = 9.dp, vertical = 4.dp)
    ) {
        AppText("+" + formatCount(coins) + " coins", AppFonts.SemiBold, 12, AppColors.Accent)
    }
}

/** A numbered instruction. */
@Composable
fun StepRow(number: Int, text: String) {
    // Top alignment keeps the number level with the first line when the text wraps.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.S),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier.size(18.dp).clip(CircleShape).background(AppColors.BrandTint),
            contentAlignment = Alignment.Center
        ) {
            AppText(number.toString(), AppFonts.SemiBold, 10, AppColors.Accent)
        }
        AppText(text, AppFonts.Regular, 12, AppColors.BodyText, modifier = Modifier.weight(1f), lineHeight = 18)
    }
}

@Composable
private fun EarnCard(content: @Composable () -> Unit) {
    // Shadow first, then clip and background give a rounded filled card, the border is drawn over
    // it, and padding last insets only the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(1.dp, RoundedCornerShape(AppRadii.Medium))
            .clip(RoundedCornerShape(AppRadii.Medium))
            .background(AppColors.Surface)
            .border(1.dp, AppColors.Divider, RoundedCornerShape(AppRadii.Medium))
            .padding(AppSpacing.L)
    ) {
        content()
    }
}

/**
 * An optional text and an optional screenshot from the image picker. Submit reads the picture
 * with AttachmentLoader; the form then waits for the next result, and a successful one clears it.
 */
@Composable
private fun ProofForm(requireText: Boolean, requireImage: Boolean, result: TaskActionResult?, onSubmit: (Attachment) -> Unit) {
    val context = LocalContext.current
    // This form state survives recomposition but is dropped when the form leaves composition, e.g.
    // when the claim card goes away.
    val text = remember { mutableStateOf("") }
    val picked = remember { mutableStateOf<Uri?>(null) }
    val sent = remember { mutableStateOf(false) }
    // Runs when result changes: any new result re-enables Submit, and only a successful one clears
    // the text and picture, so a rejection keeps them for another try.
    LaunchedEffect(result) {
        if (result != null) {
            sent.value = false
            if (result.success) {
                text.value = ""
                picked.value = null
            }
        }
    }
    // The same contract instance is kept across recompositions for the launcher.
    val contract = remember { ActivityResultContracts.GetContent() }
    // A cancelled pick returns null and keeps the earlier picture.
    val launcher = rememberActivityResultLauncher(contract) { uri -> if (uri != null) picked.value = uri }
    if (requireText) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppSpacing.S)
                .clip(RoundedCornerShape(AppRadii.Small))
                .border(1.dp, AppColors.Border, RoundedCornerShape(AppRadii.Small))
                .padding(AppSpacing.M)
        ) {
            // The placeholder sits under the field in the same Box and disappears once anything is
            // typed.
            if (text.value.isEmpty()) {
                AppText("Your answer", AppFonts.Medium, 14, AppColors.HintText)
            }
            BasicTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = AppColors.PrimaryText, fontSize = 14.sp, fontFamily = AppFonts.Medium),
                cursorBrush = SolidColor(AppColors.PrimaryText)
            )
        }
    }
    if (requireImage) {
        // The border turns accent once a picture is chosen; a tap opens the picker for any image
        // type.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppSpacing.S)
                .clip(RoundedCornerShape(AppRadii.Small))
                .border(1.dp, if (picked.value != null) AppColors.Accent else AppColors.Border, RoundedCornerShape(AppRadii.Small))
                .clickable { launcher.launch("image/*") }
                .padding(AppSpacing.M),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.S),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(if (picked.value != null) "check-circle" else "image-plus", 16, AppColors.Accent)
            AppText(
                if (picked.value != null) "Screenshot selected" else "Choose screenshot",
                AppFonts.Medium, 13, AppColors.SecondaryText
            )
        }
    }
    // Each required part must be present, blank text failing, and a part not required is ignored;
    // with requireText false and requireImage true, the form is ready once a picture is chosen.
    val ready = (!requireText || text.value.isNotBlank()) && (!requireImage || picked.value != null)
    Box(Modifier.padding(top = AppSpacing.M)) {
        // Disabled while sent, so one tap sends one proof until the next result arrives.
        ActionButton(ready && !sent.value, if (sent.value) "Sending\u2026" else "Submit proof") {
            sent.value = true
            // AttachmentLoader gets the state holders rather than their values, so it reads the
            // text and picture as they are when it runs.
            AttachmentLoader(onSubmit, picked, context, text).invoke()
        }
    }
}

/** Whole seconds as "m:ss", or "h:mm:ss" from one hour; negative counts as 0. */
private fun clockText(seconds: Long): String {
    // Negative inputs become 0, so expired timers show 0:00.
    val s = seconds.coerceAtLeast(0L)
    // Below an hour minutes are not wrapped: 3599 gives 59:59, and 3600 gives 1:00:00.
    return if (s >= 3600) {
        // Locale.US keeps ASCII digits whatever the device locale.
        String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    } else {
        String.format(Locale.US, "%d:%02d", s / 60, s % 60)
    }
}
