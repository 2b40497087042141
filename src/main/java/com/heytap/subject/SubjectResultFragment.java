package com.heytap.subject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.cyberia.haokan.lehualock.business.finduser.event.ResultContainerHideEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The search-result page of the topic picker, shown over the list when its search box is tapped;
 * a tap on the page closes it again (ResultContainerHideEvent).
 */
public class SubjectResultFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setOnClickListener(v -> EventBus.getDefault().post(new ResultContainerHideEvent()));
        return root;
    }
}
