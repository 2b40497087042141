// Stand-in for Retrofit's RxJava 2 call adapter factory under its shrunk name: hands on to RxJava2CallAdapterFactory and hands back the shrunk Rx types.
package mb0;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.j_2;
import io.reactivex.y_2;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class g_2 extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.create();

    public static g_2 a() {
        return new g_2();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        final Class<?> real = raw == y_2.class ? Single.class : raw == j_2.class ? Maybe.class : null;
        if (real == null) {
            return factory.get(returnType, annotations, retrofit);
        }
        if (!(returnType instanceof ParameterizedType)) {
            return factory.get(real, annotations, retrofit);
        }
        final Type[] args = ((ParameterizedType) returnType).getActualTypeArguments();
        Type realType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return args.clone();
            }

            @Override
            public Type getRawType() {
                return real;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> adapter =
                (CallAdapter<Object, Object>) factory.get(realType, annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object adapt(Call<Object> call) {
                Object result = adapter.adapt(call);
                if (real == Single.class) {
                    return y_2.of((SingleSource<Object>) result);
                }
                return j_2.of((MaybeSource<Object>) result);
            }
        };
    }
}
