package com.heytap.unified.comment.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.comment.ui.MultiPicDetailProvider;
import app.comment.ui.MultiPicDetailView;
import app.comment.ui.UnifiedMultiPicDetailController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnifiedMultiPicDetailActivityTest {

    static class Controller implements UnifiedMultiPicDetailController {
        FragmentActivity activity;
        MultiPicDetailView view;
        Bundle restored;
        @Override public FragmentActivity getActivity() { return activity; }
        @Override public void attachDetailView(MultiPicDetailView v) { view = v; }
        @Override public void restoreState(Bundle data) { restored = data; }
        @Override public void onCreate(FragmentActivity a) { activity = a; }
        @Override public void onDestroy() { }
        @Override public void onNewIntent(Intent intent) { }
        @Override public void onStart() { }
        @Override public void onStop() { }
        @Override public void onPause() { }
        @Override public void onResume() { }
        @Override public View createContentView() {
            TextView text = new TextView(activity);
            text.setText("pictures");
            return text;
        }
    }

    static class DetailView implements MultiPicDetailView {
        UnifiedMultiPicDetailController controller;
        @Override public void attachController(UnifiedMultiPicDetailController c) { controller = c; }
        @Override public View createContentView() { return null; }
    }

    @After
    public void tearDown() {
        UnifiedMultiPicDetailActivity.Companion.setControllerFactory(null);
    }

    @Test
    public void wiresControllerAndViewAndShowsTheControllersContent() {
        Controller controller = new Controller();
        DetailView view = new DetailView();
        UnifiedMultiPicDetailActivity.Companion.setControllerFactory(new MultiPicDetailProvider() {
            @Override public UnifiedMultiPicDetailController getDetailController() { return controller; }
            @Override public MultiPicDetailView getDetailView() { return view; }
        });
        Bundle state = new Bundle();
        state.putInt("index", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnifiedMultiPicDetailActivity.class)
                .putExtra("key_bundle", state);
        UnifiedMultiPicDetailActivity activity =
                Robolectric.buildActivity(UnifiedMultiPicDetailActivity.class, intent).setup().get();
        assertSame(activity, controller.activity);
        assertSame(view, controller.view);
        assertSame(controller, view.controller);
        assertEquals(2, controller.restored.getInt("index"));
        TextView content = (TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("pictures", content.getText().toString());
    }
}
