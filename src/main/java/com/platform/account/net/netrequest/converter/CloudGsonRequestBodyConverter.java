/*
 * Serialises a request object to UTF-8 JSON with a Gson TypeAdapter and wraps the bytes in an
 * OkHttp RequestBody with a JSON media type.
 */
package com.platform.account.net.netrequest.converter;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * description：将函数请求参数解析成json转成 RequestBody
 */
@Keep
public class CloudGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * The declared charset matches the UTF-8 writer used in convert.
     */
    private final static MediaType sMEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final static Charset sUTF_8 = Charset.forName("UTF-8");

    private Gson gson;
    private TypeAdapter<T> adapter;

    public CloudGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Writes into an in-memory okio Buffer. Closing the JsonWriter closes and flushes the
     * OutputStreamWriter, so every character reaches the buffer before readByteArray drains it.
     * Without the close, buffered characters could be missing from the body.
     */
    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), sUTF_8);

        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        jsonWriter.close();

        return RequestBody.create(sMEDIA_TYPE, buffer.readByteArray());
    }


}
