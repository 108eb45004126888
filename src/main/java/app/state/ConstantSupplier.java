/*
 * Zero-argument functions that return a fixed value chosen by kind; both shared instances pass
 * arity 0 to Lambda, matching Function0.
 */
package app.state;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ConstantSupplier extends Lambda implements Function0 {
    /**
     * Kind 0 yields Boolean.FALSE. Every other kind yields Unit.INSTANCE.
     */
    public static final ConstantSupplier FALSE_SUPPLIER = new ConstantSupplier(0, 0);
    public static final ConstantSupplier UNIT_SUPPLIER = new ConstantSupplier(0, 1);
    public final int kind;
    public ConstantSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                return Boolean.FALSE;
            }
            // Any kind other than 0, including one built outside the two constants, takes this
            // Unit branch.
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
