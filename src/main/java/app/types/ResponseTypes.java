package app.types;

import app.ipc.Response2;

import com.google.gson.reflect.TypeToken;
import com.heytap.market.external.api.book.bean.ExtBookInfo;

import java.lang.reflect.Type;

/**
 * The types the market's IPC answers are decoded into.
 */
public final class ResponseTypes {
    /** A booking answer: the book info wrapped in a Response2. */
    public static final Type BOOK_INFO = new TypeToken<Response2<ExtBookInfo>>() {}.getType();

    private ResponseTypes() {
    }
}
