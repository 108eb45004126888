package app.account;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.api.TaskActionResult;

public final class AttachmentLoader implements i3.a_2 {
    /**
     * phase is fixed by the constructor used, and the fields change meaning with it. context is a
     * callback in phases 0 and 1 but a Context in phase 2. state is a callback, a TaskActionResult
     * or a text holder, depending on the phase.
     */
    public final int phase;
    public final W2.c_2 next;
    public final Object state;
    public final Object context;
    public final E.e0_2 value;

    public AttachmentLoader(i3.a_2 next, i3.a_2 context, i3.a_2 state, E.e0_2 value) {
        this.phase = 0;
        this.next = next;
        this.context = context;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.phase) {
            case 0:
                // The value is cleared before the three callbacks run, in the order next, context,
                // state.
                this.value.setValue("");
                ((i3.a_2) this.next).a();
                ((i3.a_2) this.context).a();
                ((i3.a_2) this.state).a();
                return W2.n_2.a;
            case 1:
                ((i3.a_2) this.next).a();
                // next runs whatever the outcome. context runs and value is set to null only on
                // success.
                if (((TaskActionResult) this.state).success) {
                    ((i3.a_2) this.context).a();
                    this.value.setValue(null);
                }
                return W2.n_2.a;
            default:
                Context context = (Context) this.context;
                Uri uri = (Uri) this.value.getValue();
                byte[] bytes = null;
                // A null uri, a null stream or any Exception while reading all leave bytes null.
                // The record is still sent to next in every case.
                if (uri != null) {
                    // Read the whole attachment; any failure leaves it empty.
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        if (openInputStream != null) {
                            byte[] content;
                            try {
                                // Initial capacity is at least 8192 bytes, and larger when
                                // available() reports more.
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, openInputStream.available()));
                                byte[] buffer = new byte[8192];
                                for (int read = openInputStream.read(buffer); read >= 0; read = openInputStream.read(buffer)) {
                                    byteArrayOutputStream.write(buffer, 0, read);
                                }
                                content = byteArrayOutputStream.toByteArray();
                                j3.j_2.d(content, "toByteArray(...)");
                            } catch (Throwable error) {
                                f0.c_2.s(openInputStream, error);
                                // Rethrowing means an Error escapes this method, because the outer
                                // catch only takes Exception.
                                throw error;
                            }
                            f0.c_2.s(openInputStream, null);
                            bytes = content;
                        }
                    } catch (Exception ignored) {
                    }
                }
                ((i3.c_2) this.next).i(new ProofRecord(r3.e_2.O0((String) ((E.e0_2) this.state).getValue()).toString(), bytes));
                return W2.n_2.a;
        }
    }

    public AttachmentLoader(i3.a_2 next, TaskActionResult state, i3.a_2 context, E.e0_2 value) {
        this.phase = 1;
        this.next = next;
        this.state = state;
        this.context = context;
        this.value = value;
    }

    public AttachmentLoader(i3.c_2 next, E.e0_2 value, Context context, E.e0_2 state) {
        this.phase = 2;
        this.next = next;
        this.value = value;
        this.context = context;
        this.state = state;
    }
}
