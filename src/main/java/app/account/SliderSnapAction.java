/*
 * Function1 slider callback that rounds the Float position to a multiple of step, uses at least
 * one step, caps the result at maxValue and stores the Long in sliderValue.
 */
package app.account;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.ranges.RangesKt;

public final class SliderSnapAction implements Function1 {
   public final long step;
   public final long maxValue;
   public final MutableState sliderValue;

   public SliderSnapAction(long step, long maxValue, MutableState sliderValue) {
      this.step = step;
      this.maxValue = maxValue;
      this.sliderValue = sliderValue;
   }

   @Override
   public final Object invoke(Object arg) {
      float position = (Float) arg;
      long step = this.step;
      // Snap to a whole number of steps, at least one, within [step, maxValue]
      long steps = Math.round(position / step);
      if (steps < 1L) {
         steps = 1L;
      }

      // Example with step 100 and max 1000: 249.6 gives 200, 20 gives 100 and 5000 gives 1000.
      // coerceIn throws if step exceeds maxValue.
      Long snapped = RangesKt.coerceIn(steps * step, step, this.maxValue);
      this.sliderValue.setValue(snapped);
      return Unit.INSTANCE;
   }
}
