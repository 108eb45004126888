package app.account;

public final class FlagToggleAction implements i3.a_2 {
   public final int mode;
   public final E.e0_2 flag;

   public FlagToggleAction(final E.e0_2 flag, final int mode) {
      this.mode = mode;
      this.flag = flag;
   }

   @Override
   public final Object a() {
      // Mode 0 flips the flag, so the flag must hold a non-null Boolean or unboxing throws. Any
      // other mode sets it to false.
      switch (this.mode) {
         case 0:
            final E.e0_2 current = this.flag;
            current.setValue(!(Boolean) current.getValue());
            return W2.n_2.a;
         default:
            this.flag.setValue(Boolean.valueOf(false));
            return W2.n_2.a;
      }
   }
}
