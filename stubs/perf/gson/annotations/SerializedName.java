// Stand-in for perf.gson.annotations.SerializedName (the perf SDK's repackaged Gson; Gson itself is served): the JSON name of a field, read by perf.gson.Gson.
package perf.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedName {
    String value();
}
