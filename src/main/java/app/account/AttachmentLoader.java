/*
 * Provides three no-argument actions in one Function0 class, and the constructor used picks the
 * action by setting phase. Phase 0 writes an empty string into value and then runs three callbacks
 * in order. Phase 1 runs next, then checks a TaskActionResult and, only on success, runs a second
 * callback and sets value to null. Phase 2 reads the full content behind the Uri held in value
 * through the Context's content resolver, then passes next an Attachment that holds the trimmed
 * text from state and the bytes, or null. The fields are typed loosely and cast differently in
 * each phase, so each constructor only works with its own phase.
 */
package app.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Function;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.api.TaskActionResult;

public final class AttachmentLoader implements Function0 {
    /**
     * Set to 0, 1 or 2 by the three constructors; any value other than 0 or 1 takes the reading
     * branch.
     */
    public final int phase;
    /**
     * A Function0 in phases 0 and 1, and a Function1 that receives the Attachment in phase 2.
     */
    public final Function next;
    /**
     * A Function0 in phase 0, a TaskActionResult in phase 1, and a MutableState holding the text
     * in phase 2.
     */
    public final Object state;
    /**
     * A Function0 in phases 0 and 1, and an Android Context in phase 2.
     */
    public final Object context;
    /**
     * Phase 0 writes "" into it, phase 1 writes null into it on success, and phase 2 reads a Uri
     * from it.
     */
    public final MutableState value;

    /**
     * Phase 0 form: the three callbacks run in the order next, context, state.
     */
    public AttachmentLoader(Function0 next, Function0 context, Function0 state, MutableState value) {
        this.phase = 0;
        this.next = next;
        this.context = context;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.phase) {
            case 0:
                // The state is cleared before any callback runs, so all three callbacks see the
                // empty string.
                this.value.setValue("");
                ((Function0) this.next).invoke();
                ((Function0) this.context).invoke();
                ((Function0) this.state).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.next).invoke();
                // The second callback and the reset to null run only when the result reports
                // success; on failure only next has run.
                if (((TaskActionResult) this.state).success) {
                    ((Function0) this.context).invoke();
                    this.value.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.context;
                Uri uri = (Uri) this.value.getValue();
                byte[] bytes = null;
                // With no Uri, bytes stays null and the Attachment is still sent with its text.
                if (uri != null) {
                    // Read the whole attachment; any failure leaves it empty.
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        // A null stream from the resolver also leaves bytes null.
                        if (openInputStream != null) {
                            byte[] content;
                            try {
                                // The initial capacity is the larger of 8192 and available(); this
                                // only sets the buffer size, because the loop reads until the end
                                // of the stream.
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, openInputStream.available()));
                                byte[] buffer = new byte[8192];
                                // read returns -1 at the end of the stream; a read of zero bytes
                                // keeps the loop going.
                                for (int read = openInputStream.read(buffer); read >= 0; read = openInputStream.read(buffer)) {
                                    byteArrayOutputStream.write(buffer, 0, read);
                                }
                                content = byteArrayOutputStream.toByteArray();
                                Intrinsics.checkNotNullExpressionValue(content, "toByteArray(...)");
                            } catch (Throwable error) {
                                // closeFinally closes the stream and attaches any close failure to
                                // error; the rethrow is then swallowed by the outer catch.
                                CloseableKt.closeFinally(openInputStream, error);
                                throw error;
                            }
                            CloseableKt.closeFinally(openInputStream, null);
                            // bytes is assigned only after the close succeeds, so a failure while
                            // closing also leaves bytes null.
                            bytes = content;
                        }
                    } catch (Exception ignored) {
                    }
                }
                ((Function1) this.next).invoke(new Attachment(StringsKt.trim((String) ((MutableState) this.state).getValue()).toString(), bytes));
                return Unit.INSTANCE;
        }
    }

    /**
     * Phase 1 form: state must be the TaskActionResult whose success flag gates the second
     * callback.
     */
    public AttachmentLoader(Function0 next, TaskActionResult state, Function0 context, MutableState value) {
        this.phase = 1;
        this.next = next;
        this.state = state;
        this.context = context;
        this.value = value;
    }

    /**
     * Phase 2 form: value holds the Uri, and state holds the text that is trimmed into the
     * Attachment.
     */
    public AttachmentLoader(Function1 next, MutableState value, Context context, MutableState state) {
        this.phase = 2;
        this.next = next;
        this.value = value;
        this.context = context;
        this.state = state;
    }
}
