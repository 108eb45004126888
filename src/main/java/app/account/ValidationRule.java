/*
 * Value object for a rule made of a message and a Function1 test. It only stores and compares
 * them: equality and hash use both fields, and toString prints the type name as Rule.
 */
package app.account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationRule {
    public final String msg;
    public final Function1 test;

    public ValidationRule(String msg, Function1 test) {
        this.msg = msg;
        this.test = test;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof ValidationRule)) {
            return false;
        }
        ValidationRule other = (ValidationRule) p1;
        if (!Intrinsics.areEqual(msg, other.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(test, other.test)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // msg and test must be non-null here. equals accepts nulls through Intrinsics.areEqual,
        // but hashCode does not.
        return msg.hashCode() * 31 + test.hashCode();
    }

    @Override
    public final String toString() {
        return "Rule(msg=" + msg + ", test=" + test + ")";
    }
}
