/*
 * Registers a product for web resource preloading, fetches its preload configuration, starts a
 * download for each package it lists, and serves stored files in answer to intercepted requests.
 * An instance is built through Builder, and init hands the Context to AppContextHolder, whose
 * getContext the network check in refreshConfig reads. refreshConfig resolves
 * "preload/<productCode>.json" against the base URI and gives each returned DownloadParam to its
 * own PreloadResDownloader. loadResource looks requests up in ResourceCacheStore, which the
 * downloader fills after a successful install. Download and config results reach the
 * PreloadListener as small string maps.
 */
package app.preload;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.heytap.webpro.preload.res.entity.DownloadBean;
import com.heytap.webpro.preload.res.entity.DownloadParam;
import com.heytap.webpro.preload.res.entity.ResourceCache;

import app.weblog.WebLog;
import download.callback.FileCallback;
import preload.PreloadListener;
import preload.ResourceInterceptor;
import common.AppContextHolder;
import common.DeepLinkUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreloadResourceManager implements ResourceInterceptor {

    /**
     * enabled defaults to true. If baseUrl fails to parse as a URI, build throws
     * IllegalArgumentException wrapping the URISyntaxException.
     */
    public static class Builder {
        private String baseUrl;
        private String productCode;
        private boolean enabled = true;
        private PreloadListener listener;

        public PreloadResourceManager build() {
            return new PreloadResourceManager(this);
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder listener(PreloadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder productCode(String productCode) {
            this.productCode = productCode;
            return this;
        }
    }

    private final String productCode;
    public final URI baseUri;
    /**
     * Checked on every call of init, refreshConfig and loadResource, so setEnabled takes effect on
     * the next call.
     */
    public boolean enabled;
    public PreloadListener listener;

    private PreloadResourceManager(Builder builder) {
        productCode = builder.productCode;
        listener = builder.listener;
        enabled = builder.enabled;
        try {
            baseUri = new URI(builder.baseUrl);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("base url is illegal!", e);
        }
    }

    /**
     * AppContextHolder.init runs before the productCode check. When disabled, the product is never
     * added to the registry, and the contains check keeps a code from being added twice.
     */
    public void init(Context context) {
        AppContextHolder.init(context);
        if (TextUtils.isEmpty(productCode)) {
            throw new IllegalArgumentException("productCode is null");
        }
        if (!enabled) {
            WebLog.warn("Preload_ResourceManager", "enable is false");
            return;
        }

        if (ProductCodeRegistry.getInstance().contains(productCode)) {
            return;
        }

        ProductCodeRegistry.getInstance().add(productCode);
    }

    /**
     * Returns silently when disabled or when DeepLinkUtils reports no network. Each call uses a
     * fresh repository and runs cacheOfflineRecords before the fetch.
     */
    public void refreshConfig() {
        if (!enabled) {
            return;
        }
        if (!DeepLinkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            WebLog.warn("Preload_ResourceManager", "not net work, do request config");
            return;
        }
        PreloadResRepository repository = new PreloadResRepository();
        repository.cacheOfflineRecords(productCode);
        String resId = String.format("preload/%s.json", productCode);
        // URI.resolve follows relative-reference rules: a base path "/cdn/" gives
        // "/cdn/preload/shop.json", but a base path "/cdn" with no trailing slash gives
        // "/preload/shop.json".
        String url = baseUri.resolve(resId).toString();
        repository.fetchPreloadConfig(productCode, url, new PreloadResRepository.PreloadCallback() {
            @Override
            public void onFailure(String errorMsg) {
                // Fetch failures are reported with code 60010 and the literal version
                // "ignore_version".
                uploadResult(60010, "refresh_config", errorMsg, "ignore_version");
            }

            @Override
            public void onSuccess(@NonNull List<DownloadBean> downloads) {
                // An entry without a DownloadParam is only reported, and only when isUpload is
                // set. Each entry that has a param starts its own downloader.
                for (DownloadBean download : downloads) {
                    DownloadParam param = download.mParam;
                    if (param == null) {
                        if (download.isUpload) {
                            uploadResult(download.code, "refresh_config", download.msg, "ignore_version");
                        }
                    } else {
                        download(param);
                    }
                }
            }
        });
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public WebResourceResponse loadResource(String requestUrl) throws Exception {
        if (!enabled) {
            WebLog.warn("Preload_ResourceManager", "getWebResponse, isEnable is false");
            return null;
        }

        ResourceCache resourceCache = ResourceCacheStore.getInstance().getResourceCache(productCode, requestUrl);
        if (resourceCache == null) {
            return null;
        }

        WebResourceResponse preloadResponse;
        try {
            if (TextUtils.isEmpty(resourceCache.getPath())) {
                throw new FileNotFoundException("file not found! resource path is null!");
            }
            File file = new File(resourceCache.getPath());
            TimedInputStream inputStream = new TimedInputStream(file, requestUrl, listener);
            // The MIME type and headers come from the cache entry, the encoding is always UTF-8,
            // and the status is fixed at 200.
            preloadResponse = new WebResourceResponse(resourceCache.getType(), "UTF-8", inputStream);
            preloadResponse.setStatusCodeAndReasonPhrase(200, "success");
            preloadResponse.setResponseHeaders(resourceCache.getHeaders());
            WebLog.debugFormat("Preload_ResourceManager", "getWebResponse preloadResInterceptorSuccess url is %s", requestUrl);
            if (listener != null) {
                listener.preloadResInterceptorSuccess(requestUrl);
            }
        } catch (Exception e) {
            WebLog.debugFormat("Preload_ResourceManager", "getWebResponse preloadResInterceptorFailed url is %s, error is %s", requestUrl, e);
            if (listener != null) {
                listener.preloadResInterceptorFailed(requestUrl);
            }
            throw e;
        }

        return preloadResponse;
    }

    @WorkerThread
    private void download(@NonNull final DownloadParam param) {
        PreloadResDownloader downloader = new PreloadResDownloader(productCode, param, new FileCallback() {
            @Override
            public void onDownloaded(@NonNull File file) {
                WebLog.infoFormat("Preload_ResourceManager", "res download success! productCode=%s downloadParam=%s", productCode, param);
                uploadResult(2000, getDownloadType(), "download_success", param.version);
            }

            @Override
            public void onError(int err, String msg, Exception e) {
                // The exception message is appended directly with no separator, e.g. "timeout"
                // plus "reset" gives "timeoutreset".
                String errorMsg = e != null ? msg + e.getMessage() : msg;
                WebLog.errorFormat("Preload_ResourceManager", "res download failed! errorCode=%s errorMsg=%s", err, msg, e);
                uploadResult(err, getDownloadType(), errorMsg, param.version);
            }

            private String getDownloadType() {
                if (param.isPatch) {
                    return "patch_download";
                } else {
                    return "full_download";
                }
            }
        });
        downloader.startDownload();
    }

    /**
     * Keys are pc for the result code, pm for the message, pe for the download type and pvc for
     * the version. "" + version turns a null version into "null". The map is sent only when a
     * listener exists, but the warning is always logged.
     */
    private void uploadResult(int resultCode, String downloadType, String errorMsg, String version) {
        Map<String, String> uploadMap = new HashMap<>(3);
        uploadMap.put("pc", String.valueOf(resultCode));
        uploadMap.put("pm", errorMsg);
        uploadMap.put("pe", downloadType);
        uploadMap.put("pvc", "" + version);
        if (listener != null) {
            listener.upload(uploadMap);
        }
        WebLog.warn("Preload_ResourceManager", resultCode + " " + errorMsg + " " + version);
    }
}
