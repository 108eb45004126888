package F

// Stand-in for the argument stacks of androidx.compose.runtime.changelist.Operations (private there): g and h mask the int
// and object arguments pushed so far, c/d and e/f hold the int and object arguments and their sizes, and l0()
// is the operation on top.
class D_2(private val top: Op) {
    @JvmField var g = 0
    @JvmField var h = 0
    @JvmField var c = IntArray(16)
    @JvmField var d = 0
    @JvmField var e = arrayOfNulls<Any?>(16)
    @JvmField var f = 0

    fun l0(): Op = top

    // An operation (androidx.compose.runtime.changelist.Operation): a_3 int and b object arguments, named by b(i) and c(i).
    abstract class Op(@JvmField val a_3: Int, @JvmField val b: Int) {
        abstract fun b(parameter: Int): String

        abstract fun c(parameter: Int): String
    }
}
