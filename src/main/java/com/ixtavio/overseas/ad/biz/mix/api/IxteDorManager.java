/*
 * Exposes the mix ad SDK entry points through one process-wide instance that forwards every call,
 * with the same arguments, to a single IxteDorManagerImpl it owns. Callers get it from getInstance
 * and then use init, enableDebugLog and the request methods; any ordering, threading or result
 * rules come from the implementation, since nothing here adds checks or state.
 */
package com.ixtavio.overseas.ad.biz.mix.api;

import com.ixtavio.overseas.ad.biz.mix.interapi.IxteDorManagerImpl;
import com.ixtavio.overseas.ad.biz.mix.interapi.interdata.InnerIxteDorResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Public facade over IxteDorManagerImpl; every call is forwarded unchanged, so behaviour and
 * threading are those of the implementation.
 */
public final class IxteDorManager implements IIxteDorManager {

   /**
    * The JVM initializes this holder class only on the first getInstance call, so the manager is
    * created lazily and once, without explicit locking.
    */
   private static class InstanceHolder{
       private static final IxteDorManager instance = new IxteDorManager();

       static IxteDorManager getInstance() {
           return instance;
       }
   }

   public static IxteDorManager getInstance(){
       return InstanceHolder.getInstance();
   }

    @Override
    public void enableDebugLog() {
        delegate.enableDebugLog();
    }

    @Override
    public void init(MixInitParam param) {
        delegate.init(param);
    }

    @Override
    public void requestIxteDorList(String tag, long timeout, @NotNull IxteDorRequest params,
        @NotNull IIxteDorListListener listener) {
        delegate.requestIxteDorList(tag, timeout, params, listener);
    }

    @Override
    public void requestMixBidAd(@NotNull String tag, long timeout, @NotNull IxteDorRequest params,
        @NotNull IMixBidAdDataListener listener) {
        delegate.requestMixBidAd(tag, timeout, params, listener);
    }

    @Override
    public InnerIxteDorResponse requestMixDiskCacheAd(IxteDorRequest params) {
        return delegate.requestMixDiskCacheAd(params);
    }

    @NotNull
    @Override
    public InnerIxteDorResponse requestMixOnlineAndDisk(String from, long timeout,
        IxteDorRequest params) {
        return delegate.requestMixOnlineAndDisk(from, timeout, params);
    }

    private IxteDorManager() {}

    /**
     * Created together with the singleton, so every caller shares this one implementation
     * instance.
     */
    private final IIxteDorManager delegate = new IxteDorManagerImpl();

}
