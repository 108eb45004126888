// Stands in for the image loader's async image composable: hands on to Coil's AsyncImage (coil.compose.AsyncImage), whose many defaulted parameters Java cannot pass.
@file:JvmName("CoilImage")

package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The image at url, cropped to fill modifier's box; the box stays empty until it loads, or if it can't. */
@Composable
fun asyncImage(url: String, modifier: Modifier) {
    AsyncImage(url, null, modifier, contentScale = ContentScale.Crop)
}
