/*
 * Activity entry point whose onCreate sets a Compose content tree made only of the shared wallet
 * screen lambda.
 */
package app.main;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import app.agent.WalletComposables;

import kotlin.jvm.functions.Function2;

/**
 * Starts the app: its whole content is the wallet screen.
 */
public class MainActivity extends ComponentActivity {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null is the parent composition, so the content gets a root composition of its own;
        // the raw cast lets the lambda pass as the content function.
        ComponentActivityKt.setContent(this, null, (Function2) WalletComposables.walletScreenLambda);
    }
}
