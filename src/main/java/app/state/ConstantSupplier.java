package app.state;

import j3.k_2;

import i3.a_2;

import W2.n_2;

public final class ConstantSupplier extends k_2 implements a_2 {
    /**
     * Kind 0 yields Boolean.FALSE. Every other kind yields n_2.a.
     */
    public static final ConstantSupplier FALSE_SUPPLIER = new ConstantSupplier(0, 0);
    public static final ConstantSupplier UNIT_SUPPLIER = new ConstantSupplier(0, 1);
    public final int kind;
    public ConstantSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
    @Override
    public Object a() {
        // Any kind other than 0 falls to the default branch.
        switch (this.kind) {
            case 0: {
                return Boolean.FALSE;
            }
            default: {
                return n_2.a;
            }
        }
    }
}
