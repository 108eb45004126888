/*
 * Runs one APK update. It sets downloading true with progress 0, streams the response body from
 * url into update.apk in the files directory through an 8 KB buffer, and publishes a new percent
 * only when that percent changes. After a successful download it starts an ACTION_VIEW activity
 * for the file's content URI, so the package installer opens it. Every exception is swallowed, and
 * a final update clears downloading in both cases while downloadProgress keeps its last value.
 */
package app.agent;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update APK from updateUrl into the app's files dir (update.apk), reporting
 * downloadProgress in percent of Content-Length, then hands it to the package installer.
 */
public final class UpdateDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    public final String url;

    public UpdateDownloader(WalletViewModel viewModel, String url, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UpdateDownloader job = (UpdateDownloader) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateDownloader(viewModel, url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = viewModel._uiState;
        Object value;
        // mask2 15 leaves bits 36 and 37 clear, so downloading becomes true and downloadProgress
        // 0; every other field is kept.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, true, 0, -1, 15)));
        try {
            Application app = viewModel.getApplication();
            File file = new File(app.getFilesDir(), "update.apk");
            // try-with-resources closes the response, and the inner one closes both streams, even
            // when an exception leaves the loop.
            try (Response response = viewModel.httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // isSuccessful means a status from 200 to 299; any other status throws before the
                // file is opened, so the earlier update.apk is left as it was.
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                long total = body.contentLength();
                long done = 0L;
                int shown = 0;
                // Opening the FileOutputStream truncates any earlier update.apk.
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int read = in.read(buffer); read >= 0; read = in.read(buffer)) {
                        out.write(buffer, 0, read);
                        done += read;
                        // Without a Content-Length the progress stays at 0 until the end.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Example: total 2,000,000 with done at 1,000,000 gives 50; the state
                        // changes only when the whole-number percent moves, so there is at most
                        // one update per percent.
                        if (percent != shown) {
                            shown = percent;
                            Object current;
                            // mask2 31 clears only bit 37, so downloadProgress alone is replaced.
                            do {
                                current = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.compareAndSet(current, UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, percent, -1, 31)));
                        }
                    }
                }
            }
            // The APK is shared through the app's FileProvider (authority <package>.fileprovider).
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file), "application/vnd.android.package-archive");
            // NEW_TASK is needed to start an activity from the Application context, and the read
            // grant lets the installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            app.startActivity(intent);
        } catch (Exception unused) {
        }
        // downloading ends on success and on failure alike.
        Object current;
        // mask2 47 clears only bit 36: downloading becomes false and downloadProgress keeps its
        // last percent.
        do {
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, UiState.copy$default((UiState) current, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -1, 47)));
        return Unit.INSTANCE;
    }
}
