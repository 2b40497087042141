/*
 * Turns a request to show an ad's blocking dialog into a BlockController session. bindView accepts
 * only params that carry blocking JSON or a FeedAdBase ad. A ShowTask on a background executor
 * then gathers the tags and the expose and click monitor entries, taking them from the ad's
 * material info when present and otherwise from the JSON, and posts the result to the main thread,
 * where the controller is set up and shown. Each feedback from the controller goes, with those
 * monitors, to ActionUtilities.handleFeedback, whose fallback action hands the selected tag to the
 * caller's listener from the params.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ad.unique.model.FeedAdBase;
import app.feed.util.ActionUtilities;
import app.feed3.BlockingDialogBase;
import executor.BackgroundExecutor2;
import api.AdContent;
import ad.feed.BlockingTag2;
import api.MonitorSpec;
import logging.Logger2;

public class BlockingDialogImpl extends BlockingDialogBase {

    public final Context context;

    /**
     * Either shared with the caller or a fresh controller per instance; night-mode changes and
     * shows all go to it.
     */
    public final BlockController controller;
    /**
     * Bound to the main looper, so the controller's views and dialog are touched only on the UI
     * thread after the background work finishes.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BlockingDialogImpl(@NonNull Context context, @Nullable BlockController controller) {
        this.context = context;
        this.controller = controller != null ? controller : new BlockController(context);
    }

    /**
     * Forwards the mode to the controller, which restyles its views and closes any open dialog.
     */
    @Override
    public void onDialogVisibilityChanged(boolean nightMode) {
        Logger2.debug("BlockingDialogImpl", "onModeChanged: " + nightMode);
        this.controller.onModeChanged(nightMode);
    }

    @Override
    public void bindView(boolean nightMode, @Nullable View anchor, @NonNull BlockingDialogParams blockingDialogParams) {
        Logger2.debugParts("BlockingDialogImpl", "show: nightMode = ", nightMode, ", anchor = ", anchor, ", blockingDialogParams = ", blockingDialogParams);
        // Without JSON or material info there is no source of tags, so nothing is scheduled.
        if (blockingDialogParams.blockingJson == null
                && !(blockingDialogParams.uniqueAd instanceof FeedAdBase)) {
            return;
        }
        BackgroundExecutor2 executor = BackgroundExecutor2.getInstance();
        executor.execute(new ShowTask(blockingDialogParams, nightMode));
    }

    private class ShowTask implements Runnable {
        private final BlockingDialogParams params;
        private final boolean nightMode;

        public ShowTask(BlockingDialogParams blockingDialogParams, boolean nightMode) {
            this.params = blockingDialogParams;
            this.nightMode = nightMode;
        }

        @Override
        public void run() {
            AdContent materialInfo = null;
            // The ad's material info, when present, takes priority over the JSON for both the tags
            // and the monitors.
            if (params.uniqueAd instanceof FeedAdBase) {
                materialInfo = ((FeedAdBase) params.uniqueAd).getMaterialInfo();
            }

            List<BlockingTag2> blockingTags = BlockingTag2.listOf(materialInfo != null ?
                    materialInfo.getBlockingTags() : getBlockingTags(params.blockingJson));
            // A missing or empty tag list ends the task before anything is posted, so no dialog
            // appears and no feedback is sent.
            if (blockingTags == null || blockingTags.isEmpty()) {
                Logger2.debug("BlockingDialogImpl", "show: blockingTags isEmpty");
                return;
            }

            // The monitors are read from the same source as the tags, so they match the dialog
            // that is about to be shown.
            MonitorSpec.MonitorEntry exposeMonitor = materialInfo != null ? materialInfo.getMonitorSpec().getEntry(501) : getExposeMonitor(params.blockingJson);
            MonitorSpec.MonitorEntry clickMonitor = materialInfo != null ? materialInfo.getMonitorSpec().getEntry(502) : getClickMonitor(params.blockingJson);

            mainHandler.post(new ShowPostTask(exposeMonitor, clickMonitor, blockingTags));
        }

        private class ShowPostTask implements Runnable {
            private final MonitorSpec.MonitorEntry exposeMonitor;
            private final MonitorSpec.MonitorEntry clickMonitor;
            private final List<BlockingTag2> blockingTags;

            public ShowPostTask(MonitorSpec.MonitorEntry exposeMonitor, MonitorSpec.MonitorEntry clickMonitor, List<BlockingTag2> blockingTags) {
                this.exposeMonitor = exposeMonitor;
                this.clickMonitor = clickMonitor;
                this.blockingTags = blockingTags;
            }

            @Override
            public void run() {
                Logger2.debugParts("BlockingDialogImpl", "show: exposeMonitor = ", exposeMonitor, ", clickMonitor = ", clickMonitor);
                // setup must come before show so that the controller reports to this session's
                // listener. show then ignores the call if a dialog is already visible.
                controller.setup(params.uniqueAd, nightMode, new FeedbackListenerImpl());
                controller.show(blockingTags);
            }

            /**
             * Every feedback type goes to handleFeedback, including show (2) and cancel (4), which
             * carry a null tag; only a grid click passes a tag.
             */
            private class FeedbackListenerImpl implements BlockController.FeedbackListener {
                @Override
                public void onFeedback(int feedbackType, BlockingTag2 selectedBlockingTag) {
                    Logger2.debug("BlockingDialogImpl", "onBlockFeedback: feedbackType = " + feedbackType + ", selectedBlockingTag = " + selectedBlockingTag);
                    ActionUtilities.handleFeedback(context,
                            new ActionUtilities.FeedbackParams.FeedbackParamsBuilder()
                                    .setFeedbackType(feedbackType)
                                    .setBlockingInfo(selectedBlockingTag)
                                    .setExposeItem(exposeMonitor)
                                    .setClickItem(clickMonitor)
                                    .setFallbackAction(new ReportRunnable(selectedBlockingTag))
                                    .build2());
                }

                /**
                 * Runs when handleFeedback uses the fallback. It passes the tag, which may be
                 * null, to the caller's listener if one was given.
                 */
                private class ReportRunnable implements Runnable {
                    private final BlockingTag2 tag;

                    public ReportRunnable(BlockingTag2 tag) {
                        this.tag = tag;
                    }

                    @Override
                    public void run() {
                        FeedbackListener feedbackListener = params.feedbackListener;
                        if (feedbackListener != null) {
                            feedbackListener.onBlockingTagSelected(tag);
                        }
                    }
                }
            }
        }
    }
}
