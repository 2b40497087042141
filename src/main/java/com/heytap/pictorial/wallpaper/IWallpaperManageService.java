/*
 * Defines a cross-process wallpaper service contract together with the Binder code that carries
 * its calls. ServiceProxy, on the calling side, writes an interface token and the arguments into a
 * Parcel and sends them under a numeric transaction code. Stub, on the service side, reads them
 * back in the same order, calls the matching abstract method and writes any result into a reply.
 * Nullable objects travel behind a 1 or 0 presence int, and booleans travel as ints.
 * Stub.asInterface picks a direct local object or a proxy, and a process-wide default
 * implementation takes over when the remote side reports a code as unhandled.
 */
package com.heytap.pictorial.wallpaper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.BrightScreenText;
import com.heytap.pictorial.service.DataList;
import com.heytap.pictorial.wallpaper._api.IWallPaperChangedCallback;

import java.util.List;
import java.util.Map;

/**
 * Implemented by both Stub, the abstract receiving side, and ServiceProxy, the sending side. Every
 * method may throw RemoteException because a call through the proxy crosses a process boundary.
 */
public interface IWallpaperManageService extends IInterface {

    /**
     * Transaction 30, sent one-way by the proxy, so the caller does not wait and gets no exception
     * back. wallpaper may be null because it travels behind a presence flag, and isAscending (as 1
     * or 0) and maxCount follow it.
     */
    void addToCache(BasePictorialData wallpaper, boolean isAscending, int maxCount)
            throws RemoteException;

    /**
     * Transaction 22 is two-way but returns nothing. The caller blocks until the service finishes,
     * and an exception the service reports is rethrown in the caller.
     */
    void autoChangeMode(int mode) throws RemoteException;

    /**
     * Transaction 31, one-way. The request carries nothing but the interface token.
     */
    void clearInvalidImages() throws RemoteException;

    /**
     * Transaction 11. id is sent before type, and the boolean result comes back as an int in which
     * any nonzero value means true.
     */
    boolean deleteImage(String id, String type) throws RemoteException;

    /**
     * Transaction 10. Through the proxy the service receives a new list rebuilt element by element
     * through BasePictorialData.CREATOR, not the caller's list object.
     */
    boolean deleteImages(List<BasePictorialData> images) throws RemoteException;

    /**
     * Transaction 26, one-way. nextId is sent as a long, ahead of the optional dataList.
     */
    void downloadRecommendImages(long nextId, DataList dataList) throws RemoteException;

    /**
     * Transaction 6. A null result is allowed: the reply then holds a single 0 int in place of the
     * object.
     */
    BrightScreenText getCurrentBrightScreenTextInfo(String wallpaperId) throws RemoteException;

    /**
     * Transaction 20. It reads the same setting that setEnableRecomend, transaction 21, writes.
     */
    boolean getEnableRecomend() throws RemoteException;

    /**
     * Transaction 5. It can return null to a remote caller because the reply carries a presence
     * flag before the object.
     */
    BasePictorialData getFirstWallpaper() throws RemoteException;

    /**
     * Transaction 1, the lowest code in use. The count comes back as a plain int.
     */
    int getImageCount() throws RemoteException;

    /**
     * Transaction 18. The int result is passed through unchanged.
     */
    int getLightMode() throws RemoteException;

    /**
     * Transaction 9. isNext is sent as 1 or 0 after id, and a null result is allowed.
     */
    BrightScreenText getNextBrightScreenTextInfo(String id, boolean isNext) throws RemoteException;

    /**
     * Transaction 19. The int result is passed through unchanged.
     */
    int getPublishMode() throws RemoteException;

    /**
     * Transaction 13. dataList may be null, and the boolean result is carried as an int.
     */
    boolean insertAttachWallpaperData(DataList dataList) throws RemoteException;

    /**
     * Transaction 12. The image's presence flag and body are written before sourceFilePath.
     */
    boolean insertImage(BasePictorialData image, String sourceFilePath) throws RemoteException;

    /**
     * Transaction 14, two-way with no result. The map is written with writeMap and read back as a
     * HashMap, so its keys and values must be types Parcel can encode. The callback travels as a
     * binder.
     */
    void insertImages(DataList localData, Map map, IWallPaperChangedCallback callback)
            throws RemoteException;

    /**
     * Transaction 16. A single string goes in and a boolean int comes out.
     */
    boolean isImageExists(String id) throws RemoteException;

    /**
     * Transaction 3. The list is rebuilt on the calling side, and a null list sent by the service
     * arrives as null.
     */
    List<BasePictorialData> loadAttachImageList() throws RemoteException;

    /**
     * Transaction 2. Same reply shape as loadAttachImageList: a typed list of BasePictorialData.
     */
    List<BasePictorialData> loadImageList() throws RemoteException;

    /**
     * Transaction 4. The two ints are sent in declared order; the proxy names them index and
     * count.
     */
    List<BasePictorialData> loadImageListDataPagination(int id, int num)
            throws RemoteException;

    /**
     * Transaction 33, one-way. The call returns nothing itself; callback is passed as a binder the
     * service can call into.
     */
    void loadSelectionAtlasData(ISelectionDataCallback callback) throws RemoteException;

    /**
     * Transaction 32, one-way. Its argument is encoded exactly as for loadSelectionAtlasData.
     */
    void loadSelectionDailyData(ISelectionDataCallback callback) throws RemoteException;

    /**
     * Transaction 8. Takes no arguments and returns a boolean int.
     */
    boolean loadWallpaperDataAndNotify() throws RemoteException;

    /**
     * Transaction 24. Takes no arguments and returns a boolean int.
     */
    boolean notSpecialMode() throws RemoteException;

    /**
     * Transaction 17, one-way. The caller learns nothing about the outcome.
     */
    void rearrangeList(List<BasePictorialData> items) throws RemoteException;

    /**
     * Transaction 15. index is written before the image's presence flag, and the stub reads them
     * in that order.
     */
    boolean replaceImage(int index, BasePictorialData image) throws RemoteException;

    /**
     * Transaction 23, two-way with no arguments and no result. It still waits for the service and
     * rethrows any reported exception.
     */
    void restoreLight2Syrotro() throws RemoteException;

    /**
     * Transaction 21. The argument is sent as 1 or 0 and the boolean result as an int.
     */
    boolean setEnableRecomend(boolean enableRecommend) throws RemoteException;

    /**
     * Transaction 29, one-way. wallpaperId is sent, then likeNum as an int.
     */
    void updateLikeNum(String wallpaperId, int likeNum) throws RemoteException;

    /**
     * Transaction 28, one-way. operate is forwarded as a raw int; its meaning is left to the
     * implementation.
     */
    void updateLiked(String wallpaperId, int operate) throws RemoteException;

    /**
     * Transaction 27, one-way, with the same layout as updateLiked: a string, then an int.
     */
    void updateSubscribe(String wallpaperId, int operate) throws RemoteException;

    /**
     * Transaction 7. textInfo is optional, and a null is sent as a 0 presence flag.
     */
    boolean updateWallpaperCache(String wallaperId, BrightScreenText textInfo)
            throws RemoteException;

    /**
     * Transaction 25, one-way. frequency is sent first, then the flag as 1 or 0.
     */
    void updateWallpaperFrequency(int frequency, boolean isSameFrequencyAtLeast)
            throws RemoteException;

    /**
     * Receiving side of the interface. It is a Binder that registers itself under DESCRIPTOR when
     * built, and it turns each incoming transaction code into a call on the abstract methods a
     * concrete subclass provides.
     */
    abstract class Stub extends Binder implements IWallpaperManageService {
        /**
         * Interface token written first by every proxy request and checked by enforceInterface in
         * every onTransact case, which throws when the token differs. It is also the key that
         * attachInterface and queryLocalInterface match on.
         */
        private static final String DESCRIPTOR
                = "com.heytap.pictorial.wallpaper.IWallpaperManageService";

        /**
         * Codes shared by Stub and ServiceProxy, declared by name rather than by number. Together
         * they use each value from 1 to 33 once. Changing one on only one side sends a call to the
         * wrong case or to super.onTransact.
         */
        static final int TRANSACTION_addToCache = 30;
        static final int TRANSACTION_autoChangeMode = 22;
        static final int TRANSACTION_clearInvalidImages = 31;
        static final int TRANSACTION_deleteImage = 11;
        static final int TRANSACTION_deleteImages = 10;
        static final int TRANSACTION_downloadRecommendImages = 26;
        static final int TRANSACTION_getCurrentBrightScreenTextInfo = 6;
        static final int TRANSACTION_getEnableRecomend = 20;
        static final int TRANSACTION_getFirstWallpaper = 5;
        static final int TRANSACTION_getImageCount = 1;
        static final int TRANSACTION_getLightMode = 18;
        static final int TRANSACTION_getNextBrightScreenTextInfo = 9;
        static final int TRANSACTION_getPublishMode = 19;
        static final int TRANSACTION_insertAttachWallpaperData = 13;
        static final int TRANSACTION_insertImage = 12;
        static final int TRANSACTION_insertImages = 14;
        static final int TRANSACTION_isImageExists = 16;
        static final int TRANSACTION_loadAttachImageList = 3;
        static final int TRANSACTION_loadImageList = 2;
        static final int TRANSACTION_loadImageListDataPagination = 4;
        static final int TRANSACTION_loadSelectionAtlasData = 33;
        static final int TRANSACTION_loadSelectionDailyData = 32;
        static final int TRANSACTION_loadWallpaperDataAndNotify = 8;
        static final int TRANSACTION_notSpecialMode = 24;
        static final int TRANSACTION_rearrangeList = 17;
        static final int TRANSACTION_replaceImage = 15;
        static final int TRANSACTION_restoreLight2Syrotro = 23;
        static final int TRANSACTION_setEnableRecomend = 21;
        static final int TRANSACTION_updateLikeNum = 29;
        static final int TRANSACTION_updateLiked = 28;
        static final int TRANSACTION_updateSubscribe = 27;
        static final int TRANSACTION_updateWallpaperCache = 7;
        static final int TRANSACTION_updateWallpaperFrequency = 25;

        /**
         * attachInterface stores this object under DESCRIPTOR. That lets queryLocalInterface
         * return it, so callers in the same process skip parceling entirely.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. If the binder's process-local interface under DESCRIPTOR is an
         * IWallpaperManageService, it is returned as is and calls become plain method calls. In
         * every other case, including a local object of some other type, the binder is wrapped in
         * a new ServiceProxy.
         */
        public static IWallpaperManageService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface qin = obj.queryLocalInterface(DESCRIPTOR);
            if (qin == null || !(qin instanceof IWallpaperManageService)) {
                return new ServiceProxy(obj);
            }
            return (IWallpaperManageService) qin;
        }

        /**
         * Returns null until setDefaultImpl succeeds. Proxy methods consult it only when transact
         * returns false.
         */
        public static IWallpaperManageService getDefaultImpl() {
            return ServiceProxy.defaultImpl;
        }

        /**
         * Once a fallback is stored, any later call throws IllegalStateException, even with null.
         * Before that, null is refused with false and a non-null impl is stored with true.
         * Example: setDefaultImpl(a) returns true, then setDefaultImpl(b) throws. The field is
         * static, so one fallback serves every proxy in the process.
         */
        public static boolean setDefaultImpl(IWallpaperManageService impl) {
            if (ServiceProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                ServiceProxy.defaultImpl = impl;
                return true;
            }
        }

        /**
         * The Stub is itself the Binder object handed to other processes, so it returns itself.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming call. Each case checks the token, reads arguments in exactly the
         * order the proxy wrote them, and calls the abstract method. Two-way codes then write a
         * no-exception header and any result. Returning true marks the code as handled. Unmatched
         * codes go to super.onTransact; if that returns false, a proxy caller may switch to its
         * default implementation.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            boolean isNext;
            // One reserved code is answered before the switch. For it the stub writes only
            // DESCRIPTOR into the reply, with no token check and no exception header, so the
            // caller learns which descriptor this binder answers to.
            if (code != 1598968902) {
                // These locals stay null. They are the argument passed when a presence flag reads
                // 0.
                BrightScreenText brightScreenText = null;
                DataList dataList = null;
                BasePictorialData basePictorialData = null;
                // The cases are split over an outer and an inner switch. Codes not matched here
                // reach the inner switch through default, and the split does not change which
                // method a code reaches.
                switch (code) {
                    case TRANSACTION_getLightMode:
                        // The token is read first because the proxy writes it before any argument;
                        // reading arguments first would misalign every later read.
                        data.enforceInterface(DESCRIPTOR);
                        int lightModeResult = getLightMode();
                        // The header must come before the result, because the proxy calls
                        // readException before readInt. Swapping them would make the proxy read
                        // the result as the header.
                        reply.writeNoException();
                        reply.writeInt(lightModeResult);
                        return true;
                    case TRANSACTION_getPublishMode:
                        data.enforceInterface(DESCRIPTOR);
                        int publishModeResult = getPublishMode();
                        reply.writeNoException();
                        reply.writeInt(publishModeResult);
                        return true;
                    case TRANSACTION_getEnableRecomend:
                        data.enforceInterface(DESCRIPTOR);
                        boolean enableRecomendResult = getEnableRecomend();
                        reply.writeNoException();
                        // A boolean result is sent as 1 or 0, and the proxy treats any nonzero
                        // value as true.
                        reply.writeInt(enableRecomendResult ? 1 : 0);
                        return true;
                    case TRANSACTION_setEnableRecomend:
                        data.enforceInterface(DESCRIPTOR);
                        // A nonzero int decodes to true; the proxy sends 1 for true and 0 for
                        // false.
                        boolean setEnableRecomendResult = setEnableRecomend(
                                data.readInt() != 0);
                        reply.writeNoException();
                        reply.writeInt(setEnableRecomendResult ? 1 : 0);
                        return true;
                    case TRANSACTION_autoChangeMode:
                        data.enforceInterface(DESCRIPTOR);
                        // There is no result, but the header is still written because the proxy
                        // waits for the reply and reads it.
                        autoChangeMode(data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_restoreLight2Syrotro:
                        data.enforceInterface(DESCRIPTOR);
                        // Same reply layout as autoChangeMode: only the no-exception header.
                        restoreLight2Syrotro();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_notSpecialMode:
                        data.enforceInterface(DESCRIPTOR);
                        boolean notSpecialModeResult = notSpecialMode();
                        reply.writeNoException();
                        reply.writeInt(notSpecialModeResult ? 1 : 0);
                        return true;
                    // For this and the other one-way codes the proxy passes no reply parcel. So
                    // these cases write nothing to reply, and an exception thrown here cannot
                    // reach the caller through a reply.
                    case TRANSACTION_updateWallpaperFrequency:
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates arguments left to right, so frequency is read before the
                        // flag, matching the proxy's write order.
                        updateWallpaperFrequency(data.readInt(), data.readInt() != 0);
                        return true;
                    case TRANSACTION_downloadRecommendImages:
                        data.enforceInterface(DESCRIPTOR);
                        // The long comes first, then the presence flag. With a flag of 0 the null
                        // local dataList is passed and no DataList bytes are read.
                        downloadRecommendImages(data.readLong(),
                                data.readInt() != 0 ? DataList.CREATOR.createFromParcel(data)
                                        : dataList);
                        return true;
                    case TRANSACTION_updateSubscribe:
                        data.enforceInterface(DESCRIPTOR);
                        // wallpaperId is read before operate; updateLiked and updateLikeNum below
                        // use the same string-then-int layout.
                        updateSubscribe(data.readString(), data.readInt());
                        return true;
                    case TRANSACTION_updateLiked:
                        data.enforceInterface(DESCRIPTOR);
                        updateLiked(data.readString(), data.readInt());
                        return true;
                    case TRANSACTION_updateLikeNum:
                        data.enforceInterface(DESCRIPTOR);
                        updateLikeNum(data.readString(), data.readInt());
                        return true;
                    case TRANSACTION_addToCache:
                        data.enforceInterface(DESCRIPTOR);
                        // Reads in this order: the flag, the wallpaper body only if the flag is
                        // nonzero, the isAscending int, then maxCount. Example: a proxy call
                        // addToCache(null, true, 5) writes 0, 1, 5, and this case decodes that
                        // back to addToCache(null, true, 5).
                        addToCache(
                                data.readInt() != 0 ? BasePictorialData.CREATOR.createFromParcel(
                                        data) : basePictorialData,
                                data.readInt() != 0, data.readInt());
                        return true;
                    case TRANSACTION_clearInvalidImages:
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments follow the token.
                        clearInvalidImages();
                        return true;
                    case TRANSACTION_loadSelectionDailyData:
                        data.enforceInterface(DESCRIPTOR);
                        // The strong binder written by the proxy is turned back into a callback
                        // interface with that type's own asInterface.
                        loadSelectionDailyData(
                                ISelectionDataCallback.Stub.asInterface(data.readStrongBinder()));
                        return true;
                    case TRANSACTION_loadSelectionAtlasData:
                        data.enforceInterface(DESCRIPTOR);
                        // Decoded exactly as in the daily case; only the method called differs.
                        loadSelectionAtlasData(
                                ISelectionDataCallback.Stub.asInterface(data.readStrongBinder()));
                        return true;
                    default:
                        // Inner dispatch for the codes the outer switch did not match. Anything
                        // left over goes to the Binder base class.
                        switch (code) {
                            case TRANSACTION_getImageCount:
                                data.enforceInterface(DESCRIPTOR);
                                int imageCountResult = getImageCount();
                                reply.writeNoException();
                                // The int result is written straight after the header, matching
                                // the proxy's readException then readInt.
                                reply.writeInt(imageCountResult);
                                return true;
                            case TRANSACTION_loadImageList:
                                data.enforceInterface(DESCRIPTOR);
                                List<BasePictorialData> loadImageListResult = loadImageList();
                                reply.writeNoException();
                                // writeTypedList writes the element count and then each element. A
                                // null list is written as a count of -1, which the proxy reads
                                // back as null.
                                reply.writeTypedList(loadImageListResult);
                                return true;
                            case TRANSACTION_loadAttachImageList:
                                data.enforceInterface(DESCRIPTOR);
                                List<BasePictorialData> loadAttachImageListResult
                                        = loadAttachImageList();
                                reply.writeNoException();
                                reply.writeTypedList(loadAttachImageListResult);
                                return true;
                            case TRANSACTION_loadImageListDataPagination:
                                data.enforceInterface(DESCRIPTOR);
                                List<BasePictorialData> loadImageListDataPaginationResult
                                        = loadImageListDataPagination(
                                        data.readInt(), data.readInt());
                                reply.writeNoException();
                                reply.writeTypedList(loadImageListDataPaginationResult);
                                return true;
                            case TRANSACTION_getFirstWallpaper:
                                data.enforceInterface(DESCRIPTOR);
                                BasePictorialData getFirstWallpaperResult = getFirstWallpaper();
                                reply.writeNoException();
                                // A presence flag precedes the object. A null result becomes a
                                // single 0, so the proxy returns null without reading further.
                                if (getFirstWallpaperResult != null) {
                                    reply.writeInt(1);
                                    getFirstWallpaperResult.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case TRANSACTION_getCurrentBrightScreenTextInfo:
                                data.enforceInterface(DESCRIPTOR);
                                BrightScreenText getCurrentBrightScreenTextInfoResult
                                        = getCurrentBrightScreenTextInfo(
                                        data.readString());
                                reply.writeNoException();
                                // Same null handling as getFirstWallpaper, so the proxy can return
                                // null for a missing text info.
                                if (getCurrentBrightScreenTextInfoResult != null) {
                                    reply.writeInt(1);
                                    getCurrentBrightScreenTextInfoResult.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case TRANSACTION_updateWallpaperCache:
                                data.enforceInterface(DESCRIPTOR);
                                // The string must be read before the flag because the proxy writes
                                // wallpaperId first.
                                String wallpaperId = data.readString();
                                // brightScreenText keeps its initial null unless the flag is
                                // nonzero.
                                if (data.readInt() != 0) {
                                    brightScreenText = BrightScreenText.CREATOR.createFromParcel(
                                            data);
                                }
                                boolean updateWallpaperCacheResult
                                        = updateWallpaperCache(wallpaperId, brightScreenText);
                                reply.writeNoException();
                                reply.writeInt(updateWallpaperCacheResult ? 1 : 0);
                                return true;
                            case TRANSACTION_loadWallpaperDataAndNotify:
                                data.enforceInterface(DESCRIPTOR);
                                boolean loadWallpaperDataAndNotifyResult
                                        = loadWallpaperDataAndNotify();
                                reply.writeNoException();
                                reply.writeInt(loadWallpaperDataAndNotifyResult ? 1 : 0);
                                return true;
                            case TRANSACTION_getNextBrightScreenTextInfo:
                                data.enforceInterface(DESCRIPTOR);
                                String id = data.readString();
                                // Any nonzero int becomes true; the proxy writes 1 for next and 0
                                // otherwise.
                                if (data.readInt() != 0) {
                                    isNext = true;
                                } else {
                                    isNext = false;
                                }
                                BrightScreenText getNextBrightScreenTextInfoResult
                                        = getNextBrightScreenTextInfo(id, isNext);
                                reply.writeNoException();
                                // A null result from getNextBrightScreenTextInfo is passed back as
                                // a lone 0 flag.
                                if (getNextBrightScreenTextInfoResult != null) {
                                    reply.writeInt(1);
                                    getNextBrightScreenTextInfoResult.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case TRANSACTION_deleteImages:
                                data.enforceInterface(DESCRIPTOR);
                                boolean deleteImagesResult = deleteImages(
                                        data.createTypedArrayList(BasePictorialData.CREATOR));
                                reply.writeNoException();
                                reply.writeInt(deleteImagesResult ? 1 : 0);
                                return true;
                            case TRANSACTION_deleteImage:
                                data.enforceInterface(DESCRIPTOR);
                                // The first readString is id and the second is type; left-to-right
                                // evaluation keeps them in the proxy's order.
                                boolean deleteImageResult = deleteImage(data.readString(),
                                        data.readString());
                                reply.writeNoException();
                                reply.writeInt(deleteImageResult ? 1 : 0);
                                return true;
                            case TRANSACTION_insertImage:
                                data.enforceInterface(DESCRIPTOR);
                                // The flag and optional object come before the path string, the
                                // order insertImage's proxy writes them.
                                boolean insertImageResult = insertImage(
                                        data.readInt() != 0
                                                ? BasePictorialData.CREATOR.createFromParcel(data)
                                                : basePictorialData, data.readString());
                                reply.writeNoException();
                                reply.writeInt(insertImageResult ? 1 : 0);
                                return true;
                            case TRANSACTION_insertAttachWallpaperData:
                                data.enforceInterface(DESCRIPTOR);
                                boolean insertAttachWallpaperDataResult
                                        = insertAttachWallpaperData(
                                        data.readInt() != 0 ? DataList.CREATOR.createFromParcel(
                                                data) : dataList);
                                reply.writeNoException();
                                reply.writeInt(insertAttachWallpaperDataResult ? 1 : 0);
                                return true;
                            case TRANSACTION_insertImages:
                                data.enforceInterface(DESCRIPTOR);
                                // Three reads in order: the presence flag and optional DataList, a
                                // HashMap decoded with this class's class loader so Parcelable
                                // values in the map can be recreated, then the callback binder.
                                insertImages(
                                        data.readInt() != 0 ? DataList.CREATOR.createFromParcel(
                                                data) : null, data.readHashMap(
                                                getClass().getClassLoader()),
                                        IWallPaperChangedCallback.Stub.asInterface(
                                                data.readStrongBinder()));
                                reply.writeNoException();
                                return true;
                            case TRANSACTION_replaceImage:
                                data.enforceInterface(DESCRIPTOR);
                                // index is read first; the presence flag and the optional image
                                // follow.
                                boolean replaceImageResult = replaceImage(data.readInt(),
                                        data.readInt() != 0
                                                ? BasePictorialData.CREATOR.createFromParcel(data)
                                                : basePictorialData);
                                reply.writeNoException();
                                reply.writeInt(replaceImageResult ? 1 : 0);
                                return true;
                            case TRANSACTION_isImageExists:
                                data.enforceInterface(DESCRIPTOR);
                                // The id string is the only argument.
                                boolean isImageExistsResult = isImageExists(data.readString());
                                reply.writeNoException();
                                reply.writeInt(isImageExistsResult ? 1 : 0);
                                return true;
                            case TRANSACTION_rearrangeList:
                                data.enforceInterface(DESCRIPTOR);
                                // One-way, so nothing is written to reply after the list is handed
                                // over.
                                rearrangeList(data.createTypedArrayList(BasePictorialData.CREATOR));
                                return true;
                            default:
                                // Codes outside 1 to 33 reach the Binder base class; its false
                                // result marks the code as unknown.
                                return super.onTransact(code, data, reply, flags);
                        }
                }
            } else {
                // Only the descriptor string is written. No exception header is included for this
                // code.
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Calling side. It wraps a binder and turns each method call into a transaction. Two-way
         * methods use a request and a reply Parcel, transact with flags 0, then read the exception
         * header and the result. One-way methods use only the request and pass FLAG_ONEWAY with a
         * null reply.
         */
        public static class ServiceProxy implements IWallpaperManageService {
            /**
             * Static fallback shared by all proxies. It is written through Stub.setDefaultImpl and
             * read through Stub.getDefaultImpl.
             */
            public static IWallpaperManageService defaultImpl;
            /**
             * The binder every transaction is sent to.
             */
            public IBinder remote;

            public ServiceProxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                // Returns the wrapped binder rather than the proxy, so passing this proxy into
                // another Parcel sends the underlying remote object.
                return this.remote;
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public int getImageCount() throws RemoteException {
                // Both parcels come from the platform's pool and are recycled in finally, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // transact returns false when the remote did not handle this code. Only then,
                    // and only when a fallback is set, is the fallback's answer returned instead.
                    // With no fallback, execution goes on to read the reply as usual.
                    if (!this.remote.transact(Stub.TRANSACTION_getImageCount, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getImageCount();
                    }
                    // readException rethrows an exception the service wrote into the reply. On
                    // success it consumes the no-exception header so that readInt sees the count.
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public List<BasePictorialData> loadImageList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(Stub.TRANSACTION_loadImageList, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().loadImageList();
                    }
                    _reply.readException();
                    // When the reply comes from the remote, each element is rebuilt through
                    // CREATOR into a new list owned by the caller, so changing it does not touch
                    // the service's copy.
                    List<BasePictorialData> _result = _reply.createTypedArrayList(
                            BasePictorialData.CREATOR);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public List<BasePictorialData> loadAttachImageList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same request and reply shape as loadImageList; only the transaction code, 3,
                    // differs.
                    if (!this.remote.transact(Stub.TRANSACTION_loadAttachImageList, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().loadAttachImageList();
                    }
                    _reply.readException();
                    List<BasePictorialData> _result = _reply.createTypedArrayList(
                            BasePictorialData.CREATOR);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public List<BasePictorialData> loadImageListDataPagination(int index, int count)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // index is written first and count second, the order the stub reads them in.
                    _data.writeInt(index);
                    _data.writeInt(count);
                    if (!this.remote.transact(Stub.TRANSACTION_loadImageListDataPagination, _data,
                            _reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback receives the original arguments, not copies read back from
                        // the parcel.
                        return Stub.getDefaultImpl().loadImageListDataPagination(index, count);
                    }
                    _reply.readException();
                    List<BasePictorialData> _result = _reply.createTypedArrayList(
                            BasePictorialData.CREATOR);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public BasePictorialData getFirstWallpaper() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(Stub.TRANSACTION_getFirstWallpaper, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getFirstWallpaper();
                    }
                    _reply.readException();
                    // A 0 flag yields null without reading further. A nonzero flag means a
                    // BasePictorialData follows and is rebuilt through CREATOR.
                    BasePictorialData _result = _reply.readInt() != 0 ?
                            BasePictorialData.CREATOR.createFromParcel(_reply) : null;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public BrightScreenText getCurrentBrightScreenTextInfo(String wallpaperId)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null wallpaperId can be sent, since Parcel encodes a null string and the
                    // stub's readString returns null.
                    _data.writeString(wallpaperId);
                    if (!this.remote.transact(Stub.TRANSACTION_getCurrentBrightScreenTextInfo,
                            _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCurrentBrightScreenTextInfo(wallpaperId);
                    }
                    _reply.readException();
                    BrightScreenText _result = _reply.readInt() != 0 ?
                            BrightScreenText.CREATOR.createFromParcel(
                                    _reply) : null;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public boolean updateWallpaperCache(String wallaperId, BrightScreenText textInfo)
                    throws RemoteException {
                // _result starts false and becomes true only when the reply int is nonzero.
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(wallaperId);
                    // The 1 or 0 presence flag lets a null textInfo cross the boundary; the stub
                    // then passes null to updateWallpaperCache.
                    if (textInfo != null) {
                        _data.writeInt(1);
                        textInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.remote.transact(Stub.TRANSACTION_updateWallpaperCache, _data,
                            _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().updateWallpaperCache(wallaperId, textInfo);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public boolean loadWallpaperDataAndNotify() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(Stub.TRANSACTION_loadWallpaperDataAndNotify, _data,
                            _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        // No arguments are written; only the token goes out before the boolean
                        // comes back.
                        return Stub.getDefaultImpl().loadWallpaperDataAndNotify();
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public BrightScreenText getNextBrightScreenTextInfo(String id, boolean next)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(id);
                    // next is encoded as 1 or 0 after id, matching the stub's read of a string
                    // then an int.
                    _data.writeInt(next ? 1 : 0);
                    if (!this.remote.transact(Stub.TRANSACTION_getNextBrightScreenTextInfo, _data,
                            _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getNextBrightScreenTextInfo(id, next);
                    }
                    _reply.readException();
                    BrightScreenText _result = _reply.readInt() != 0 ?
                            BrightScreenText.CREATOR.createFromParcel(
                                    _reply) : null;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public boolean deleteImages(List<BasePictorialData> images) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // writeTypedList writes the size and then each element through writeToParcel.
                    // A null list is written as -1, which the service side receives as null.
                    _data.writeTypedList(images);
                    if (!this.remote.transact(Stub.TRANSACTION_deleteImages, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteImages(images);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public boolean deleteImage(String id, String type) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // id is written before type; the stub reads the two strings in the same order.
                    _data.writeString(id);
                    _data.writeString(type);
                    if (!this.remote.transact(Stub.TRANSACTION_deleteImage, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteImage(id, type);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public boolean insertImage(BasePictorialData image, String sourceFilePath)
                    throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Presence flag, then the image body only when it is non-null; the path string
                    // follows.
                    if (image != null) {
                        _data.writeInt(1);
                        image.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(sourceFilePath);
                    if (!this.remote.transact(Stub.TRANSACTION_insertImage, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().insertImage(image, sourceFilePath);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public boolean insertAttachWallpaperData(DataList dataList) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null dataList is sent as a 0 flag with no body, and the stub then passes
                    // null.
                    if (dataList != null) {
                        _data.writeInt(1);
                        dataList.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.remote.transact(Stub.TRANSACTION_insertAttachWallpaperData, _data,
                            _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().insertAttachWallpaperData(dataList);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void insertImages(DataList localData, Map extraInfo,
                    IWallPaperChangedCallback callback)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (localData != null) {
                        _data.writeInt(1);
                        localData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // writeMap writes each entry with writeValue, so a key or value of a type
                    // Parcel cannot encode makes this call throw before anything is sent.
                    _data.writeMap(extraInfo);
                    // The callback's binder is sent rather than the object itself, and a null
                    // callback is sent as a null binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // The condition is the inverse of the pattern used by most methods here, with
                    // the same effect. The reply header is read when the remote handled the call
                    // or no fallback exists; otherwise the fallback runs and the reply is left
                    // unread.
                    if (this.remote.transact(Stub.TRANSACTION_insertImages, _data, _reply,
                            0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().insertImages(localData, extraInfo, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public boolean replaceImage(int index, BasePictorialData image) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // index goes before the image's presence flag, matching the stub's read order.
                    _data.writeInt(index);
                    if (image != null) {
                        _data.writeInt(1);
                        image.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.remote.transact(Stub.TRANSACTION_replaceImage, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().replaceImage(index, image);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public boolean isImageExists(String id) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Only the id string follows the token; the boolean result is read from the
                    // reply.
                    _data.writeString(id);
                    if (!this.remote.transact(Stub.TRANSACTION_isImageExists, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isImageExists(id);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void rearrangeList(List<BasePictorialData> items) throws RemoteException {
                // Only a request parcel is obtained, because a one-way transaction has no reply.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeTypedList(items);
                    // With FLAG_ONEWAY, transact returns without waiting for the service, so
                    // nothing the service does, including throwing, comes back here.
                    if (!this.remote.transact(Stub.TRANSACTION_rearrangeList, _data, null,
                            IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().rearrangeList(items);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public int getLightMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // getLightMode takes no arguments; the reply is the header followed by one
                    // int.
                    if (!this.remote.transact(Stub.TRANSACTION_getLightMode, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getLightMode();
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public int getPublishMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same layout as getLightMode, under transaction 19.
                    if (!this.remote.transact(Stub.TRANSACTION_getPublishMode, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPublishMode();
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public boolean getEnableRecomend() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The result is decoded from an int, with nonzero meaning true.
                    if (!this.remote.transact(Stub.TRANSACTION_getEnableRecomend, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getEnableRecomend();
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public boolean setEnableRecomend(boolean enableRecommend) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The argument is encoded as 1 or 0, which the stub reads back with a nonzero
                    // test.
                    _data.writeInt(enableRecommend ? 1 : 0);
                    if (!this.remote.transact(Stub.TRANSACTION_setEnableRecomend, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setEnableRecomend(enableRecommend);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void autoChangeMode(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(mode);
                    // Inverted condition: the reply header is read when the remote handled the
                    // call or no fallback is set, and the fallback is used only otherwise. Either
                    // way nothing is returned.
                    if (this.remote.transact(Stub.TRANSACTION_autoChangeMode, _data, _reply,
                            0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().autoChangeMode(mode);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void restoreLight2Syrotro() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same inverted fallback logic as autoChangeMode, with no arguments beyond the
                    // token.
                    if (this.remote.transact(Stub.TRANSACTION_restoreLight2Syrotro, _data, _reply,
                            0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().restoreLight2Syrotro();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public boolean notSpecialMode() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Like getEnableRecomend, there are no arguments and the result is a boolean
                    // carried as an int.
                    if (!this.remote.transact(Stub.TRANSACTION_notSpecialMode, _data, _reply,
                            0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().notSpecialMode();
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void updateWallpaperFrequency(int frequency, boolean isSameFrequencyAtLeast)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // frequency is written first and the flag second as 1 or 0; the stub relies on
                    // that order.
                    _data.writeInt(frequency);
                    _data.writeInt(isSameFrequencyAtLeast ? 1 : 0);
                    // One-way, so the call returns without waiting and no reply parcel is needed.
                    if (!this.remote.transact(Stub.TRANSACTION_updateWallpaperFrequency, _data,
                            null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().updateWallpaperFrequency(frequency,
                                isSameFrequencyAtLeast);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void downloadRecommendImages(long nextId, DataList dataList)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The long is written before the presence flag; the stub reads readLong first
                    // for that reason.
                    _data.writeLong(nextId);
                    if (dataList != null) {
                        _data.writeInt(1);
                        dataList.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.remote.transact(Stub.TRANSACTION_downloadRecommendImages, _data,
                            null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().downloadRecommendImages(nextId, dataList);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void updateSubscribe(String wallpaperId, int operate) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // wallpaperId, then operate: the string-then-int layout the stub decodes for
                    // transaction 27.
                    _data.writeString(wallpaperId);
                    _data.writeInt(operate);
                    if (!this.remote.transact(Stub.TRANSACTION_updateSubscribe, _data, null,
                            IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().updateSubscribe(wallpaperId, operate);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void updateLiked(String wallpaperId, int operate) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same layout as updateSubscribe, under transaction 28.
                    _data.writeString(wallpaperId);
                    _data.writeInt(operate);
                    if (!this.remote.transact(Stub.TRANSACTION_updateLiked, _data, null,
                            IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().updateLiked(wallpaperId, operate);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void updateLikeNum(String wallpaperId, int likeNum) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same layout again, with likeNum in the int slot, under transaction 29.
                    _data.writeString(wallpaperId);
                    _data.writeInt(likeNum);
                    if (!this.remote.transact(Stub.TRANSACTION_updateLikeNum, _data, null,
                            IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().updateLikeNum(wallpaperId, likeNum);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void addToCache(BasePictorialData wallpaper, boolean isAscending, int maxCount)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Write order is flag, optional body, isAscending as 1 or 0, then maxCount.
                    // The stub reads these four in the same sequence.
                    if (wallpaper != null) {
                        _data.writeInt(1);
                        wallpaper.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(isAscending ? 1 : 0);
                    _data.writeInt(maxCount);
                    if (!this.remote.transact(Stub.TRANSACTION_addToCache, _data, null,
                            IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().addToCache(wallpaper, isAscending, maxCount);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void clearInvalidImages() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Nothing but the token is written before the one-way transaction.
                    if (!this.remote.transact(Stub.TRANSACTION_clearInvalidImages, _data, null,
                            IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().clearInvalidImages();
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void loadSelectionDailyData(ISelectionDataCallback callback)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The callback is sent as its binder, or as a null binder when callback is
                    // null, and the stub rebuilds an interface from it.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!this.remote.transact(Stub.TRANSACTION_loadSelectionDailyData, _data, null,
                            IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().loadSelectionDailyData(callback);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.wallpaper.IWallpaperManageService
            public void loadSelectionAtlasData(ISelectionDataCallback callback)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Encoded exactly like loadSelectionDailyData; only transaction code 33
                    // differs.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!this.remote.transact(Stub.TRANSACTION_loadSelectionAtlasData, _data, null,
                            IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().loadSelectionAtlasData(callback);
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
