package netconfig;

/**
 * The OkHttp client settings AppConfig carries (its okHttpClientConfig); AppConfig only passes it
 * along, so it holds nothing of its own.
 */
public class AttiLikeImpl {
}
