// Stands in for androidx.compose.ui.graphics.Color's statics on packed long colours (equals, toString, White, Transparent), whose mangled forms Java cannot reach.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    // Color.equals-impl0(long, long)
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    // Color.Companion.getWhite-0d7_KjU()
    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    // Color.toString-impl(long)
    @JvmStatic
    fun toString(v: Long): String = Color(v.toULong()).toString()

    // Color.Companion.getTransparent-0d7_KjU(); only used as the colour of a 0-width border
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()
}
