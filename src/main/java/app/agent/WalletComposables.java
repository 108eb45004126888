/*
 * Holds one shared composable lambda whose body is WalletScreen.INSTANCE, so every use reuses the
 * same instance.
 */
package app.agent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Composable lambda wrapping {@link WalletScreen}.
 */
public abstract class WalletComposables {

    public static final ComposableLambdaImpl walletScreenLambda =
            new ComposableLambdaImpl(1443679424, false, WalletScreen.INSTANCE);

}
