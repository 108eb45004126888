/*
 * Holds everything needed to upload a task proof and sends it when invoked, returning the parsed
 * JSON reply. The id, proof text, image bytes and token are fixed at construction. `invoke` passes
 * the text fields as a two-entry map, together with the image and token, to `ApiClient`'s
 * multipart builder. Kind 0 sends the id as `claim_id` to `/task/request/submit`; any other kind
 * sends it as `task_id` to `/task/submit`.
 */
package app.agent;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.api.ApiClient;

import kotlin.jvm.functions.Function0;

public final class SubmitProofCall implements Function0 {
    public final int kind;
    public final int taskId;
    public final String proofText;
    public final byte[] proofImage;
    public final String token;

    /**
     * Parameter order differs from the field order: `kind` comes last and decides which endpoint
     * and field name are used.
     */
    public SubmitProofCall(int taskId, String proofText, byte[] proofImage, String token, int kind) {
        this.kind = kind;
        this.taskId = taskId;
        this.proofText = proofText;
        this.proofImage = proofImage;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        byte[] proofImage = this.proofImage;
        String token = this.token;
        int taskId = this.taskId;
        String proofText = this.proofText;
        switch (this.kind) {
            case 0:
                okhttp3.MediaType claimMediaType = ApiClient.jsonMediaType;
                Pair[] claimFields = new Pair[2];
                // The id is sent as decimal text; for example, 42 becomes `"42"`.
                String claimIdText = String.valueOf(taskId);
                claimFields[0] = new Pair("claim_id", claimIdText);
                claimFields[1] = new Pair("proof_text", proofText);
                // Blocking call; any network or parse exception propagates to whoever invokes this
                // function.
                return ApiClient.fetchJson(ApiClient.buildMultipartRequest("/task/request/submit", MapsKt.mapOf(claimFields), proofImage, token));
            default:
                okhttp3.MediaType taskMediaType = ApiClient.jsonMediaType;
                Pair[] taskFields = new Pair[2];
                String taskIdText = String.valueOf(taskId);
                taskFields[0] = new Pair("task_id", taskIdText);
                taskFields[1] = new Pair("proof_text", proofText);
                // Same request shape as kind 0, differing only in the id key and the path.
                return ApiClient.fetchJson(ApiClient.buildMultipartRequest("/task/submit", MapsKt.mapOf(taskFields), proofImage, token));
        }
    }
}
