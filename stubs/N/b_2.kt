// Stands in for androidx.compose.runtime.saveable's package-private SaveableHolder: registers the value (g) under key while remembered; h holds the inputs.
package N

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import app.ui.util.AppHelpers

class b_2(
    private var saver: Saver<Any?, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    @JvmField var g: Any?,
    @JvmField var h: Array<Any?>
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null
    private val provider = { with(saver) { save(g) } }

    fun update(saver: Saver<Any?, Any>, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        val outdated = this.registry !== registry || this.key != key
        this.saver = saver; this.registry = registry; this.key = key; g = value; h = inputs
        if (entry != null && outdated) { entry?.unregister(); entry = null; register() }
    }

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
