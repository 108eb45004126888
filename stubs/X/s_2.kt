// Stands in for X.s_2, R8's merge of androidx.compose.ui.graphics.Color statics (equals, toString, colour constants) on packed long colours, which Java cannot reach.
package X

import androidx.compose.ui.graphics.Color

object s_2 {
    // Color.equals-impl0(long, long)
    @JvmStatic
    fun c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    // Color.Companion.getWhite-0d7_KjU()
    @JvmField
    val c: Long = Color.White.value.toLong()

    // Color.toString-impl(long)
    @JvmStatic
    fun i(v: Long): String = Color(v.toULong()).toString()

    // Color.Companion.getTransparent-0d7_KjU(); only used as the colour of a 0-width border
    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    // A class-init trigger left where R8 inlined Color.hashCode-impl; never used.
    @JvmField
    val h: Int = 0
}
