// Stand-in for c6.IFlowCallbacks of the IFlow (brief news card) SDK, which no registry serves: the answer to a card request.
package c6;

import java.util.List;

public final class IFlowCallbacks {
    private IFlowCallbacks() {
    }

    public interface Callback {
        void onSuccess(List<CardContent> cardContentList, int enqueueDataNum);

        void onFailed(int code, String message);
    }
}
