// Stand-in for c6.IFlowManager of the IFlow SDK (cards from the system's brief news provider), which no
// registry serves. This host has no brief provider: the card queues stay empty and a request fails.
package c6;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IFlowManager {
    /** The code a request fails with when the system has no brief provider. */
    public static final int CODE_NO_PROVIDER = -1;

    private static final IFlowManager INSTANCE = new IFlowManager();

    private final Map<Integer, List<CardContent>> queues = new HashMap<>();

    private IFlowManager() {
    }

    public static IFlowManager getInstance() {
        return INSTANCE;
    }

    /** The cards of this type (1 video, 2 info) queued and not yet handed over. */
    public synchronized int getCardQueueSize(int cardType) {
        List<CardContent> queue = queues.get(cardType);
        return queue == null ? 0 : queue.size();
    }

    /** Asks the brief provider for up to count cards of this type; none is installed here. */
    public void tryAddCardDataInBriefProvider(Context context, int cardType, int count, IFlowCallbacks.Callback callback) {
        List<CardContent> handed;
        synchronized (this) {
            List<CardContent> queue = queues.get(cardType);
            if (queue == null || queue.isEmpty()) {
                handed = null;
            } else {
                handed = new ArrayList<>(queue.subList(0, Math.min(count, queue.size())));
                queue.removeAll(handed);
            }
        }
        if (callback == null) {
            return;
        }
        if (handed == null) {
            callback.onFailed(CODE_NO_PROVIDER, "no brief provider");
        } else {
            callback.onSuccess(handed, handed.size());
        }
    }
}
