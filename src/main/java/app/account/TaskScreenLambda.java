package app.account;

import app.agent.UiState;
import app.util.SharedUtils;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Draws SharedUtils.EarnScreen with the captured state and callbacks. invoke reads only arg, as the
 * composer, and ignores arg1.
 */
public final class TaskScreenLambda implements Function2 {
   public final UiState state;
   public final Function0 onSubmit;
   public final Function4 onDismiss;
   public final Function4 onOpen;
   public final Function0 onClose;
   public final Function0 onRetry;
   public final Function0 onSkip;
   public final Function0 onHelp;
   public final int changed;

   public TaskScreenLambda(UiState state, Function0 onSubmit, Function4 onDismiss, Function4 onOpen, Function0 onClose, Function0 onRetry, Function0 onSkip, Function0 onHelp, int changed) {
      this.state = state;
      this.onSubmit = onSubmit;
      this.onDismiss = onDismiss;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.onRetry = onRetry;
      this.onSkip = onSkip;
      this.onHelp = onHelp;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object arg, Object arg1) {
      Composer composer = (Composer) arg;
      // The stored changed bits always get bit 0 set before updateChangedFlags. The arguments below must stay
      // in EarnScreen's parameter order.
      int flags = updateChangedFlags(this.changed | 1);
      SharedUtils.EarnScreen(this.state, this.onSubmit, this.onDismiss, this.onOpen, this.onClose, this.onRetry, this.onSkip, this.onHelp, composer, flags);
      return Unit.INSTANCE;
   }
}
