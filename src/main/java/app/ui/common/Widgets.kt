/*
 * Two helpers for the promo area: a horizontal lazy row of banner cards, and a link opener that
 * falls back to a toast.
 */
@file:JvmName("Widgets")

package app.ui.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.account.LazyRowContent
import app.api.Banner

/**
 * The promo banners as a horizontal row of cards (LazyRowContent, one ListComposable card each).
 * Every caller passes flag true; the row looks the same either way.
 */
@Composable
fun ItemList(items: List<Banner>, flag: Boolean) {
    val context = LocalContext.current
    LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // The banners are copied into a new ArrayList before LazyRowContent gets them, and the row
        // builder it returns is run on this LazyListScope.
        LazyRowContent(ArrayList(items), 10f, context).invoke(this)
    }
}

/**
 * Opens url in the browser. When no app can open it, the url is shown as a toast instead.
 */
fun showToast(context: Context, url: String) {
    try {
        // NEW_TASK is added because the context may not be an activity, and starting an activity
        // from a non-activity context requires it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // Only a missing handler falls back to the toast; any other exception from startActivity
        // propagates to the caller.
        Toast.makeText(context, url, Toast.LENGTH_SHORT).show()
    }
}
