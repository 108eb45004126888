package runtime

// Stand-in for the argument stacks of androidx.compose.runtime.changelist.Operations (private there): pushedIntMask and
// pushedObjectMask mask the int and object arguments pushed so far, intArgs/intArgsSize and objectArgs/objectArgsSize
// hold the int and object arguments and their sizes, and peekOperation() is the operation on top.
class OperationStacks(private val top: Operation) {
    @JvmField var pushedIntMask = 0
    @JvmField var pushedObjectMask = 0
    @JvmField var intArgs = IntArray(16)
    @JvmField var intArgsSize = 0
    @JvmField var objectArgs = arrayOfNulls<Any?>(16)
    @JvmField var objectArgsSize = 0

    /**
     * This is always the operation given to the constructor, whereas in Operations it is whichever
     * operation was pushed last.
     */
    fun peekOperation(): Operation = top

    // An operation (androidx.compose.runtime.changelist.Operation): ints int and objects object arguments, named by intParamName(i) and objectParamName(i).
    abstract class Operation(@JvmField val ints: Int, @JvmField val objects: Int) {
        abstract fun intParamName(parameter: Int): String

        abstract fun objectParamName(parameter: Int): String
    }
}
