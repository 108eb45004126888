/*
 * Function0 submit callback that acts only when both a Service and a Platform are present; if
 * either is null it does nothing. Otherwise it either raises submittedFlag or forwards the trimmed
 * text, the current amount and the timestamp to onSubmit. The amount is read from its MutableState
 * when invoke runs, not when the action is built.
 */
package app.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

import app.api.Platform;
import app.api.Service;

public final class SubmitAction implements Function0 {
   public final Service channelConfig;
   public final Platform channelUrlTemplate;
   public final boolean hasInput;
   public final Function5 onSubmit;
   public final String inputText;
   public final long timestamp;
   public final MutableState submittedFlag;
   public final MutableState amount;

   public SubmitAction(Service channelConfig, Platform channelUrlTemplate, boolean hasInput, Function5 onSubmit, String inputText, long timestamp, MutableState submittedFlag, MutableState amount) {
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
   public final Object invoke() {
      Service service = this.channelConfig;
      if (service != null) {
         Platform platform = this.channelUrlTemplate;
         if (platform != null) {
            // With hasInput false, onSubmit is not called and only submittedFlag is set to true.
            if (!this.hasInput) {
               this.submittedFlag.setValue(Boolean.valueOf(true));
            } else {
               // Surrounding whitespace is removed, so "  hi " is passed as "hi".
               String text = StringsKt.trim(this.inputText).toString();
               // amount must hold a non-null Number; its long value is boxed again for onSubmit.
               Long value = ((Number) this.amount.getValue()).longValue();
               final Long time = this.timestamp;
               // The Platform id is passed first and the Service type second, followed by text,
               // amount and time.
               this.onSubmit.invoke(platform.id, service.type, text, value, time);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
