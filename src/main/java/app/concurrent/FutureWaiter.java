package app.concurrent;

/** A thread waiting on a ResolvableFuture, as AbstractResolvableFuture.Waiter. */
public final class FutureWaiter {}
