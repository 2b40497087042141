// Stand-in for androidx.databinding.BindingAdapter (databinding, not served): marks a binding adapter method.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
