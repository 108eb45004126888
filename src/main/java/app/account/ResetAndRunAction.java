package app.account;

public final class ResetAndRunAction implements i3.a_2 {
   public final int mode;
   public final i3.a_2 next;
   public final E.e0_2 stateHolder;

   public ResetAndRunAction(i3.a_2 next, E.e0_2 stateHolder, int mode) {
      this.mode = mode;
      this.next = next;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object a() {
      // The holder is reset before next runs, so next sees the new value. Mode 0 stores false; any
      // other mode stores null.
      switch (this.mode) {
         case 0:
            this.stateHolder.setValue(Boolean.valueOf(false));
            this.next.a();
            return W2.n_2.a;
         default:
            this.stateHolder.setValue((Object) null);
            this.next.a();
            return W2.n_2.a;
      }
   }
}
