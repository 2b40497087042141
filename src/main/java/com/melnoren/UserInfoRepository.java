/*
 * Serves a user's basic profile through a cache-then-network flow. queryUserInfo builds a
 * network-bound resource whose callbacks read and write the local store, fetch from the remote
 * account service, and decide on each call whether the cached copy is stale. That decision depends
 * on the caller's foreground flag and the IpcAccountEntity. One lazily created shared instance
 * owns the local store, the remote source and the protocol helper. loadLocalUserInfo reads the
 * local store directly, with no network step.
 */
package com.melnoren;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.heytap.usercenter.accountsdk.http.UCProviderRepository;
import com.heytap.usercenter.accountsdk.http.UCServiceApi;
import com.platform.spacesdk.account.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;
import com.platform.usercenter.basic.core.mvvm.BaseNetworkBound;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserInfoRepository {
    /**
     * Created by the first getInstance call and returned by every later call.
     */
    private static UserInfoRepository sInstance;

    /**
     * Supplies both the cached read (loadUserInfo) and the write-back (saveUserInfo), each given
     * the same entity.
     */
    private final AppContext localSource;
    private final AccountRemoteSource remoteSource;

    private final ProtocolHelper protocolHelper;

    private UserInfoRepository(@NonNull AppContext localSource, @NonNull AccountRemoteSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        protocolHelper = new ProtocolHelper();
    }

    public static UserInfoRepository getInstance() {
        if (sInstance == null) {
            // The remote source wraps the account service that UCProviderRepository builds for
            // UCServiceApi.
            sInstance = new UserInfoRepository(new AppContext(), new AccountRemoteSource(
                    UCProviderRepository.provideAccountService(UCServiceApi.class)));
        }
        return sInstance;
    }

    /**
     * The entity supplies the identity, the display fields and the token that the callbacks below
     * compare against and use. The foreground flag changes both the ssoid test and the expiry
     * test.
     */
    public LiveData<Resource<BasicUserInfo>> queryUserInfo(boolean foreground, @NonNull IpcAccountEntity entity) {
        LiveData<Resource<BasicUserInfo>> source =
                new BaseNetworkBound<>(new NetworkBoundResource2<BasicUserInfo, BasicUserInfo>() {

                    // Checks in this order: no cached data, then a background call whose ssoid
                    // differs, then any mismatched display field, and last expiry, which counts
                    // only in the foreground.
                    @Override
                    public boolean shouldFetch(@Nullable BasicUserInfo data) {
                        Log.i("userCenterIpc", "UserInfoRepositoryshouldFetch start foreground = " + foreground);
                        if (data == null) {
                            Log.i("userCenterIpc", "UserInfoRepositoryshouldFetch end basicUserinfo == null ");
                            return true;
                        }

                        // A differing ssoid forces a fetch only in the background and only when
                        // both ssoids are non-empty. An empty ssoid on either side skips this
                        // test.
                        if (!foreground && !TextUtils.isEmpty(data.ssoid) && !TextUtils.isEmpty(entity.ssoid)) {
                            if (!TextUtils.equals(data.ssoid, entity.ssoid)) {
                                return true;
                            }
                        }

                        // The pairs are crossed exactly as the fields stand: cached userName
                        // against entity.accountName, cached accountName against
                        // entity.showUserName, and avatarUrl against avatar. TextUtils.equals
                        // treats two nulls as equal.
                        boolean userNameEquals = TextUtils.equals(data.userName, entity.accountName);
                        boolean accountNameEquals = TextUtils.equals(data.accountName, entity.showUserName);
                        boolean avatarUrlEquals = TextUtils.equals(data.avatarUrl, entity.avatar);
                        if (!userNameEquals || !accountNameEquals || !avatarUrlEquals) {
                            Log.i("userCenterIpc", "UserInfoRepositoryshouldFetch end fieldEqual not equal userNameEquals = "
                                    + userNameEquals + ", accountNameEquals = " + accountNameEquals
                                    + ", avatarUrlEquals = " + avatarUrlEquals);
                            return true;
                        }

                        // When all fields match, a background call never fetches. A foreground
                        // call fetches once validTime, compared with the clock in epoch
                        // milliseconds, has passed. For example, validTime 1000 with the clock at
                        // 2000 gives true.
                        boolean fetch = foreground && (data.validTime < System.currentTimeMillis());
                        Log.i("userCenterIpc", "UserInfoRepositoryshouldFetch end fetch = " + fetch);
                        return fetch;
                    }

                    @Override
                    @NonNull
                    public LiveData<BasicUserInfo> loadFromDb() {
                        return UserInfoRepository.this.localSource.loadUserInfo(entity);
                    }

                    @Override
                    public void saveCallResult(@NotNull BasicUserInfo data) {
                        // Network results are written back through the same local store that
                        // loadFromDb reads, passing the same entity.
                        UserInfoRepository.this.localSource.saveUserInfo(entity, data);
                    }

                    @Override
                    public String getAuthToken() {
                        return entity.authToken;
                    }

                    @NonNull
                    @Override
                    public LiveData<CoreResponse<BasicUserInfo>> createCall(String token) {
                        // Forwards whichever token it receives to the remote user-info request.
                        // The reply arrives wrapped in a CoreResponse.
                        return UserInfoRepository.this.remoteSource.fetchUserInfo(token);
                    }

                }).asLiveData();
        // Callers receive the resource's LiveData through protocolHelper under the key
        // "queryUserInfo", not the raw resource.
        return protocolHelper.runIfNotRunning("queryUserInfo", source);
    }

    /**
     * Reads the local store only: no staleness check and no network request.
     */
    public LiveData<BasicUserInfo> loadLocalUserInfo(IpcAccountEntity entity) {
        return localSource.loadUserInfo(entity);
    }
}
