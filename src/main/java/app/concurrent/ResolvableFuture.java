package app.concurrent;

/** A future that is completed from outside, as androidx.concurrent.futures.AbstractResolvableFuture. */
public abstract class ResolvableFuture {}
