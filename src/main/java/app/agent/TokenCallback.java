package app.agent;

import s3.g_2;

import W2.Unit;

import i3.Function1;

public final class TokenCallback implements Function1 {
    public final g_2 target;

    public TokenCallback(g_2 g) {
        this.target = g;
    }

    /**
     * The string is passed on only when the target's check passes. A null becomes "", so the
     * target never receives null.
     */
    @Override
    public final Object invoke(Object object) {
        String string = (String)object;
        g_2 g = this.target;
        if (g.x()) {
            if (string == null) {
                string = "";
            }
            g.t(string);
        }
        return Unit.INSTANCE;
    }
}
