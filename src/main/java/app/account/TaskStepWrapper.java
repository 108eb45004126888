package app.account;

import components.Buttons;
import app.util.SharedUtils;

public final class TaskStepWrapper implements i3.e_2 {
   public final int kind;
   public final long coins;
   public final int changedBits;

   /**
    * Parameters arrive as changedBits, kind, coins, which differs from the field order.
    */
   public TaskStepWrapper(int changedBits, int kind, long coins) {
      this.kind = kind;
      this.coins = coins;
      this.changedBits = changedBits;
   }

   @Override
   public final Object h(Object arg, Object arg1) {
      int kind = this.kind;
      E.p_2 composer = (E.p_2) arg;
      // kind 0 shows CoinsEmptyState; any other value shows RewardBadge. Both get the same coins.
      if (kind != 0) {
         Buttons.RewardBadge(this.coins, composer, E.d_2.T(this.changedBits | 1));
      } else {
         SharedUtils.CoinsEmptyState(this.coins, composer, E.d_2.T(this.changedBits | 1));
      }

      return W2.n_2.a;
   }
}
