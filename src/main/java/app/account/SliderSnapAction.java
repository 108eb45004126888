package app.account;

public final class SliderSnapAction implements i3.c_2 {
   public final long step;
   public final long maxValue;
   public final E.e0_2 sliderValue;

   public SliderSnapAction(long step, long maxValue, E.e0_2 sliderValue) {
      this.step = step;
      this.maxValue = maxValue;
      this.sliderValue = sliderValue;
   }

   @Override
   public final Object i(Object arg) {
      float position = (Float) arg;
      long step = this.step;
      // Snap to a whole number of steps, at least one, within [step, maxValue]
      long steps = Math.round(position / step);
      if (steps < 1L) {
         steps = 1L;
      }

      Long snapped = f0.c_2.y(steps * step, step, this.maxValue);
      this.sliderValue.setValue(snapped);
      return W2.n_2.a;
   }
}
