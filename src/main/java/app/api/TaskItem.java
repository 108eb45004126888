/*
 * Immutable description of one task: an id, title, description, instructions, target URL, a
 * reward, whether an image or text is required, a status with its last reason, and a completed
 * flag. equals, hashCode and toString each cover all eleven fields in constructor order.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashMix;

public final class TaskItem {
    public final boolean completed;
    public final boolean requireImage;
    public final boolean requireText;
    public final long reward;
    public final String lastReason;
    public final String status;
    public final String title;
    public final String description;
    public final String instructions;
    public final int id;
    public final String targetUrl;

    /**
     * Several String parameters sit side by side (title through targetUrl, then status and
     * lastReason). A swapped argument therefore compiles and only shows up as wrong data.
     */
    public TaskItem(int id, String title, String description, String instructions, String targetUrl, long reward, boolean requireImage, boolean requireText, String status, String lastReason, boolean completed) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.instructions = instructions;
        this.targetUrl = targetUrl;
        this.reward = reward;
        this.requireImage = requireImage;
        this.requireText = requireText;
        this.status = status;
        this.lastReason = lastReason;
        this.completed = completed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskItem)) {
            return false;
        }
        TaskItem other = (TaskItem) o;
        // The int id is checked first, so items with different ids are rejected before any string
        // is compared. String fields are compared with the null-tolerant Intrinsics.areEqual.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instructions, other.instructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetUrl, other.targetUrl)) {
            return false;
        }
        if (this.reward != other.reward) {
            return false;
        }
        if (this.requireImage != other.requireImage) {
            return false;
        }
        if (this.requireText != other.requireText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastReason, other.lastReason)) {
            return false;
        }
        return this.completed == other.completed;
    }

    @Override
    public final int hashCode() {
        // The chain starts from id times 31, so id 7 gives 217, and then mixes title through
        // lastReason in order. completed's Boolean hash, 1231 or 1237, is added last, so two items
        // that differ only in completed have hashes exactly 6 apart.
        int result = Integer.hashCode(this.id);
        return Boolean.hashCode(this.completed) + HashMix.mixString(HashMix.mixString(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixLong(HashMix.mixString(HashMix.mixString(HashMix.mixString(HashMix.mixString(result * 31, 31, this.title), 31, this.description), 31, this.instructions), 31, this.targetUrl), 31, this.reward), 31, this.requireImage), 31, this.requireText), 31, this.status), 31, this.lastReason);
    }

    @Override
    public final String toString() {
        return "TaskItem(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", instructions=" + this.instructions + ", targetUrl=" + this.targetUrl + ", reward=" + this.reward + ", requireImage=" + this.requireImage + ", requireText=" + this.requireText + ", status=" + this.status + ", lastReason=" + this.lastReason + ", completed=" + this.completed + ")";
    }
}
