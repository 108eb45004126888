package views;

/** Stand-in for the holder object stored in a view's tag by AppHelpers.getOrCreateViewTag (as poolingcontainer's package-private PoolingContainerListenerHolder). */
public final class PoolingContainerListenerHolder {}
