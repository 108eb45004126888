// Stand-in for the image loader's async image composable (v1.v_2.b): hands on to Coil's AsyncImage.
@file:JvmName("v_2")

package v1

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The image at url, cropped to fill modifier's box; the box stays empty until it loads, or if it can't. */
@Composable
fun b(url: String, modifier: Modifier) {
    AsyncImage(url, null, modifier, contentScale = ContentScale.Crop)
}
