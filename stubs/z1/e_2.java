// Stand-in for Lottie's LottieNetworkFetcher under a shrunk name: a fetches the url.
package z1;

import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import java.io.IOException;

public interface e_2 extends LottieNetworkFetcher {
    c_2 a(String url) throws IOException;

    @Override
    default LottieFetchResult fetchSync(String url) throws IOException {
        return a(url);
    }
}
