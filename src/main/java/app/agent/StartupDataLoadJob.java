/*
 * Runs in two passes. The first call (onIo false) only launches a copy of itself with onIo true on
 * the IO scheduler in the view model's scope, and that copy does the work. It fills the ApiClient
 * statics, first deviceId and then appSecret from the registration reply, derives the config, the
 * update flags and the download URL, and publishes them all in one update of _uiState. The first
 * loads start only after that update succeeds; any exception instead leaves a state with loading
 * off and returns before them.
 */
package app.agent;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;

import app.api.ApiClient;
import app.api.AppConfig;
import app.ui.util.AppHelpers;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import org.json.JSONObject;

import coroutines.Launcher;

/**
 * Startup: device id, registration (signing secret and config), version and region checks, then the
 * first loads. InitJob launches it on the main thread, so it relaunches itself on the IO dispatcher
 * for the blocking calls.
 */
public final class StartupDataLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    public final boolean onIo;

    public StartupDataLoadJob(WalletViewModel viewModel, Continuation continuation) {
        this(viewModel, false, continuation);
    }

    public StartupDataLoadJob(WalletViewModel viewModel, boolean onIo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onIo = onIo;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        StartupDataLoadJob job = (StartupDataLoadJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies onIo as well, so a relaunched job keeps its pass.
        return new StartupDataLoadJob(viewModel, onIo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failed Result; otherwise obj is not used.
        ResultKt.throwOnFailure(obj);
        WalletViewModel viewModel = this.viewModel;
        if (!onIo) {
            Launcher.launch(ViewModelKt.getViewModelScope(viewModel), DefaultIoScheduler.INSTANCE, null, new StartupDataLoadJob(viewModel, true, null), 2);
            return Unit.INSTANCE;
        }
        // Every state change below uses the same loop of read and compareAndSet, so an update made
        // meanwhile by another job is reread and built on, not overwritten.
        MutableStateFlow mutableStateFlow = viewModel._uiState;
        try {
            // The device id is made once and kept in the app's preferences.
            SharedPreferences prefs = viewModel.getApplication().getSharedPreferences("wallet", Context.MODE_PRIVATE);
            String deviceId = prefs.getString("device_id", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                // apply writes the preference asynchronously; the new id is used in memory
                // straight away.
                prefs.edit().putString("device_id", deviceId).apply();
            }
            ApiClient.deviceId = deviceId;
            // The only unsigned call: its reply carries the secret that signs every later request.
            JSONObject reply = ApiClient.registerDevice(deviceId);
            // A reply without a secret leaves appSecret empty rather than null.
            ApiClient.appSecret = reply.optString("secret", "");
            JSONObject configJson = reply.optJSONObject("config");
            // A reply without a config object is parsed as an empty object instead of passing
            // null.
            AppConfig config = AppHelpers.parseVersionInfo(configJson != null ? configJson : new JSONObject());
            boolean updateRequired = false;
            // Without a minVersion, updateRequired stays false.
            if (config.minVersion != null) {
                // Element-wise comparison; a missing part counts as 0, so "1.1" equals "1.1.0".
                ArrayList current = WalletViewModel.parseVersion(viewModel.appVersion);
                ArrayList minimum = WalletViewModel.parseVersion(config.minVersion);
                // Example: current [1, 2] against minimum [1, 10] first differs at index 1, and 2
                // < 10 sets updateRequired; [2, 0] against [1, 9] stops at index 0 with false, and
                // equal lists leave it false.
                for (int i = 0; i < Math.max(current.size(), minimum.size()); i++) {
                    int a = i < current.size() ? (Integer) current.get(i) : 0;
                    int b = i < minimum.size() ? (Integer) minimum.get(i) : 0;
                    if (a != b) {
                        updateRequired = a < b;
                        break;
                    }
                }
            }
            boolean regionRestricted = reply.optBoolean("region_restricted", false);
            // The mobile APK URL wins; when neither URL is set, updateUrl is null.
            String updateUrl = config.apkMobileUrl != null ? config.apkMobileUrl : config.apkUrl;
            Object value;
            // loaded, deviceId, config, updateRequired, regionRestricted and updateUrl are set; the
            // cleared bit 1 (no value slot) sets loading to false.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, true, deviceId, config, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, updateRequired, regionRestricted, updateUrl, false, 0, -16, 49)));
        } catch (Exception unused) {
            // A failed start only clears loading; loaded stays false, so the loading screen stays.
            Object currentState;
            do {
                currentState = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(currentState, UiState.copy$default((UiState) currentState, false, null, null, null, false, null, null, false, false, null, 0L, 0L, null, 0L, null, false, null, false, false, 0L, null, 0L, null, false, null, 0L, 0L, false, 0, false, false, false, null, false, 0, -3, 63)));
            return Unit.INSTANCE;
        }
        // The first loads: platforms and banners have no other starter on the first screen.
        Launcher.launch(ViewModelKt.getViewModelScope(viewModel), DefaultIoScheduler.INSTANCE, null, new LoadPlatformsTask(viewModel, null), 2);
        Launcher.launch(ViewModelKt.getViewModelScope(viewModel), DefaultIoScheduler.INSTANCE, null, new LoadBannersTask(viewModel, null), 2);
        viewModel.loadTasks();
        viewModel.loadWallet();
        viewModel.redeemCode();
        return Unit.INSTANCE;
    }
}
