/*
 * Holds the preload settings shared by the whole process: an HTTP fetcher, one request interceptor
 * and a resource interceptor. Builder.build writes its values into the one shared instance rather
 * than making a new one. Each build therefore changes what every getInstance caller sees. Null
 * builder values leave the current setting in place, and the fetcher starts as an HttpUrlFetcher.
 */
package preload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import http.Fetcher;
import http.HttpConfig;
import net.eldatra.HttpUrlFetcher;

import java.util.Objects;

public class PreloadConfig {
    public Fetcher httpFactory = new HttpUrlFetcher();
    public Interceptor interceptor;
    public ResourceInterceptor resourceInterceptor;

    /**
     * The JVM creates the instance the first time this holder class is used, which gives lazy,
     * thread-safe creation without locking.
     */
    public static final class SingletonHolder {
        public static final PreloadConfig instance = new PreloadConfig();

        public static PreloadConfig getInstance() {
            return instance;
        }
    }

    public static void applyBuilder(PreloadConfig config, Builder builder) {
        config.initFromBuilder(builder);
    }

    public PreloadConfig() {
    }

    public static PreloadConfig getInstance() {
        return SingletonHolder.getInstance();
    }

    @NonNull
    public Fetcher getHttpFactory() {
        // Throws NullPointerException with this message only if the public field was set to null
        // directly, since setHttpFactory ignores nulls.
        return Objects.requireNonNull(httpFactory, "http factory must be not null!");
    }

    @Nullable
    public HttpConfig getFallbackConfig() {
        return null;
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }

    public ResourceInterceptor getResourceInterceptor() {
        return resourceInterceptor;
    }

    public final void initFromBuilder(Builder builder) {
        HttpConfig httpConfig = Builder.getFallbackConfig(builder);
        setFallbackConfig(httpConfig);
        setHttpFactory(Builder.getHttpFactory(builder));
        setResourceInterceptor(Builder.getResourceInterceptor(builder));

        // addInterceptor keeps a single interceptor, so only the last non-null entry counts; an
        // array [a, b] leaves b set.
        if (Builder.getInterceptors(builder) != null) {
            for (Interceptor interceptor : Builder.getInterceptors(builder)) {
                addInterceptor(interceptor);
            }
        }
    }

    /**
     * A null argument is ignored, so a builder without a fetcher keeps the one already set.
     */
    public final void setHttpFactory(Fetcher httpFactory) {
        if (httpFactory != null) {
            this.httpFactory = httpFactory;
        }
    }

    public final void setFallbackConfig(HttpConfig httpConfig) {
    }

    public final void addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            this.interceptor = interceptor;
        }
    }

    public final void setResourceInterceptor(ResourceInterceptor interceptor) {
        if (interceptor != null) {
            this.resourceInterceptor = interceptor;
        }
    }

    /**
     * Collects values for PreloadConfig; every field starts as null and so changes nothing unless
     * set.
     */
    public static class Builder {

        public Fetcher httpFactory;
        public Interceptor[] interceptors;
        public ResourceInterceptor resourceInterceptor;

        public static HttpConfig getFallbackConfig(Builder builder) {
            return null;
        }

        public static Fetcher getHttpFactory(Builder builder) {
            return builder.httpFactory;
        }

        public static ResourceInterceptor getResourceInterceptor(Builder builder) {
            return builder.resourceInterceptor;
        }

        public static Interceptor[] getInterceptors(Builder builder) {
            return builder.interceptors;
        }

        /**
         * Returns the shared singleton after copying this builder's values into it, not a separate
         * configuration object.
         */
        public PreloadConfig build() {
            PreloadConfig config = PreloadConfig.getInstance();
            PreloadConfig.applyBuilder(config, this);
            return config;
        }

        public Builder setHttpFactory(@NonNull Fetcher httpFactory) {
            this.httpFactory = httpFactory;
            return this;
        }

        /**
         * A null or empty array is ignored and leaves any earlier array in place.
         */
        public Builder setInterceptors(Interceptor[] interceptors) {
            if (interceptors != null && interceptors.length > 0) {
                this.interceptors = interceptors;
            }
            return this;
        }

        public Builder setResourceInterceptor(ResourceInterceptor resourceInterceptor) {
            // Null is accepted here, but PreloadConfig ignores it when applying the builder.
            this.resourceInterceptor = resourceInterceptor;
            return this;
        }
    }
}
