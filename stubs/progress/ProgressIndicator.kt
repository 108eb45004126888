// Stands in for androidx.compose.material.ProgressIndicatorKt.CircularProgressIndicator-LxG7B9w, whose Color/Dp-mangled form Java cannot call.
@file:JvmName("ProgressIndicatorKt")

package progress

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

// Same defaults as the library; strokeCap 0 Butt, 1 Round, 2 Square; trackColor 0 is Color.Transparent.
@Composable
fun circularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = MaterialTheme.colors.primary.value.toLong(),
    strokeWidth: Float = 4f,
    trackColor: Long = 0L,
    strokeCap: Int = 2
) = CircularProgressIndicator(
    modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()),
    when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square }
)
