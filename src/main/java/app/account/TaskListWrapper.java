package app.account;

import app.agent.UiState;
import java.util.List;
import app.util.SharedUtils;

/**
 * Forwards every field to SharedUtils.OrderForm in declaration order. The fields and the
 * constructor must stay aligned with its parameters.
 */
public final class TaskListWrapper implements i3.e_2 {
   public final UiState state;
   public final List items;
   public final int columns;
   public final int rows;
   public final String title;
   public final i3.a_2 onClick;
   public final i3.c_2 colorFn;
   public final i3.c_2 sizeFn;
   public final i3.c_2 weightFn;
   public final i3.h_2 onSubmit;
   public final i3.a_2 onLongClick;
   public final int changedBits;
   public final int changedBits2;

   public TaskListWrapper(UiState state, List items, int columns, int rows, String title, i3.a_2 onClick, i3.c_2 colorFn, i3.c_2 sizeFn, i3.c_2 weightFn, i3.h_2 onSubmit, i3.a_2 onLongClick, int changedBits, int changedBits2) {
      this.state = state;
      this.items = items;
      this.columns = columns;
      this.rows = rows;
      this.title = title;
      this.onClick = onClick;
      this.colorFn = colorFn;
      this.sizeFn = sizeFn;
      this.weightFn = weightFn;
      this.onSubmit = onSubmit;
      this.onLongClick = onLongClick;
      this.changedBits = changedBits;
      this.changedBits2 = changedBits2;
   }

   @Override
   public final Object h(Object arg, Object arg1) {
      E.p_2 composer = (E.p_2) arg;
      // Only the first changed bits get bit 0 set before E.d_2.T. changedBits2 goes through
      // without that bit added.
      int flags = E.d_2.T(this.changedBits | 1);
      int flags2 = E.d_2.T(this.changedBits2);
      SharedUtils.OrderForm(this.state, this.items, this.columns, this.rows, this.title, this.onClick, this.colorFn, this.sizeFn, this.weightFn, this.onSubmit, this.onLongClick, composer, flags, flags2);
      return W2.n_2.a;
   }
}
