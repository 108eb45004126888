// Stands in for androidx.compose.runtime.saveable's package-private SaveableHolder: registers the value under key while remembered; inputs holds the inputs.
package saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import app.ui.util.AppHelpers

class SaveableHolder(
    private var saver: Saver<Any?, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<Any?>
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null
    private val provider = { with(saver) { save(value) } }

    fun update(saver: Saver<Any?, Any>, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        val outdated = this.registry !== registry || this.key != key
        this.saver = saver; this.registry = registry; this.key = key; this.value = value; this.inputs = inputs
        if (entry != null && outdated) { entry?.unregister(); entry = null; register() }
    }

    /**
     * The library's register first requires entry to be null and throws otherwise, but this one
     * registers again without that check.
     */
    private fun register() {
        val registry = registry ?: return
        provider()?.let { if (!registry.canBeSaved(it)) throw IllegalArgumentException(AppHelpers.saveableTypeError(it)) }
        entry = registry.registerProvider(key, provider)
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true
    override fun onRemembered() = register()
    override fun onForgotten() { entry?.unregister() }
    override fun onAbandoned() { entry?.unregister() }
}
