package app.concurrent;

/** A listener registered on a ResolvableFuture, as AbstractResolvableFuture.Listener. */
public final class FutureListener {}
