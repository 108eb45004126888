/*
 * Replays a badge call for a coin amount with the given Composer, choosing between CoinBadge and
 * RewardBadge by kind and passing the changed bits through updateChangedFlags with bit 0 set.
 */
package app.account;

import app.ui.components.Buttons;
import app.util.SharedUtils;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaskStepWrapper implements Function2 {
   public final int kind;
   public final long coins;
   public final int changedBits;

   /**
    * The constructor takes changedBits first, unlike the field order, so callers must pass bits,
    * kind, then coins.
    */
   public TaskStepWrapper(int changedBits, int kind, long coins) {
      this.kind = kind;
      this.coins = coins;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object arg, Object arg1) {
      int kind = this.kind;
      Composer composer = (Composer) arg;
      // kind 0 shows CoinBadge; any other value shows RewardBadge. Both get the same coins.
      if (kind != 0) {
         Buttons.RewardBadge(this.coins, composer, updateChangedFlags(this.changedBits | 1));
      } else {
         SharedUtils.CoinBadge(this.coins, composer, updateChangedFlags(this.changedBits | 1));
      }

      return Unit.INSTANCE;
   }
}
