package app.account;

import app.agent.UiState;
import components.Buttons;

/**
 * Draws Buttons.TaskScreen with the captured state and callbacks. h reads only arg, as the
 * composer, and ignores arg1.
 */
public final class TaskScreenLambda implements i3.e_2 {
   public final UiState state;
   public final i3.a_2 onSubmit;
   public final i3.g_2 onDismiss;
   public final i3.g_2 onOpen;
   public final i3.a_2 onClose;
   public final i3.a_2 onRetry;
   public final i3.a_2 onSkip;
   public final i3.a_2 onHelp;
   public final int changed;

   public TaskScreenLambda(UiState state, i3.a_2 onSubmit, i3.g_2 onDismiss, i3.g_2 onOpen, i3.a_2 onClose, i3.a_2 onRetry, i3.a_2 onSkip, i3.a_2 onHelp, int changed) {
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
   public final Object h(Object arg, Object arg1) {
      E.p_2 composer = (E.p_2) arg;
      // The stored changed bits always get bit 0 set before E.d_2.T. The arguments below must stay
      // in TaskScreen's parameter order.
      int flags = E.d_2.T(this.changed | 1);
      Buttons.TaskScreen(this.state, this.onSubmit, this.onDismiss, this.onOpen, this.onClose, this.onRetry, this.onSkip, this.onHelp, composer, flags);
      return W2.n_2.a;
   }
}
