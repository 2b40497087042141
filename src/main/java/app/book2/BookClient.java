/*
 * Provides one shared booking client: obtain returns the instance held by FACTORY. Each BookApi
 * call is forwarded to a BookRemoteClient that talks to the market over IPC. The constructor also
 * builds a BookCache over that remote and a BookChangeNotifier that uses this client as its api.
 */
package app.book2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ipc.ResponseCallback;
import app.ipc.Response2;
import app.util.SingletonHolder;

import com.heytap.market.external.api.book.bean.ExtBookInfo;
import com.heytap.market.external.api.book.bean.ExtBookRequest;

/**
 * @Description : 预约功能代理.
 **/
public class BookClient implements BookApi {
    public static final SingletonHolder<BookApi, Context> FACTORY = new SingletonHolder<BookApi, Context>() {
        @Override
        public BookApi create(Context context) {
            return new BookClient(context);
        }
    };

    public static BookApi obtain(@NonNull Context context) {
        return FACTORY.get(context);
    }

    @NonNull
    public final app.book.BookApi remote;
    @NonNull
    public final Context context;
    @NonNull
    public final BookChangeNotifier observer;
    @NonNull
    public final BookCache cache;

    public BookClient(@NonNull Context context) {
        // The application context is taken first, so the remote client, the notifier and the
        // launched intents all get it instead of the caller's context.
        this.context = context.getApplicationContext();
        this.remote = new BookRemoteClient(this.context);
        this.cache = new BookCache(remote);
        this.observer = new BookChangeNotifier(this.context, this);
    }

    @Override
    public void startBooking(@NonNull ExtBookRequest request, @Nullable ResponseCallback<Response2<ExtBookInfo>> callback) {
        this.remote.fetchBook(request, callback);
    }

    @Override
    public void cancelBooking(@NonNull ExtBookRequest request, @Nullable ResponseCallback<Response2<ExtBookInfo>> callback) {
        this.remote.subscribeBook(request, callback);
    }

    @Override
    public void checkBooked(@Nullable String packageName, @NonNull ResponseCallback<Boolean> callback) {
        this.remote.queryAvailable(packageName, callback);
    }

    @Override
    public void handleUri(@NonNull String uri) {
        if (!TextUtils.isEmpty(uri)) {
            // Any string that starts with "oap" goes to launchUri unchanged. Strings that start
            // with "market" go to launchMarket, which tries to pin a market package. Empty strings
            // and all other strings are ignored.
            if (uri.startsWith("oap") || uri.startsWith("oaps")) {
                MarketLauncher.launchUri(uri, context);
            } else if (uri.startsWith("market")) {
                MarketLauncher.launchMarket(uri, context);
            }
        }
    }


}
