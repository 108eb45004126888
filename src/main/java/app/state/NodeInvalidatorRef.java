/*
 * Wraps a NodeInvalidator as a no-argument Kotlin function: each invoke casts the bound receiver,
 * calls invalidateNodes on it and returns Unit.
 */
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference NodeInvalidator::invalidateNodes; kind 0 is the only one.
 */
public final class NodeInvalidatorRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public NodeInvalidatorRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((NodeInvalidator) this.receiver).invalidateNodes();
        return Unit.INSTANCE;
    }
}
