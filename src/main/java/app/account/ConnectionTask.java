/*
 * Runs one of two unrelated jobs, chosen by mode, through the untyped session and reader fields.
 * Modes 0 and 1 pass a Banner's redirectUrl to Widgets.showToast with a Context. Mode 2 reads
 * frames from an HTTP/2 reader and then shuts the connection down according to how reading ended.
 * The constructor used decides which types the two fields hold, and invoke casts them by mode.
 */
package app.account;

import android.content.Context;
import app.api.Banner;
import app.ui.common.Widgets;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

public final class ConnectionTask implements Function0 {
    public final int mode;
    public final Object session;
    public final Object reader;

    /**
     * Stores context in reader and banner in session. invoke casts them back to those types only
     * in modes 0 and 1, so mode 2 passed here would fail with ClassCastException.
     */
    public ConnectionTask(Context context, Banner banner, int mode) {
        this.mode = mode;
        this.reader = context;
        this.session = banner;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // Cases 0 and 1 run identical code, so both show the same banner URL.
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
                    Http2Connection session = (Http2Connection) this.session;
                    Http2Reader reader = (Http2Reader) this.reader;
                    try {
                        // The first read passes true and must return true. If it returns false, an
                        // IOException is raised and handled like any other read failure below.
                        if (!reader.nextFrame(true, (Http2Reader.Handler) (Object) this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // Further frames are read until nextFrame returns false, which means the
                        // stream ended without error.
                        while (reader.nextFrame(false, (Http2Reader.Handler) (Object) this)) {}
                    } catch (IOException e) {
                        // On a read or protocol failure, both codes are PROTOCOL_ERROR and the
                        // exception goes to close$okhttp. Unit is then returned, so the failure is
                        // not rethrown.
                        session.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                        okhttp3.internal.Util.closeQuietly(reader);
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        // Any other throwable closes the connection with INTERNAL_ERROR and no
                        // cause, and it is rethrown after the reader is closed.
                        session.close$okhttp(ErrorCode.INTERNAL_ERROR, ErrorCode.INTERNAL_ERROR, null);
                        okhttp3.internal.Util.closeQuietly(reader);
                        throw e;
                    }
                    // After a clean end, NO_ERROR is the first code and CANCEL the second. The
                    // reader is closed on all three exit paths.
                    session.close$okhttp(ErrorCode.NO_ERROR, ErrorCode.CANCEL, null);
                    okhttp3.internal.Util.closeQuietly(reader);
                    return Unit.INSTANCE;
                }
        }
    }

    public ConnectionTask(Http2Connection session, Http2Reader reader) {
        this.mode = 2;
        this.session = session;
        this.reader = reader;
    }
}
