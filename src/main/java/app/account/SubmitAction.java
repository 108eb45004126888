package app.account;

import app.api.Platform;
import app.api.Service;

public final class SubmitAction implements i3.a_2 {
   public final Service channelConfig;
   public final Platform channelUrlTemplate;
   public final boolean hasInput;
   public final i3.h_2 onSubmit;
   public final String inputText;
   public final long timestamp;
   public final E.e0_2 submittedFlag;
   public final E.e0_2 amount;

   public SubmitAction(Service channelConfig, Platform channelUrlTemplate, boolean hasInput, i3.h_2 onSubmit, String inputText, long timestamp, E.e0_2 submittedFlag, E.e0_2 amount) {
      this.channelConfig = channelConfig;
      this.channelUrlTemplate = channelUrlTemplate;
      this.hasInput = hasInput;
      this.onSubmit = onSubmit;
      this.inputText = inputText;
      this.timestamp = timestamp;
      this.submittedFlag = submittedFlag;
      this.amount = amount;
   }

   @Override
   public final Object a() {
      // Nothing happens unless both the Service and the Platform are non-null.
      Service service = this.channelConfig;
      if (service != null) {
         Platform platform = this.channelUrlTemplate;
         if (platform != null) {
            // Without input, only submittedFlag is set to true and onSubmit is not called.
            if (!this.hasInput) {
               this.submittedFlag.setValue(Boolean.valueOf(true));
            } else {
               String text = r3.e_2.O0(this.inputText).toString();
               // amount must hold a Number. A null value throws NullPointerException here.
               Long value = ((Number) this.amount.getValue()).longValue();
               final Long time = this.timestamp;
               // The Platform id is passed first and the Service id second, followed by text,
               // amount and time.
               this.onSubmit.j(platform.id, service.id, text, value, time);
            }
         }
      }

      return W2.n_2.a;
   }
}
