/*
 * Checks that binding a novel card for chapter 100000 shows the chapter line and writes the number
 * in Chinese numerals. The card is built as nested extra data: the scene sits on the item's image
 * extra data, the novel info on its group's extra data.
 */
package com.heytap.pictorial.common_ui.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.GroupExtraData;
import com.heytap.pictorial.core.bean.ImageExtraData;
import com.heytap.pictorial.core.bean.LightAppComData;
import com.heytap.pictorial.core.bean.LightAppData;
import com.heytap.pictorial.core.bean.NovelInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A novel card's chapter line, as the lists that show novel cards bind it. */
@RunWith(RobolectricTestRunner.class)
public class NovelArticleBinderTest {

    @Test
    public void chapterOneHundredThousandReadsShiWan() {
        LightAppComData scene = new LightAppComData();
        scene.setLightAppScene(2);
        ImageExtraData extra = new ImageExtraData();
        extra.setLightAppComData(scene);
        GroupExtraData serial = new GroupExtraData();
        // 100000 is the case under test, a round ten-thousands value; the assertion expects 十万
        // with no leading 一.
        serial.setNovelInfo(new NovelInfo(100000));
        GroupData group = new GroupData();
        group.setJsonData(serial);
        LightAppData novel = new LightAppData("i1", "g1");
        novel.setJsonData(extra);
        novel.setGroup(group);
        Context context = RuntimeEnvironment.getApplication();
        TextView chapter = new TextView(context);

        // The ImageView is a second view the binder takes; nothing about it is asserted.
        NovelArticleBinder.INSTANCE.bindNovelArticleNum(chapter, new ImageView(context), novel);

        // The visibility check requires the binder to have shown the chapter line.
        assertEquals(View.VISIBLE, chapter.getVisibility());
        assertEquals("第十万章", chapter.getText().toString());
    }
}
