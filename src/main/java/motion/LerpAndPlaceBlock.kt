/*
 * Supplies two lambdas for a track-and-box layout. lerpBlock turns a drag delta into a new raw
 * offset and reports a value from valueRange. placeBlock positions measured children inside a box.
 * Positions and bounds live in shared state and Ref holders, so each call reads the current minPx,
 * maxPx and box size rather than copies taken when the lambda was built.
 */
package motion

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

/**
 * In lerpBlock the press offset is added once and then cleared. For example, raw 50, press 10 and
 * delta 20 give raw 80, and the next delta starts from 80 alone.
 */
public object LerpAndPlaceBlock {

    // Moves the raw offset by the drag delta and reports the matching value of the range.
    public fun lerpBlock(
        rawOffset: MutableFloatState,
        pressOffset: MutableFloatState,
        minPx: Ref.FloatRef,
        maxPx: Ref.FloatRef,
        onValueChangeState: MutableState<(Float) -> Unit>,
        valueRange: ClosedFloatingPointRange<Float>
    ): (Float) -> Unit = { delta ->
        val shifted = rawOffset.floatValue + delta
        rawOffset.floatValue = pressOffset.floatValue + shifted
        pressOffset.floatValue = 0.0f
        val offsetInTrack = rawOffset.floatValue.coerceIn(minPx.element, maxPx.element)
        val onValueChange = onValueChangeState.value
        val fraction = calcFraction(minPx.element, maxPx.element, offsetInTrack)
        onValueChange(androidx.compose.ui.util.lerp(valueRange.start, valueRange.endInclusive, fraction))
    }

    // Places every measured child inside the box of the given size.
    public fun placeBlock(
        placeables: Array<Placeable?>,
        measurables: List<Measurable>,
        measureScope: MeasureScope,
        boxWidth: Ref.IntRef,
        boxHeight: Ref.IntRef,
        alignmentHolder: layouts.BoxPolicyAlignment
    ): (Placeable.PlacementScope) -> Unit = { placementScope ->
        var index = 0
        for (placeable in placeables) {
            // Every placeable is cast to non-null, so all slots must be filled before placement.
            // Each one is paired with the measurable at the same position.
            layouts.placeInBox(
                placementScope,
                placeable as Placeable,
                measurables[index],
                measureScope.layoutDirection,
                boxWidth.element,
                boxHeight.element,
                alignmentHolder.alignment
            )
            // Keeps placeables and measurables aligned, so measurables must be at least as long as
            // placeables.
            index++
        }
    }
}
