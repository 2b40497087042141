/*
 * Shows one of two bundled protocol texts, chosen by the "protocol" argument. onViewCreated sets
 * the title and calls loadRawProtocol, which reads the raw resource on the network IO executor.
 * The text is then posted back to the main thread, where showContent writes it into contentView.
 * contentView is shared between the view setup and that posted callback.
 */
package com.platform.spacesdk.ui.protocol;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.RequiresApi;

import com.platform.spacesdk.R;
import com.platform.spacesdk.ui.BaseFragment;
import com.platform.spacesdk.util.AppUtil;
import com.platform.spacesdk.util.SPTranslucentBarUtil;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.io.FileUtils;
import com.platform.usercenter.tools.log.UCLogUtil;

public class ProtocolFragment extends BaseFragment {

  public static final String TAG = AppUtil.getCommonTag("ProtocolFragment");
  /**
   * Assigned in onViewCreated before either load there starts, so showContent finds it set.
   */
  public TextView contentView;

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public final View createContentView(LayoutInflater inflater) {
    return inflater.inflate(R.layout.layout_protocol_fragment, null);
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Removes itself when no protocol name was passed; commit schedules the removal to run once
    // the current transaction has finished.
    if (getArguments() == null || TextUtils.isEmpty(getArguments().getString("protocol"))) {
      getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }
  }

  @SuppressLint("NewApi")
  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getArguments() == null) {
      return;
    }
    SPTranslucentBarUtil.generateTintBar(getActivity(), R.color.protocol_bg);
    view.setBackgroundColor(getContext().getColor(R.color.protocol_bg));
    // toolbar comes from the base class; its back arrow finishes the whole activity rather than
    // popping the fragment.
    toolbar.setNavigationOnClickListener(ProtocolFragment.this::onNavigationClick);
    contentView = view.findViewById(R.id.content);
    TextView textView = view.findViewById(R.id.title);
    // Only these two names load anything; any other name leaves the title and content as inflated.
    if ("auto_renewal_protocol".equals(getArguments().getString("protocol"))) {
      textView.setText(getContext().getString(R.string.protocol_auto_renewal));
      loadRawProtocol(R.raw.auto_renewal_protocol);
    } else if ("vip_server_protocol".equals(getArguments().getString("protocol"))) {
      textView.setText(getContext().getString(R.string.protocol_vip_server));
      loadRawProtocol(R.raw.vip_server_protocol);
    }
  }

  private void onNavigationClick(View view) {
    getActivity().finish();
  }

  public final void loadRawProtocol(@RawRes int resId) {
    AppExecutors.getInstance().networkIO().execute(() ->
    {
      readRawResource(resId);
    });
  }

  private void readRawResource(int resId) {
    // getResources needs an attached fragment, so a fragment already detached when the task runs
    // reads nothing.
    if (getActivity() == null || !isAdded()) {
      return;
    }
    try {
      final String content = FileUtils.convertStreamToString(getResources().openRawResource(resId));
      // Empty text is dropped, leaving the content view unchanged.
      if (!StringUtil.isEmptyOrNull(content)) {
        AppExecutors.getInstance().mainThread().execute(() ->
        {
          showContent(content);
        });
      }
    } catch (Exception e) {
      // Failures such as a missing resource are only logged, and the content view keeps its
      // current text.
      UCLogUtil.e(TAG, e);
    }
  }

  private void showContent(String content) {
    contentView.setText(content);
  }

}
