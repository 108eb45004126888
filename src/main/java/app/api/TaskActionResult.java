/*
 * Immutable outcome of one task action. It holds success and approval flags, a reason and a
 * message, reward and balance amounts, four status flags (retry, later, expired, exhausted) and a
 * count of remaining attempts. equals, hashCode and toString each cover all eleven fields in
 * constructor order.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashMix;

public final class TaskActionResult {
    public final boolean approved;
    public final long balance;
    public final boolean exhausted;
    public final boolean expired;
    public final boolean later;
    public final String message;
    public final boolean retry;
    public final String reason;
    public final long reward;
    public final int remainingAttempts;
    public final boolean success;

    /**
     * Argument order matters because several parameters share a type. Four booleans in a row
     * follow message, so swapping retry, later, expired or exhausted still compiles.
     */
    public TaskActionResult(boolean success, boolean approved, String reason, long reward, long balance, String message, boolean retry, boolean later, boolean expired, boolean exhausted, int remainingAttempts) {
        this.success = success;
        this.approved = approved;
        this.reason = reason;
        this.reward = reward;
        this.balance = balance;
        this.message = message;
        this.retry = retry;
        this.later = later;
        this.expired = expired;
        this.exhausted = exhausted;
        this.remainingAttempts = remainingAttempts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskActionResult)) {
            return false;
        }
        TaskActionResult other = (TaskActionResult) o;
        if (this.success != other.success) {
            return false;
        }
        if (this.approved != other.approved) {
            return false;
        }
        // reason and message are compared with Intrinsics.areEqual, which accepts nulls and treats
        // two nulls as equal. Every other field is a primitive compared by value.
        if (!Intrinsics.areEqual(this.reason, other.reason)) {
            return false;
        }
        if (this.reward != other.reward) {
            return false;
        }
        if (this.balance != other.balance) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (this.retry != other.retry) {
            return false;
        }
        if (this.later != other.later) {
            return false;
        }
        if (this.expired != other.expired) {
            return false;
        }
        if (this.exhausted != other.exhausted) {
            return false;
        }
        return this.remainingAttempts == other.remainingAttempts;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a successful result starts
        // the chain at 1231 * 31 = 38161. approved through exhausted are then mixed in order, and
        // remainingAttempts, which hashes to itself, is added last.
        int result = Boolean.hashCode(this.success);
        return Integer.hashCode(this.remainingAttempts) + HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixString(HashMix.mixLong(HashMix.mixLong(HashMix.mixString(HashMix.mixBoolean(result * 31, 31, this.approved), 31, this.reason), 31, this.reward), 31, this.balance), 31, this.message), 31, this.retry), 31, this.later), 31, this.expired), 31, this.exhausted);
    }

    @Override
    public final String toString() {
        return "TaskActionResult(success=" + this.success + ", approved=" + this.approved + ", reason=" + this.reason + ", reward=" + this.reward + ", balance=" + this.balance + ", message=" + this.message + ", retry=" + this.retry + ", later=" + this.later + ", expired=" + this.expired + ", exhausted=" + this.exhausted + ", remainingAttempts=" + this.remainingAttempts + ")";
    }
}
