/*
 * Declares a binder contract of fifty-one calls between a client process and the process that
 * subclasses Stub. The calls cover picture-list queries, exposure and showed marks, deletions,
 * slide and light-tip state, and debug settings. A client gets an IPictorialDataInterface from
 * Stub.asInterface and calls Proxy methods; each writes the descriptor token and then its
 * arguments, sends a synchronous transaction whose code is the method's number, and decodes the
 * reply. Stub.onTransact reads the arguments back in the same order and kinds, calls the subclass
 * implementation, and writes the result. Objects, strings and lists travel as tagged values
 * through writeValue and readValue resolved with LOADER, while ints, longs and booleans travel
 * bare, so both sides must keep identical field order.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.ControlInfo;
import com.heytap.pictorial.core.bean.DeletionRequest;
import com.heytap.pictorial.core.bean.NonImmGroupParcel;
import com.heytap.pictorial.core.bean.UniqueGroupKey;
import com.heytap.pictorial.core.bean.UniqueImageKey;

import java.util.List;

/**
 * Binder contract of the data process: the UI process reads picture lists and reports exposure,
 * deletion and slide state through it. Values travel as Parcel values (Parcelable, lists, strings).
 */
@SuppressWarnings("unchecked")
public interface IPictorialDataInterface extends IInterface {
    List<String> getSupportResType() throws RemoteException;

    boolean isCoreInited() throws RemoteException;

    void setDebugGroupData(DataList data) throws RemoteException;

    void setDebugGroupPos(String pos) throws RemoteException;

    void setDebugGroupId(String id) throws RemoteException;

    void setInSlideUi(boolean inSlideUi) throws RemoteException;

    DataList getGroupList(UniqueGroupKey groupKey) throws RemoteException;

    boolean getIsShowedForLight(String imageId) throws RemoteException;

    void deleteImagesByRecommendIds(long[] ids) throws RemoteException;

    void deleteShowExpiredGroup(List<String> groupIds) throws RemoteException;

    void setConvertFinished(String groupId) throws RemoteException;

    boolean saveShowed(String imageId, String groupId, DataParcel<?> parcel) throws RemoteException;

    void saveShowedTime(String groupId) throws RemoteException;

    void onExpose(String imageId, String groupId) throws RemoteException;

    void onActiveRead(long subscribeId) throws RemoteException;

    void onActivityGroupExpose(String imageId, String groupId) throws RemoteException;

    void deleteGroups(List<UniqueGroupKey> groups, int businessType) throws RemoteException;

    void deleteImages(List<String> images, int businessType) throws RemoteException;

    void pullCombinedResource(int moduleId) throws RemoteException;

    void setUnshowedListV10(List<NonImmGroupParcel> dataList, String entryGroupId, boolean sendFinished) throws RemoteException;

    void setUnshowedList(DataList dataList, String entryGroupId, boolean sendFinished) throws RemoteException;

    List<NonImmGroupParcel> getSlideImageList(List<String> preGroupIds, int requiredSize) throws RemoteException;

    DataList getEntryImageList(String id, int start, int pageSize) throws RemoteException;

    List<NonImmGroupParcel> getEntryImageListV10(String id, int start, int pageSize) throws RemoteException;

    void triggerDownloadByWallpaperRecommend() throws RemoteException;

    DataList getLightImageListByPage(int start, int pageSize) throws RemoteException;

    DataList getDefaultImageList() throws RemoteException;

    BasePictorialData getCurrentImage() throws RemoteException;

    void updateCurrentImage(BasePictorialData data, int delayForKeyguardData) throws RemoteException;

    int getEnterSlideCountToday() throws RemoteException;

    void clearSlideSourceData() throws RemoteException;

    void clearSlideCurrentData() throws RemoteException;

    void clearOpStubData() throws RemoteException;

    void updateMusicBySongListId(String songListId, String musicCardJson) throws RemoteException;

    void updateSearchRankData(String groupId, String rankId, IUpdateRankDataCallback callback) throws RemoteException;

    void updateKKUAAsync() throws RemoteException;

    void deleteByRequest(DeletionRequest request) throws RemoteException;

    List<String> getCurNormalAndOpStubGroups() throws RemoteException;

    void updateUnlockImage(BasePictorialData data) throws RemoteException;

    void resetNotifyByFrequencyScreenOn(boolean clickBack) throws RemoteException;

    void notifyDislikeMaxLight(String groupId) throws RemoteException;

    void notifyWallpaperDeleted(UniqueGroupKey groupKey, UniqueImageKey imageKey) throws RemoteException;

    void notifyWallpaperDeletedByImageId(List<UniqueImageKey> imageIds) throws RemoteException;

    void notifyKeyguardByOpenSwitch() throws RemoteException;

    void notifyWallpaperSwitchChanged(boolean isOpened) throws RemoteException;

    void cancelLightTip() throws RemoteException;

    void notifyLightTipClickBack() throws RemoteException;

    void updateSubscribeColumnState(long subscribeId, int subscribeState) throws RemoteException;

    void updateLightTipRecord(String key) throws RemoteException;

    List<ControlInfo> getSlidePitParamsInfo(boolean isPreList) throws RemoteException;

    List<BasePictorialData> getUnTipExposeSubscribeList() throws RemoteException;

    abstract class Stub extends Binder implements IPictorialDataInterface {
        /**
         * Token written at the start of every request and checked by enforceInterface; a client
         * built with a different string is rejected before any argument is read.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IPictorialDataInterface";
        /**
         * Class loader passed to every readValue on both sides to resolve the classes written with
         * tagged values; the bean, DataList and DataParcel classes must be visible to it.
         */
        private static final ClassLoader LOADER = IPictorialDataInterface.class.getClassLoader();
        /**
         * Codes run from 1 to 51 in declaration order, and 1 equals
         * IBinder.FIRST_CALL_TRANSACTION. Client and server must carry the same table, because a
         * shifted number runs a different method with misread arguments.
         */
        static final int TRANSACTION_getSupportResType_1 = 1;
        static final int TRANSACTION_isCoreInited_2 = 2;
        static final int TRANSACTION_setDebugGroupData_3 = 3;
        static final int TRANSACTION_setDebugGroupPos_4 = 4;
        static final int TRANSACTION_setDebugGroupId_5 = 5;
        static final int TRANSACTION_setInSlideUi_6 = 6;
        static final int TRANSACTION_getGroupList_7 = 7;
        static final int TRANSACTION_getIsShowedForLight_8 = 8;
        static final int TRANSACTION_deleteImagesByRecommendIds_9 = 9;
        static final int TRANSACTION_deleteShowExpiredGroup_10 = 10;
        static final int TRANSACTION_setConvertFinished_11 = 11;
        static final int TRANSACTION_saveShowed_12 = 12;
        static final int TRANSACTION_saveShowedTime_13 = 13;
        static final int TRANSACTION_onExpose_14 = 14;
        static final int TRANSACTION_onActiveRead_15 = 15;
        static final int TRANSACTION_onActivityGroupExpose_16 = 16;
        static final int TRANSACTION_deleteGroups_17 = 17;
        static final int TRANSACTION_deleteImages_18 = 18;
        static final int TRANSACTION_pullCombinedResource_19 = 19;
        static final int TRANSACTION_setUnshowedListV10_20 = 20;
        static final int TRANSACTION_setUnshowedList_21 = 21;
        static final int TRANSACTION_getSlideImageList_22 = 22;
        static final int TRANSACTION_getEntryImageList_23 = 23;
        static final int TRANSACTION_getEntryImageListV10_24 = 24;
        static final int TRANSACTION_triggerDownloadByWallpaperRecommend_25 = 25;
        static final int TRANSACTION_getLightImageListByPage_26 = 26;
        static final int TRANSACTION_getDefaultImageList_27 = 27;
        static final int TRANSACTION_getCurrentImage_28 = 28;
        static final int TRANSACTION_updateCurrentImage_29 = 29;
        static final int TRANSACTION_getEnterSlideCountToday_30 = 30;
        static final int TRANSACTION_clearSlideSourceData_31 = 31;
        static final int TRANSACTION_clearSlideCurrentData_32 = 32;
        static final int TRANSACTION_clearOpStubData_33 = 33;
        static final int TRANSACTION_updateMusicBySongListId_34 = 34;
        static final int TRANSACTION_updateSearchRankData_35 = 35;
        static final int TRANSACTION_updateKKUAAsync_36 = 36;
        static final int TRANSACTION_deleteByRequest_37 = 37;
        static final int TRANSACTION_getCurNormalAndOpStubGroups_38 = 38;
        static final int TRANSACTION_updateUnlockImage_39 = 39;
        static final int TRANSACTION_resetNotifyByFrequencyScreenOn_40 = 40;
        static final int TRANSACTION_notifyDislikeMaxLight_41 = 41;
        static final int TRANSACTION_notifyWallpaperDeleted_42 = 42;
        static final int TRANSACTION_notifyWallpaperDeletedByImageId_43 = 43;
        static final int TRANSACTION_notifyKeyguardByOpenSwitch_44 = 44;
        static final int TRANSACTION_notifyWallpaperSwitchChanged_45 = 45;
        static final int TRANSACTION_cancelLightTip_46 = 46;
        static final int TRANSACTION_notifyLightTipClickBack_47 = 47;
        static final int TRANSACTION_updateSubscribeColumnState_48 = 48;
        static final int TRANSACTION_updateLightTipRecord_49 = 49;
        static final int TRANSACTION_getSlidePitParamsInfo_50 = 50;
        static final int TRANSACTION_getUnTipExposeSubscribeList_51 = 51;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null. In the process that attached this Stub, the local object is returned
         * and calls become direct Java calls with no parceling. Otherwise a new Proxy wraps the
         * binder on each call.
         */
        public static IPictorialDataInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPictorialDataInterface) {
                return (IPictorialDataInterface) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor query is answered before the switch and without enforceInterface, so
            // it works for any caller.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_getSupportResType_1: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result = getSupportResType();
                    reply.writeNoException();
                    // The list goes out with writeValue, so a null list stays null and a non-null
                    // one reaches the Proxy as an ArrayList of the same strings.
                    reply.writeValue(_result);
                    return true;
                }
                case TRANSACTION_isCoreInited_2: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isCoreInited();
                    reply.writeNoException();
                    // True goes out as 1 and false as 0; the Proxy treats any nonzero int as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setDebugGroupData_3: {
                    data.enforceInterface(DESCRIPTOR);
                    // readValue returns null when the Proxy sent null. A tagged value of another
                    // class fails this cast with ClassCastException before setDebugGroupData runs.
                    DataList _arg0 = (DataList) data.readValue(LOADER);
                    setDebugGroupData(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDebugGroupPos_4: {
                    data.enforceInterface(DESCRIPTOR);
                    // Strings here are tagged values rather than bare writeString output, so a
                    // null position reaches the implementation as null.
                    String _arg0 = (String) data.readValue(LOADER);
                    setDebugGroupPos(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDebugGroupId_5: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same tagged-string layout as setDebugGroupPos, with its own code, so the two
                    // debug strings can never be confused on the wire.
                    String _arg0 = (String) data.readValue(LOADER);
                    setDebugGroupId(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setInSlideUi_6: {
                    data.enforceInterface(DESCRIPTOR);
                    // The flag is a bare int, 1 or 0 from the Proxy; any nonzero value counts as
                    // true.
                    boolean _arg0 = data.readInt() != 0;
                    setInSlideUi(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getGroupList_7: {
                    data.enforceInterface(DESCRIPTOR);
                    // The key is read as a tagged value and may be null; the DataList result below
                    // goes back the same way, null included.
                    UniqueGroupKey _arg0 = (UniqueGroupKey) data.readValue(LOADER);
                    DataList _result = getGroupList(_arg0);
                    reply.writeNoException();
                    reply.writeValue(_result);
                    return true;
                }
                case TRANSACTION_getIsShowedForLight_8: {
                    data.enforceInterface(DESCRIPTOR);
                    // The image id may arrive null. The boolean answer is then packed as 1 or 0
                    // after the no-exception header.
                    String _arg0 = (String) data.readValue(LOADER);
                    boolean _result = getIsShowedForLight(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_deleteImagesByRecommendIds_9: {
                    data.enforceInterface(DESCRIPTOR);
                    // writeValue tags a long[] as a long array, so readValue rebuilds a long[] of
                    // the same length, or null if null was sent.
                    long[] _arg0 = (long[]) data.readValue(LOADER);
                    deleteImagesByRecommendIds(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteShowExpiredGroup_10: {
                    data.enforceInterface(DESCRIPTOR);
                    // A list written by writeValue comes back as an ArrayList. The cast does not
                    // check element types, so a non-string element fails only where it is used.
                    List<String> _arg0 = (List<String>) data.readValue(LOADER);
                    deleteShowExpiredGroup(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setConvertFinished_11: {
                    data.enforceInterface(DESCRIPTOR);
                    // The single group id is the whole request after the token; the reply carries
                    // only the header.
                    String _arg0 = (String) data.readValue(LOADER);
                    setConvertFinished(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_saveShowed_12: {
                    data.enforceInterface(DESCRIPTOR);
                    // Three tagged values are read in the order image id, group id, parcel, any of
                    // which may be null. The DataParcel's class must be loadable through LOADER.
                    String _arg0 = (String) data.readValue(LOADER);
                    String _arg1 = (String) data.readValue(LOADER);
                    DataParcel<?> _arg2 = (DataParcel<?>) data.readValue(LOADER);
                    boolean _result = saveShowed(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    // The saved-or-not answer returns as 1 or 0 for the Proxy to decode.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_saveShowedTime_13: {
                    data.enforceInterface(DESCRIPTOR);
                    // One tagged group id; no result follows the header.
                    String _arg0 = (String) data.readValue(LOADER);
                    saveShowedTime(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onExpose_14: {
                    data.enforceInterface(DESCRIPTOR);
                    // Image id first, then group id. Both are strings, so writes swapped in the
                    // Proxy would pass the type checks and silently swap them here.
                    String _arg0 = (String) data.readValue(LOADER);
                    String _arg1 = (String) data.readValue(LOADER);
                    onExpose(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onActiveRead_15: {
                    data.enforceInterface(DESCRIPTOR);
                    // A bare long, matching writeLong in the Proxy; the read width must match,
                    // since nothing on the wire records it.
                    long _arg0 = data.readLong();
                    onActiveRead(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onActivityGroupExpose_16: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same two-string layout as onExpose, routed by its own code to a separate
                    // implementation method.
                    String _arg0 = (String) data.readValue(LOADER);
                    String _arg1 = (String) data.readValue(LOADER);
                    onActivityGroupExpose(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteGroups_17: {
                    data.enforceInterface(DESCRIPTOR);
                    // The tagged list comes before the bare business-type int; reading them in the
                    // other order would misread both.
                    List<UniqueGroupKey> _arg0 = (List<UniqueGroupKey>) data.readValue(LOADER);
                    int _arg1 = data.readInt();
                    deleteGroups(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteImages_18: {
                    data.enforceInterface(DESCRIPTOR);
                    // As in deleteGroups, the list comes first and then the bare business type,
                    // but the elements here are image-id strings rather than group keys.
                    List<String> _arg0 = (List<String>) data.readValue(LOADER);
                    int _arg1 = data.readInt();
                    deleteImages(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pullCombinedResource_19: {
                    data.enforceInterface(DESCRIPTOR);
                    // Only a bare int follows the token; its value is passed through without a
                    // range check.
                    int _arg0 = data.readInt();
                    pullCombinedResource(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setUnshowedListV10_20: {
                    data.enforceInterface(DESCRIPTOR);
                    // The list of NonImmGroupParcel is read first, then the entry group id, then
                    // the bare sendFinished flag; both tagged values may be null.
                    List<NonImmGroupParcel> _arg0 = (List<NonImmGroupParcel>) data.readValue(LOADER);
                    String _arg1 = (String) data.readValue(LOADER);
                    boolean _arg2 = data.readInt() != 0;
                    setUnshowedListV10(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setUnshowedList_21: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same layout as setUnshowedListV10, with a DataList in place of the list;
                    // only the first value's type and the code differ.
                    DataList _arg0 = (DataList) data.readValue(LOADER);
                    String _arg1 = (String) data.readValue(LOADER);
                    boolean _arg2 = data.readInt() != 0;
                    setUnshowedList(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSlideImageList_22: {
                    data.enforceInterface(DESCRIPTOR);
                    // The pre-group ids are read as a tagged list and the required size as a bare
                    // int; the result list goes back tagged, so a null result reaches the Proxy as
                    // null.
                    List<String> _arg0 = (List<String>) data.readValue(LOADER);
                    int _arg1 = data.readInt();
                    List<NonImmGroupParcel> _result = getSlideImageList(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeValue(_result);
                    return true;
                }
                case TRANSACTION_getEntryImageList_23: {
                    data.enforceInterface(DESCRIPTOR);
                    // One tagged id, then two bare ints for start and page size. The paging values
                    // reach the implementation unchecked, so zero or negative values are its
                    // concern.
                    String _arg0 = (String) data.readValue(LOADER);
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    DataList _result = getEntryImageList(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeValue(_result);
                    return true;
                }
                case TRANSACTION_getEntryImageListV10_24: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same argument layout as getEntryImageList; only the code and the result
                    // type, a list of NonImmGroupParcel, differ.
                    String _arg0 = (String) data.readValue(LOADER);
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    List<NonImmGroupParcel> _result = getEntryImageListV10(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeValue(_result);
                    return true;
                }
                case TRANSACTION_triggerDownloadByWallpaperRecommend_25: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments follow the token. The reply holds only the header, so the
                    // client still waits until the implementation returns.
                    triggerDownloadByWallpaperRecommend();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getLightImageListByPage_26: {
                    data.enforceInterface(DESCRIPTOR);
                    // start is read before pageSize, matching the Proxy's write order; the
                    // DataList result is written tagged and may be null.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    DataList _result = getLightImageListByPage(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeValue(_result);
                    return true;
                }
                case TRANSACTION_getDefaultImageList_27: {
                    data.enforceInterface(DESCRIPTOR);
                    // Query with no arguments; the result goes back tagged.
                    DataList _result = getDefaultImageList();
                    reply.writeNoException();
                    reply.writeValue(_result);
                    return true;
                }
                case TRANSACTION_getCurrentImage_28: {
                    data.enforceInterface(DESCRIPTOR);
                    BasePictorialData _result = getCurrentImage();
                    reply.writeNoException();
                    // The value is written with its class, so the client can rebuild the class
                    // sent, not only BasePictorialData, provided LOADER can load it.
                    reply.writeValue(_result);
                    return true;
                }
                case TRANSACTION_updateCurrentImage_29: {
                    data.enforceInterface(DESCRIPTOR);
                    // The tagged data comes first, then the bare delay int; both are handed on
                    // unchanged.
                    BasePictorialData _arg0 = (BasePictorialData) data.readValue(LOADER);
                    int _arg1 = data.readInt();
                    updateCurrentImage(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getEnterSlideCountToday_30: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getEnterSlideCountToday();
                    reply.writeNoException();
                    // The count is written as a bare int right after the no-exception header.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_clearSlideSourceData_31: {
                    data.enforceInterface(DESCRIPTOR);
                    // Token-only request; the call still blocks the client until
                    // clearSlideSourceData returns.
                    clearSlideSourceData();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearSlideCurrentData_32: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same token-only shape as the previous call, told apart only by its code.
                    clearSlideCurrentData();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearOpStubData_33: {
                    data.enforceInterface(DESCRIPTOR);
                    // Token-only request; clearing operation-stub data needs no arguments here.
                    clearOpStubData();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateMusicBySongListId_34: {
                    data.enforceInterface(DESCRIPTOR);
                    // Both the song-list id and the JSON text are tagged strings; the JSON is not
                    // parsed at this layer.
                    String _arg0 = (String) data.readValue(LOADER);
                    String _arg1 = (String) data.readValue(LOADER);
                    updateMusicBySongListId(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateSearchRankData_35: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = (String) data.readValue(LOADER);
                    String _arg1 = (String) data.readValue(LOADER);
                    // The callback binder is read after the two strings, the position where the
                    // Proxy writes it with writeStrongBinder.
                    IUpdateRankDataCallback _arg2 = IUpdateRankDataCallback.Stub.asInterface(data.readStrongBinder());
                    updateSearchRankData(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateKKUAAsync_36: {
                    data.enforceInterface(DESCRIPTOR);
                    // Token-only request with an empty reply.
                    updateKKUAAsync();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteByRequest_37: {
                    data.enforceInterface(DESCRIPTOR);
                    // The whole request is one tagged value; a null request arrives as null.
                    DeletionRequest _arg0 = (DeletionRequest) data.readValue(LOADER);
                    deleteByRequest(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCurNormalAndOpStubGroups_38: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result = getCurNormalAndOpStubGroups();
                    reply.writeNoException();
                    // The group list goes back as a tagged list of strings, or null.
                    reply.writeValue(_result);
                    return true;
                }
                case TRANSACTION_updateUnlockImage_39: {
                    data.enforceInterface(DESCRIPTOR);
                    // One tagged BasePictorialData, rebuilt through LOADER.
                    BasePictorialData _arg0 = (BasePictorialData) data.readValue(LOADER);
                    updateUnlockImage(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resetNotifyByFrequencyScreenOn_40: {
                    data.enforceInterface(DESCRIPTOR);
                    // A bare 1 or 0 from the Proxy, read as a boolean.
                    boolean _arg0 = data.readInt() != 0;
                    resetNotifyByFrequencyScreenOn(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyDislikeMaxLight_41: {
                    data.enforceInterface(DESCRIPTOR);
                    // One tagged group id.
                    String _arg0 = (String) data.readValue(LOADER);
                    notifyDislikeMaxLight(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyWallpaperDeleted_42: {
                    data.enforceInterface(DESCRIPTOR);
                    // Group key first, then image key; both are tagged and either may be null.
                    UniqueGroupKey _arg0 = (UniqueGroupKey) data.readValue(LOADER);
                    UniqueImageKey _arg1 = (UniqueImageKey) data.readValue(LOADER);
                    notifyWallpaperDeleted(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyWallpaperDeletedByImageId_43: {
                    data.enforceInterface(DESCRIPTOR);
                    // The list arrives as an ArrayList whose UniqueImageKey elements must be
                    // loadable through LOADER.
                    List<UniqueImageKey> _arg0 = (List<UniqueImageKey>) data.readValue(LOADER);
                    notifyWallpaperDeletedByImageId(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyKeyguardByOpenSwitch_44: {
                    data.enforceInterface(DESCRIPTOR);
                    // Token-only notification; nothing else is read.
                    notifyKeyguardByOpenSwitch();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyWallpaperSwitchChanged_45: {
                    data.enforceInterface(DESCRIPTOR);
                    // The switch state is a bare int, 1 or 0.
                    boolean _arg0 = data.readInt() != 0;
                    notifyWallpaperSwitchChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancelLightTip_46: {
                    data.enforceInterface(DESCRIPTOR);
                    // Token-only request.
                    cancelLightTip();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyLightTipClickBack_47: {
                    data.enforceInterface(DESCRIPTOR);
                    // Token-only request with an empty reply, like cancelLightTip but with its own
                    // code.
                    notifyLightTipClickBack();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateSubscribeColumnState_48: {
                    data.enforceInterface(DESCRIPTOR);
                    // A long and then an int, bare; the widths must match the writeLong and
                    // writeInt calls in the Proxy.
                    long _arg0 = data.readLong();
                    int _arg1 = data.readInt();
                    updateSubscribeColumnState(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateLightTipRecord_49: {
                    data.enforceInterface(DESCRIPTOR);
                    // One tagged key string.
                    String _arg0 = (String) data.readValue(LOADER);
                    updateLightTipRecord(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSlidePitParamsInfo_50: {
                    data.enforceInterface(DESCRIPTOR);
                    // A bare flag comes in; the ControlInfo list goes back as a tagged list.
                    boolean _arg0 = data.readInt() != 0;
                    List<ControlInfo> _result = getSlidePitParamsInfo(_arg0);
                    reply.writeNoException();
                    reply.writeValue(_result);
                    return true;
                }
                case TRANSACTION_getUnTipExposeSubscribeList_51: {
                    data.enforceInterface(DESCRIPTOR);
                    List<BasePictorialData> _result = getUnTipExposeSubscribeList();
                    reply.writeNoException();
                    // The list is written tagged; a null list reaches the Proxy as null.
                    reply.writeValue(_result);
                    return true;
                }
                default:
                    // Any code not listed above is left to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of the contract. Every method obtains two parcels, writes the token and then
         * its arguments in the order onTransact reads them, and calls transact with flags 0, so
         * the calling thread blocks for the reply. It then runs readException to rethrow an
         * exception the server reported, decodes any result, and recycles both parcels in finally.
         */
        private static class Proxy implements IPictorialDataInterface {
            /**
             * The server's binder; asBinder returns it so this interface can be passed on in
             * another call.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public List<String> getSupportResType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getSupportResType_1, _data, _reply, 0);
                    _reply.readException();
                    // readValue returns the ArrayList the server wrote, or null; the cast does not
                    // check element types.
                    return (List<String>) _reply.readValue(LOADER);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isCoreInited() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isCoreInited_2, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int is true, matching the 1 or 0 the server writes.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDebugGroupData(DataList data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Tagged with its class so the server can rebuild it through LOADER; null is
                    // allowed.
                    _data.writeValue(data);
                    mRemote.transact(TRANSACTION_setDebugGroupData_3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDebugGroupPos(String pos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeValue rather than writeString keeps the tagged form the server reads
                    // with readValue.
                    _data.writeValue(pos);
                    mRemote.transact(TRANSACTION_setDebugGroupPos_4, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDebugGroupId(String id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One tagged string, the same encoding as setDebugGroupPos.
                    _data.writeValue(id);
                    mRemote.transact(TRANSACTION_setDebugGroupId_5, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setInSlideUi(boolean inSlideUi) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Booleans are bare ints on this interface: 1 for true, 0 for false.
                    _data.writeInt(inSlideUi ? 1 : 0);
                    mRemote.transact(TRANSACTION_setInSlideUi_6, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DataList getGroupList(UniqueGroupKey groupKey) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The key is written tagged; the DataList answer is decoded the same way
                    // below.
                    _data.writeValue(groupKey);
                    mRemote.transact(TRANSACTION_getGroupList_7, _data, _reply, 0);
                    _reply.readException();
                    // Null when the server returned null.
                    return (DataList) _reply.readValue(LOADER);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getIsShowedForLight(String imageId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null image id is allowed and is sent as a tagged null.
                    _data.writeValue(imageId);
                    mRemote.transact(TRANSACTION_getIsShowedForLight_8, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteImagesByRecommendIds(long[] ids) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written with a long-array tag, so the server reads back a long[] and not a
                    // list.
                    _data.writeValue(ids);
                    mRemote.transact(TRANSACTION_deleteImagesByRecommendIds_9, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteShowExpiredGroup(List<String> groupIds) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The list is tagged, and each string inside it is a tagged value too.
                    _data.writeValue(groupIds);
                    mRemote.transact(TRANSACTION_deleteShowExpiredGroup_10, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setConvertFinished(String groupId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The group id is the only value after the token.
                    _data.writeValue(groupId);
                    mRemote.transact(TRANSACTION_setConvertFinished_11, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean saveShowed(String imageId, String groupId, DataParcel<?> parcel) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Three tagged values in the order image id, group id, parcel, matching the
                    // server's three reads.
                    _data.writeValue(imageId);
                    _data.writeValue(groupId);
                    _data.writeValue(parcel);
                    mRemote.transact(TRANSACTION_saveShowed_12, _data, _reply, 0);
                    _reply.readException();
                    // A nonzero int is taken as the save having succeeded.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void saveShowedTime(String groupId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One tagged group id; nothing is read back beyond the header.
                    _data.writeValue(groupId);
                    mRemote.transact(TRANSACTION_saveShowedTime_13, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onExpose(String imageId, String groupId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Image id before group id; this order is the only thing that tells the two
                    // strings apart on the server.
                    _data.writeValue(imageId);
                    _data.writeValue(groupId);
                    mRemote.transact(TRANSACTION_onExpose_14, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onActiveRead(long subscribeId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Bare 64-bit value with no tag.
                    _data.writeLong(subscribeId);
                    mRemote.transact(TRANSACTION_onActiveRead_15, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onActivityGroupExpose(String imageId, String groupId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same two-string layout as onExpose, under a different code.
                    _data.writeValue(imageId);
                    _data.writeValue(groupId);
                    mRemote.transact(TRANSACTION_onActivityGroupExpose_16, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteGroups(List<UniqueGroupKey> groups, int businessType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The tagged group list goes before the bare business type.
                    _data.writeValue(groups);
                    _data.writeInt(businessType);
                    mRemote.transact(TRANSACTION_deleteGroups_17, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteImages(List<String> images, int businessType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Image ids as a tagged list, then the bare business type.
                    _data.writeValue(images);
                    _data.writeInt(businessType);
                    mRemote.transact(TRANSACTION_deleteImages_18, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pullCombinedResource(int moduleId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Bare module id.
                    _data.writeInt(moduleId);
                    mRemote.transact(TRANSACTION_pullCombinedResource_19, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setUnshowedListV10(List<NonImmGroupParcel> dataList, String entryGroupId, boolean sendFinished) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // List, entry group id, then flag; the server reads them in this order.
                    _data.writeValue(dataList);
                    _data.writeValue(entryGroupId);
                    _data.writeInt(sendFinished ? 1 : 0);
                    mRemote.transact(TRANSACTION_setUnshowedListV10_20, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setUnshowedList(DataList dataList, String entryGroupId, boolean sendFinished) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same three-field layout as setUnshowedListV10, with a DataList first.
                    _data.writeValue(dataList);
                    _data.writeValue(entryGroupId);
                    _data.writeInt(sendFinished ? 1 : 0);
                    mRemote.transact(TRANSACTION_setUnshowedList_21, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<NonImmGroupParcel> getSlideImageList(List<String> preGroupIds, int requiredSize) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The tagged id list goes before the bare required size.
                    _data.writeValue(preGroupIds);
                    _data.writeInt(requiredSize);
                    mRemote.transact(TRANSACTION_getSlideImageList_22, _data, _reply, 0);
                    _reply.readException();
                    // The server's list decoded through LOADER, or null.
                    return (List<NonImmGroupParcel>) _reply.readValue(LOADER);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DataList getEntryImageList(String id, int start, int pageSize) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Tagged id, then start and pageSize as bare ints.
                    _data.writeValue(id);
                    _data.writeInt(start);
                    _data.writeInt(pageSize);
                    mRemote.transact(TRANSACTION_getEntryImageList_23, _data, _reply, 0);
                    _reply.readException();
                    // Tagged DataList, or null when the server had none to return.
                    return (DataList) _reply.readValue(LOADER);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<NonImmGroupParcel> getEntryImageListV10(String id, int start, int pageSize) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Arguments written exactly as for getEntryImageList; only the code and result
                    // type differ.
                    _data.writeValue(id);
                    _data.writeInt(start);
                    _data.writeInt(pageSize);
                    mRemote.transact(TRANSACTION_getEntryImageListV10_24, _data, _reply, 0);
                    _reply.readException();
                    return (List<NonImmGroupParcel>) _reply.readValue(LOADER);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void triggerDownloadByWallpaperRecommend() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Even with no arguments, the call waits for the server to return before
                    // readException.
                    mRemote.transact(TRANSACTION_triggerDownloadByWallpaperRecommend_25, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DataList getLightImageListByPage(int start, int pageSize) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // start before pageSize, as the server reads them.
                    _data.writeInt(start);
                    _data.writeInt(pageSize);
                    mRemote.transact(TRANSACTION_getLightImageListByPage_26, _data, _reply, 0);
                    _reply.readException();
                    // Decoded through LOADER; may be null.
                    return (DataList) _reply.readValue(LOADER);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DataList getDefaultImageList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDefaultImageList_27, _data, _reply, 0);
                    _reply.readException();
                    // The default list is read as a tagged DataList, or null.
                    return (DataList) _reply.readValue(LOADER);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public BasePictorialData getCurrentImage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getCurrentImage_28, _data, _reply, 0);
                    _reply.readException();
                    // Returns the class the server wrote, which may be a subclass of
                    // BasePictorialData, or null.
                    return (BasePictorialData) _reply.readValue(LOADER);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateCurrentImage(BasePictorialData data, int delayForKeyguardData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Tagged data first, then the bare delay, matching the server's read order.
                    _data.writeValue(data);
                    _data.writeInt(delayForKeyguardData);
                    mRemote.transact(TRANSACTION_updateCurrentImage_29, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getEnterSlideCountToday() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getEnterSlideCountToday_30, _data, _reply, 0);
                    _reply.readException();
                    // Read without a tag, right after the header.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void clearSlideSourceData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Token only; the method's code alone selects the action.
                    mRemote.transact(TRANSACTION_clearSlideSourceData_31, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void clearSlideCurrentData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Token only, like clearSlideSourceData.
                    mRemote.transact(TRANSACTION_clearSlideCurrentData_32, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void clearOpStubData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Token only; no result is read.
                    mRemote.transact(TRANSACTION_clearOpStubData_33, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateMusicBySongListId(String songListId, String musicCardJson) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id goes before the JSON text; both are tagged strings.
                    _data.writeValue(songListId);
                    _data.writeValue(musicCardJson);
                    mRemote.transact(TRANSACTION_updateMusicBySongListId_34, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateSearchRankData(String groupId, String rankId, IUpdateRankDataCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeValue(groupId);
                    _data.writeValue(rankId);
                    // A null callback is sent as a null binder. Otherwise the callback's binder
                    // goes over, so the server can call back into this process.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_updateSearchRankData_35, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateKKUAAsync() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Token-only request.
                    mRemote.transact(TRANSACTION_updateKKUAAsync_36, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteByRequest(DeletionRequest request) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The request goes as one tagged value; null is allowed.
                    _data.writeValue(request);
                    mRemote.transact(TRANSACTION_deleteByRequest_37, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<String> getCurNormalAndOpStubGroups() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getCurNormalAndOpStubGroups_38, _data, _reply, 0);
                    _reply.readException();
                    // The server's tagged string list, or null.
                    return (List<String>) _reply.readValue(LOADER);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateUnlockImage(BasePictorialData data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One tagged BasePictorialData.
                    _data.writeValue(data);
                    mRemote.transact(TRANSACTION_updateUnlockImage_39, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resetNotifyByFrequencyScreenOn(boolean clickBack) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // clickBack as 1 or 0.
                    _data.writeInt(clickBack ? 1 : 0);
                    mRemote.transact(TRANSACTION_resetNotifyByFrequencyScreenOn_40, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyDislikeMaxLight(String groupId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One tagged group id.
                    _data.writeValue(groupId);
                    mRemote.transact(TRANSACTION_notifyDislikeMaxLight_41, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyWallpaperDeleted(UniqueGroupKey groupKey, UniqueImageKey imageKey) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Group key before image key, the order the server reads them.
                    _data.writeValue(groupKey);
                    _data.writeValue(imageKey);
                    mRemote.transact(TRANSACTION_notifyWallpaperDeleted_42, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyWallpaperDeletedByImageId(List<UniqueImageKey> imageIds) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The key list is tagged, and each element is written as its own tagged value.
                    _data.writeValue(imageIds);
                    mRemote.transact(TRANSACTION_notifyWallpaperDeletedByImageId_43, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyKeyguardByOpenSwitch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Token-only notification.
                    mRemote.transact(TRANSACTION_notifyKeyguardByOpenSwitch_44, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyWallpaperSwitchChanged(boolean isOpened) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // isOpened as 1 or 0.
                    _data.writeInt(isOpened ? 1 : 0);
                    mRemote.transact(TRANSACTION_notifyWallpaperSwitchChanged_45, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancelLightTip() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Token-only request.
                    mRemote.transact(TRANSACTION_cancelLightTip_46, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyLightTipClickBack() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Token-only request, told apart from cancelLightTip only by its code.
                    mRemote.transact(TRANSACTION_notifyLightTipClickBack_47, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateSubscribeColumnState(long subscribeId, int subscribeState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The long id goes before the int state; both are bare.
                    _data.writeLong(subscribeId);
                    _data.writeInt(subscribeState);
                    mRemote.transact(TRANSACTION_updateSubscribeColumnState_48, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateLightTipRecord(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One tagged key string.
                    _data.writeValue(key);
                    mRemote.transact(TRANSACTION_updateLightTipRecord_49, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<ControlInfo> getSlidePitParamsInfo(boolean isPreList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // isPreList as a bare 1 or 0.
                    _data.writeInt(isPreList ? 1 : 0);
                    mRemote.transact(TRANSACTION_getSlidePitParamsInfo_50, _data, _reply, 0);
                    _reply.readException();
                    // The ControlInfo list, decoded through LOADER, or null.
                    return (List<ControlInfo>) _reply.readValue(LOADER);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<BasePictorialData> getUnTipExposeSubscribeList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getUnTipExposeSubscribeList_51, _data, _reply, 0);
                    _reply.readException();
                    // The server's tagged BasePictorialData list, or null; the element types are
                    // not checked by the cast.
                    return (List<BasePictorialData>) _reply.readValue(LOADER);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
