/*
 * Passes booking info updates to bound views. listener records each non-null info in books under
 * its book id and hands it to the inherited bind for that id, so every component bound to that
 * book id receives the change.
 */
package app.book2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.callback.InfoListener;
import ui.binding.BaseViewBinder;

import com.heytap.market.external.api.book.bean.ExtBookInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 观察者功能实现：按bookId给不同的组件提供预约相关的数据
 **/
public class BookChangeNotifier extends BaseViewBinder<View, Long, ExtBookInfo> {
    @NonNull
    public final BookApi api;
    @NonNull
    public final Map<Long, ExtBookInfo> books = new HashMap<>();

    public BookChangeNotifier(@NonNull Context context, @NonNull BookApi api) {
        super("book");
        context.getApplicationContext();
        this.api = api;
    }

    public final InfoListener<ExtBookInfo> listener = new InfoListener<ExtBookInfo>() {
        @Override
        public void onChanged(ExtBookInfo data) {
            // Null updates are dropped before they reach books or the binder.
            if (data != null) {
                books.put(data.getBookId(), data);
                bind(data.getBookId(), data);
            }
        }
    };

}
