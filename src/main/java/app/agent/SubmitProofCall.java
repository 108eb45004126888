package app.agent;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.api.ApiClient;

import kotlin.jvm.functions.Function0;

/**
 * One instance makes one request, and kind picks the endpoint. Kind 0 submits a claimed request
 * under claim_id. Any other value submits a task under task_id.
 */
public final class SubmitProofCall implements Function0 {
    public final int kind;
    public final int taskId;
    public final String proofText;
    public final byte[] proofImage;
    public final String token;

    /**
     * The parameters come in a different order from the fields: kind is the last argument.
     */
    public SubmitProofCall(int i, String str, byte[] bArr, String str2, int i2) {
        this.kind = i2;
        this.taskId = i;
        this.proofText = str;
        this.proofImage = bArr;
        this.token = str2;
    }

    @Override
    public final Object invoke() {
        byte[] bArr = this.proofImage;
        String str = this.token;
        int i = this.taskId;
        String str2 = this.proofText;
        switch (this.kind) {
            case 0:
                okhttp3.MediaType client = ApiClient.jsonMediaType;
                Pair[] pairArr = new Pair[2];
                // The id is sent as decimal text, so 42 becomes "42".
                String url = String.valueOf(i);
                pairArr[0] = new Pair("claim_id", url);
                pairArr[1] = new Pair("proof_text", str2);
                return ApiClient.fetchJson(ApiClient.buildMultipartRequest("/task/request/submit", MapsKt.mapOf(pairArr), bArr, str));
            default:
                okhttp3.MediaType client2 = ApiClient.jsonMediaType;
                Pair[] pairArr2 = new Pair[2];
                String url2 = String.valueOf(i);
                pairArr2[0] = new Pair("task_id", url2);
                pairArr2[1] = new Pair("proof_text", str2);
                return ApiClient.fetchJson(ApiClient.buildMultipartRequest("/task/submit", MapsKt.mapOf(pairArr2), bArr, str));
        }
    }
}
