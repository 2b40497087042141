// Stand-in for perf.gson.Gson (the perf SDK's repackaged Gson): hands on to the served Gson, naming fields by perf.gson's SerializedName.
package perf.gson;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import perf.gson.annotations.SerializedName;

public final class Gson {
    private final com.google.gson.Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(f -> {
                SerializedName name = f.getAnnotation(SerializedName.class);
                return name != null ? name.value() : f.getName();
            })
            .create();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
