// Stands in for androidx.compose.runtime.saveable's package-private RememberSaveableKt$rememberSaveable$1$1: hands the current values to the holder.
package saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SaveableHolderUpdate(
    private val holder: SaveableHolder,
    private val saver: Saver<Any?, Any>,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>
) : () -> Unit {
    override fun invoke() = holder.update(saver, registry, key, value, inputs)
}
