/*
 * Builds and shows a dialog listing blocking tags for an ad, and reports the user's action through
 * a FeedbackListener as an int type plus the chosen tag. setup stores the night mode and listener;
 * show then flattens the tags into a grid adapter on a reused BlockView, wraps it in a dialog and
 * calls onDialogShow, which keeps the dialog and registers a lifecycle callback. While the dialog
 * is shown, a tag click, the negative button, cancel and dismiss each route back through this
 * class, and dismiss unregisters the callback. A resume event or lost window focus closes the
 * dialog only after setDismissOnWindowFocusLost(true).
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ixtavio.ca.ttad.api.TTAdUtilities;
import com.ixtavio.ca.ui.ca.R;
import com.ixtavio.ca.ui.ca.apiimpl.view.BlockView;
import com.ixtavio.feed.api.ad.UniqueAd;

import java.util.ArrayList;
import java.util.List;

import ad.feed.BlockingTag2;

import app.feed4.LifeCycleCallback;
import app.feed4.LifeCycleManager;
import app.feed4.Providers;
import app.feed.util.FeedUtilities;
import app.ui.util.ViewHelper;
import logging.Logger2;
import dialogutil.DialogHelper;
import adapter.BlockAdapter;

public class BlockController {
  public final Context context;

  /**
   * Set by show and again by onDialogShow, and used by notifyListener and the dismiss paths; it
   * still points at the last dialog after that dialog is dismissed.
   */
  public Dialog dialog;
  public FeedbackListener feedbackListener;
  public boolean nightMode;
  public BlockView blockView;
  public BlockAdapter adapter;

  /**
   * Checked on both resume and window focus loss. It is false by default, so neither event closes
   * the dialog until the setter is called.
   */
  public boolean dismissOnFocusLost;

  public BlockController(Context context) {
    this.context = context;
  }

  /**
   * Registered in onDialogShow and removed in onDialogDismiss, so it only acts between a show and
   * the following dismiss.
   */
  public final LifeCycleCallback dialogListener = new LifeCycleCallback() {
    @Override
    public void onResume() {
      super.onResume();
      dismissOnWindowFocusLost();
    }
  };

  /**
   * Static so any dialog can be passed. A null or hidden dialog is skipped, and any exception from
   * dismiss is swallowed, so callers need no guard of their own.
   */
  public static void dismissDialog(Dialog dialog) {
    try {
      Logger2.debug("BlockController", "dismissDialog: " + dialog);
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
      }
    } catch (Throwable e) {
      // ignore
    }
  }

  public final void dismissOnWindowFocusLost() {
    Logger2.debug("BlockController", "dismissOnWindowFocusLost: " + dismissOnFocusLost);
    if (dismissOnFocusLost) {
      DialogHelper.dismissDialog(dialog);
    }
  }

  public final ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
      Logger2.debug("BlockController", "onWindowFocusChanged: " + hasFocus);
      if (!hasFocus) {
        dismissOnWindowFocusLost();
      }
    }
  };

  /**
   * Drops the event, without calling the listener, until fillBlocks has built the view and a
   * dialog is recorded. Otherwise the listener is told first and the dialog is closed afterwards.
   */
  public final void notifyListener(FeedbackListener feedbackListener, int type, BlockingTag2 selectedBlockingTag) {
    if (blockView == null || dialog == null) {
      return;
    }
    if (feedbackListener != null) {
      feedbackListener.onFeedback(type, selectedBlockingTag);
    }
    dismissDialog(dialog);
  }

  /**
   * Type 4 reports a cancel. It bypasses notifyListener, so it needs no view, and the dialog is
   * already closing by itself.
   */
  public final void onDialogCancel() {
    Logger2.debug("BlockController", "onDialogCancel: ");
    if (feedbackListener != null) {
      feedbackListener.onFeedback(4, null);
    }
  }

  public final void onDialogDismiss() {
    Logger2.debug("BlockController", "onDialogDismiss: ");
    LifeCycleManager.getInstance().removeCallback(dialogListener);
  }

  /**
   * Type 5 is sent for the negative button or the cancel view, and notifyListener then dismisses
   * the dialog.
   */
  public final void onDialogQuit() {
    Logger2.debug("BlockController", "onDialogQuit");

    notifyListener(feedbackListener, 5, null);
  }

  /**
   * Type 2 reports the display before the dialog is stored and the resume callback is added.
   */
  public final void onDialogShow(Dialog dialog) {
    Logger2.debug("BlockController", "onDialogShow: " + dialog);
    FeedbackListener feedbackListener = this.feedbackListener;
    if (feedbackListener != null) {
      feedbackListener.onFeedback(2, null);
    }

    this.dialog = dialog;
    LifeCycleManager.getInstance().addCallback(dialogListener);
  }

  /**
   * Stores the mode, restyles the existing views and closes any open dialog, so the next show
   * builds the dialog with the new mode.
   */
  public void onModeChanged(boolean nightMode) {
    Logger2.debug("BlockController", "onModeChanged: " + nightMode);
    this.nightMode = nightMode;
    applyNightMode(nightMode);
    dismissDialog(dialog);
  }

  public void setDismissOnWindowFocusLost(boolean dismissOnWindowFocusLost) {
    this.dismissOnFocusLost = dismissOnWindowFocusLost;
  }

  /**
   * Must run before show so that feedback reaches the new listener. A failure in the
   * dislike-dialog hookup is only logged, and the mode and listener are already set by then.
   */
  public void setup(UniqueAd uniqueAd, boolean nightMode, FeedbackListener feedbackListener) {
    this.nightMode = nightMode;
    this.feedbackListener = feedbackListener;
    try {
      setupDislikeDialog(uniqueAd);
    } catch (Throwable throwable) {
      Logger2.debug("BlockController", "setup: " + FeedUtilities.getErrorMessage(throwable));
    }
  }

  public interface FeedbackListener {
    void onFeedback(int feedbackType, BlockingTag2 selectedTag);
  }

  public interface BlockListOptions {
  }

  /**
   * A tag whose sub-tags give a list contributes that list instead of itself. For example, [A with
   * sub-tags B and C, D] becomes [B, C, D] when listOf returns null for D's sub-tags.
   */
  public final void fillBlocks(List<BlockingTag2> tags, @Nullable BlockListOptions options) {
    List<BlockingTag2> flatTags = new ArrayList<>();
    for (BlockingTag2 item : tags) {
      List<BlockingTag2> list = BlockingTag2.listOf(item.getSubTags());
      if (list != null) {
        flatTags.addAll(list);
      } else {
        flatTags.add(item);
      }
    }

    // The view and adapter are created once and reused by later shows, so setData replaces the
    // items rather than building a new grid.
    if (blockView == null) {
      blockView = new BlockView(context);
    }
    final GridView majorList = blockView.getMajorList();
    if (adapter == null) {
      adapter = new BlockAdapter(context, majorList, R.layout.caui_layout_block_major_list_item);
    }
    View cancelView = blockView.getCancelView();
    cancelView.setVisibility(View.VISIBLE);
    cancelView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onDialogQuit();
      }
    });
    adapter.setNightMode(nightMode);
    blockView.applyNightMode(nightMode);
    adapter.setData(flatTags);
    majorList.setAdapter(adapter);
    // The reused view may still be attached to the previous dialog. Android refuses to add a view
    // that already has a parent, so it is detached before it goes into the new dialog.
    ViewHelper.removeFromParent(blockView);
    majorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BlockingTag2 item = adapter.getItem(position);
        // A click is accepted when the tag has a non-empty URL or the device is online. For
        // example, an offline click on a tag with a URL still reports type 3, while an offline
        // click on one without a URL shows the no-network toast instead.
        if (item != null && !TextUtils.isEmpty(item.getUrl())
            || FeedUtilities.isNetworkAvailable(context)) {
          notifyListener(feedbackListener, 3, item);
        } else {
          Providers.getInstance(context).getToastProvider2().showToast(context,
              context.getString(R.string.ca_ui_feedback_no_net_click_hint), Toast.LENGTH_SHORT);
        }
      }
    });
  }

  public final void setupDislikeDialog(UniqueAd uniqueAd) {
    Logger2.debug("BlockController", "setupDislikeDialog: " + uniqueAd);

    TTAdUtilities.setDislikeDialog(uniqueAd, new TTAdUtilities.DislikeDialogCreator() {
    });
  }

  /**
   * Setting the same adapter again makes the grid rebuild its item views, so rows already on
   * screen pick up the new colours.
   */
  public final void applyNightMode(boolean nightMode) {
    if (this.adapter != null) {
      this.adapter.setNightMode(nightMode);
    }
    if (this.blockView != null) {
      this.blockView.applyNightMode(nightMode);
      this.blockView.getMajorList().setAdapter(this.adapter);
    }
  }

  public void show(@NonNull List<BlockingTag2> blockingTags) {
    Logger2.debug("BlockController", "show: ");
    // A second show while the dialog is visible is ignored, keeping the first dialog and its
    // listener calls.
    if (this.dialog != null && this.dialog.isShowing()) {
      return;
    }
    dismissDialog(this.dialog);
    fillBlocks(blockingTags, null);
    // The cancel view that fillBlocks made visible is hidden here, because the dialog's negative
    // button does the same job.
    ViewHelper.setViewVisibility(blockView.getCancelView(), View.GONE);
    blockView.setBackground(null);
    ViewTreeObserver viewTreeObserver = blockView.getViewTreeObserver();
    // Removing the listener before adding it keeps the reused view from collecting one listener
    // per show.
    viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener);
    viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener);
    this.dialog = DialogHelper.createBuilder(context, nightMode)
        .setView(blockView).
        setNegativeButton("\u53d6\u6d88", new android.content.DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            onDialogQuit();
          }
        })
        .create();
    this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        onDialogDismiss();
      }
    });
    this.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        onDialogCancel();
      }
    });
    try {
      // The negative button exists only after show, so its size is set afterwards. If anything
      // here throws, the error is logged and onDialogShow is skipped, so no type 2 is reported.
      this.dialog.show();
      // update cancel button text size
      Button negativeButton = ((AlertDialog) this.dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
      ViewHelper.setTextSizeValue(negativeButton, TypedValue.COMPLEX_UNIT_DIP, 16);
      onDialogShow(this.dialog);
      DialogHelper.showDialog(this.dialog);
    } catch (Throwable e) {
      Logger2.error("BlockController", "show: ", e);
    }
  }
}
