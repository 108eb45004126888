/*
 * Function0 callback that updates a Boolean MutableState: mode 0 flips it, and any other mode sets
 * it to false.
 */
package app.account;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class FlagToggleAction implements Function0 {
   public final int mode;
   public final MutableState flag;

   public FlagToggleAction(final MutableState flag, final int mode) {
      this.mode = mode;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            final MutableState current = this.flag;
            // getValue is unboxed here, so the state must hold a non-null Boolean; for example,
            // true becomes false.
            current.setValue(!(Boolean) current.getValue());
            return Unit.INSTANCE;
         default:
            this.flag.setValue(Boolean.valueOf(false));
            return Unit.INSTANCE;
      }
   }
}
