// Stand-in for Lottie's LottieFetchResult under a shrunk name: b, f, e and a give success, body, content type and error.
package z1;

import com.airbnb.lottie.network.LottieFetchResult;
import java.io.IOException;
import java.io.InputStream;

public interface c_2 extends LottieFetchResult {
    boolean b();

    InputStream f() throws IOException;

    String e();

    String a();

    @Override
    default boolean isSuccessful() {
        return b();
    }

    @Override
    default InputStream bodyByteStream() throws IOException {
        return f();
    }

    @Override
    default String contentType() {
        return e();
    }

    @Override
    default String error() {
        return a();
    }
}
