// Stands in for okhttp3.OkHttpClient built from a B3.t_2 builder.
package B3;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class u_2 extends OkHttpClient {
    public u_2(t_2 b) {
        super(new OkHttpClient.Builder().connectTimeout(b.r, TimeUnit.MILLISECONDS).readTimeout(b.s, TimeUnit.MILLISECONDS));
    }
}
