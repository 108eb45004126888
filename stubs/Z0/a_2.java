package Z0;

/** Stand-in for the holder object stored in a view's tag by AppHelpers.getOrCreateViewTag (as poolingcontainer's listener holder). */
public final class a_2 {}
