// Stands in for okhttp3.OkHttpClient.Builder: r = connectTimeout, s = readTimeout, in ms (OkHttp's defaults).
package B3;

public class t_2 {
    public int r = 10_000;
    public int s = 10_000;
}
