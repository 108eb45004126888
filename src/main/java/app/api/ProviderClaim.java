/*
 * Immutable record of one claim on a channel: an int id, a platform label, channel identity
 * strings, a subscriber text, a long reward and an int deadline. Equality, hashing and the string
 * form each cover all nine fields in constructor order.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashMix;

public final class ProviderClaim {
    public final String channel;
    public final String channelAvatar;
    public final String channelName;
    public final String channelUrl;
    public final int deadline;
    public final int id;
    public final String platform;
    public final long reward;
    public final String subs;

    /**
     * Takes the id first and the deadline last. equals, hashCode and toString walk the fields in
     * this same order, not in declaration order.
     */
    public ProviderClaim(int id, String platform, String channel, String channelName, String channelAvatar, String channelUrl, String subs, long reward, int deadline) {
        this.id = id;
        this.platform = platform;
        this.channel = channel;
        this.channelName = channelName;
        this.channelAvatar = channelAvatar;
        this.channelUrl = channelUrl;
        this.subs = subs;
        this.reward = reward;
        this.deadline = deadline;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProviderClaim)) {
            return false;
        }
        ProviderClaim other = (ProviderClaim) o;
        if (this.id != other.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so the string fields may be null when
        // compared.
        if (!Intrinsics.areEqual(this.platform, other.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, other.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelName, other.channelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelAvatar, other.channelAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subs, other.subs)) {
            return false;
        }
        if (this.reward != other.reward) {
            return false;
        }
        return this.deadline == other.deadline;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns id itself, so id 5 starts the chain at 155 after the times-31
        // step. The six strings and reward are then mixed in turn. deadline, which also hashes to
        // itself, is added at the end, so deadline 60 adds 60.
        int result = Integer.hashCode(this.id);
        return Integer.hashCode(this.deadline) + HashMix.mixLong(HashMix.mixString(HashMix.mixString(HashMix.mixString(HashMix.mixString(HashMix.mixString(HashMix.mixString(result * 31, 31, this.platform), 31, this.channel), 31, this.channelName), 31, this.channelAvatar), 31, this.channelUrl), 31, this.subs), 31, this.reward);
    }

    @Override
    public final String toString() {
        return "ProviderClaim(id=" + this.id + ", platform=" + this.platform + ", channel=" + this.channel + ", channelName=" + this.channelName + ", channelAvatar=" + this.channelAvatar + ", channelUrl=" + this.channelUrl + ", subs=" + this.subs + ", reward=" + this.reward + ", deadline=" + this.deadline + ")";
    }
}
