package app.account;

import android.content.Context;
import app.api.Banner;
import app.ui.common.Widgets;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Modes 0 and 1 show a banner's redirect URL as a toast, and mode 2 runs a frame-reading loop.
 * session and reader hold different types per mode, so the casts depend on which constructor was
 * used.
 */
public final class ConnectionTask implements Function0 {
    public final int mode;
    public final Object session;
    public final Object reader;

    public ConnectionTask(Context context, Banner banner, int mode) {
        this.mode = mode;
        this.reader = context;
        this.session = banner;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    String redirectUrl = ((Banner) this.session).redirectUrl;
                    Widgets.showToast((Context) this.reader, redirectUrl);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String redirectUrl = ((Banner) this.session).redirectUrl;
                    Widgets.showToast((Context) this.reader, redirectUrl);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reads frames until the stream ends, then closes the connection with the matching codes.
                    I3.n_2 session = (I3.n_2) this.session;
                    I3.r_2 reader = (I3.r_2) this.reader;
                    // The first read must be the settings preface. Later reads continue until a
                    // call returns false.
                    try {
                        if (!reader.a(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (reader.a(false, this)) {}
                    } catch (IOException e) {
                        session.a(2, 2, e);
                        okhttp3.internal.Util.closeQuietly(reader);
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        session.a(3, 3, null);
                        okhttp3.internal.Util.closeQuietly(reader);
                        throw e;
                    }
                    session.a(1, 9, null);
                    okhttp3.internal.Util.closeQuietly(reader);
                    return Unit.INSTANCE;
                }
        }
    }

    public ConnectionTask(I3.n_2 session, I3.r_2 reader) {
        this.mode = 2;
        this.session = session;
        this.reader = reader;
    }
}
