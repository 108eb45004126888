/*
 * Holds every argument of a SharedUtils.OrderForm call and replays that call when invoked with a
 * Composer, passing the stored changed bits through updateChangedFlags. This lets the form be
 * drawn again with the same state, items, layout numbers, title and callbacks.
 */
package app.account;

import app.agent.UiState;
import java.util.List;
import app.util.SharedUtils;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class TaskListWrapper implements Function2 {
   public final UiState state;
   public final List items;
   public final int columns;
   public final int rows;
   public final String title;
   public final Function0 onClick;
   public final Function1 colorFn;
   public final Function1 sizeFn;
   public final Function1 weightFn;
   public final Function5 onSubmit;
   public final Function0 onLongClick;
   /**
    * changedBits feeds the first flags argument of OrderForm, and changedBits2 feeds the second.
    */
   public final int changedBits;
   public final int changedBits2;

   public TaskListWrapper(UiState state, List items, int columns, int rows, String title, Function0 onClick, Function1 colorFn, Function1 sizeFn, Function1 weightFn, Function5 onSubmit, Function0 onLongClick, int changedBits, int changedBits2) {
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
   public final Object invoke(Object arg, Object arg1) {
      Composer composer = (Composer) arg;
      // Only the first changed bits get bit 0 set before updateChangedFlags. changedBits2 goes through
      // without that bit added.
      int flags = updateChangedFlags(this.changedBits | 1);
      int flags2 = updateChangedFlags(this.changedBits2);
      // Arguments follow OrderForm's parameter order, with the composer and the two flag words
      // last. Swapping the same-typed colorFn, sizeFn and weightFn would still compile but would
      // change behaviour.
      SharedUtils.OrderForm(this.state, this.items, this.columns, this.rows, this.title, this.onClick, this.colorFn, this.sizeFn, this.weightFn, this.onSubmit, this.onLongClick, composer, flags, flags2);
      return Unit.INSTANCE;
   }
}
