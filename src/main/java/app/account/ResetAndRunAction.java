/*
 * Function0 callback that clears a MutableState and then runs next: mode 0 stores false, and any
 * other mode stores null.
 */
package app.account;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ResetAndRunAction implements Function0 {
   public final int mode;
   public final Function0 next;
   public final MutableState stateHolder;

   public ResetAndRunAction(Function0 next, MutableState stateHolder, int mode) {
      this.mode = mode;
      this.next = next;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            // The state is written before next.invoke(), so next already sees the cleared value.
            this.stateHolder.setValue(Boolean.valueOf(false));
            this.next.invoke();
            return Unit.INSTANCE;
         default:
            this.stateHolder.setValue((Object) null);
            this.next.invoke();
            return Unit.INSTANCE;
      }
   }
}
