/*
 * Robolectric tests of the search activity, opened either through the /cyviRix/search_act route or
 * through SearchActivity.Companion.start from a plain activity, the way the slide space opens it.
 * Each test starts DeviceHost for SearchActivity and calls TestRoutes.screens and privacyAgreed.
 * It then types words in the page's box, fires the search action, and finds the child fragments by
 * tag: search_result, search_users, search_web and search_content. Server answers come from a
 * local HttpServer wired into the app's Retrofit by reflection, or from CardServer keyed by
 * request path. Results are awaited in bounded loops of DeviceHost.run calls and short sleeps. The
 * helpers open the content or users page, lay out a grid, build picture rows and compute colour
 * contrast.
 */
package com.heytap.pictorial.cyvirix.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.store.FilmCard;
import app.model.store.ServiceMaterial;
import app.model.store.UserListPage;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.cyberia.haokan.lehualock.CardServer;
import com.cyberia.haokan.lehualock.Touch;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.login.webservice.LoginDomain;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BusinessType;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.repo.ImageGroup;
import com.heytap.pictorial.cyvirix.R;
import com.heytap.pictorial.cyvirix.search.repo.GroupItem;
import com.heytap.pictorial.cyvirix.search.repo.ItemGroup;
import com.heytap.pictorial.cyvirix.search.utils.PromptState;
import com.heytap.pictorial.data.model.protobuf.response.PbSearchAtlas;
import com.heytap.pictorial.data.model.protobuf.response.PbResult;
import com.heytap.pictorial.data.model.protobuf.response.PbSearchAuthorList;
import com.heytap.pictorial.data.model.protobuf.response.PbSearchContentList;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.google.protobuf.MessageLite;
import com.heytap.struct.webservice.opb.OPbResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.LazyKt;

/**
 * Route /cyviRix/search_act as FindExploreActivity opens it (white theme): the search page fills
 * the screen without the status bar's placeholder, and a search typed in its box runs as an atlas
 * search, a user search and a web search; the users tab shows the user page, whose rows draw the
 * users found, and the web tab the web page loading the query's results. The content tab (shown
 * first) is the content page, whose grid draws the pictures of the search answer, led by its
 * service card (a film: its name and score). Opened from the slide space's search, a search the
 * server finds nothing for shows the empty prompt with its words, and a user search the server
 * fails or finds nobody for shows the error prompt or the empty prompt with its words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchActivityTest {

    @Test
    public void routeOpensTheWhiteSearchPageThatSearchesAtlasesUsersAndWeb() {
        DeviceHost.start(SearchActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // IS_WHITE_THEME true asks for the white page, which shows below as the status bar
        // placeholder being gone.
        Postcard postcard = ReadyGate.awaitInstance().build("/cyviRix/search_act").withBoolean("IS_WHITE_THEME", true);
        // completion resolves the route into the postcard's destination class without starting
        // anything; the intent below is then built by hand so Robolectric can create and drive the
        // activity.
        LogisticsCenter.completion(postcard);
        assertEquals(SearchActivity.class, postcard.getDestination());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        // The postcard's extras, IS_WHITE_THEME among them, travel on the intent as the route
        // would pass them.
        intent.putExtras(postcard.getExtras());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.status_bar_placeholder).getVisibility());

        SearchFragment page = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("searchFragment");
        // The search box is child 0 of the page root's first child; every test and helper here
        // reaches it by the same path.
        EditText box = (EditText) ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(0)).getChildAt(0);
        box.setText("sea");
        // Firing the search action on the box runs the typed search; the atlas results fragment
        // then carries the query as its page name.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        SearchAtlasResultFragment results = (SearchAtlasResultFragment) page.getChildFragmentManager().findFragmentByTag("search_result");
        assertEquals("sea", results.getPageName());

        SearchResultFragment users = (SearchResultFragment) page.getChildFragmentManager().findFragmentByTag("search_users");
        // The users page stays hidden until its tab is clicked; child 2 of the page root's second
        // child opens that tab, showing the users page and hiding the atlas results.
        assertTrue(users.isHidden());
        ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(1)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(users.isHidden());
        assertTrue(results.isHidden());
        // The users page hides its own search box and takes the query typed in the page's box.
        assertEquals(View.GONE, users.getBinding().searchLayout.getVisibility());
        assertEquals("sea", users.getInputText());
        UserListPage.AuthorInfo author = new UserListPage.AuthorInfo();
        author.setUserId("u1");
        author.setNickName("Sea painter");
        // Rows are set on the adapter directly rather than fetched, so this check covers only how
        // a found user is drawn.
        users.getAdapter().setItems(new ArrayList<>(Collections.singletonList(author)));
        users.getAdapter().notifyDataSetChanged();
        RecyclerView list = users.getRecyclerView();
        // A RecyclerView creates no rows until it is measured and laid out, so a 1080 by 1920
        // layout is forced before child 0 is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Sea painter", ((TextView) list.getChildAt(0).findViewById(R.id.user_name)).getText().toString());

        // Child 3 of the same tab bar opens the web tab and hides the users page.
        SearchWebResultFragment web = (SearchWebResultFragment) page.getChildFragmentManager().findFragmentByTag("search_web");
        ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(1)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(web.isHidden());
        assertTrue(users.isHidden());
        // The shadow WebView records the last URL loaded, and that URL must carry the query as
        // word=sea.
        assertTrue(shadowOf(web.getBinding().webview).getLastLoadedUrl().contains("word=sea"));
    }

    @Test
    public void routeOpensTheContentPageThatDrawsTheSearchAnswer() {
        DeviceHost.start(SearchActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // No theme extra this time; the content page is the one shown first.
        Postcard postcard = ReadyGate.awaitInstance().build("/cyviRix/search_act");
        LogisticsCenter.completion(postcard);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment page = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("searchFragment");
        SearchContentFragment content = (SearchContentFragment) page.getChildFragmentManager().findFragmentByTag("search_content");
        assertFalse(content.isHidden());
        EditText box = (EditText) ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(0)).getChildAt(0);
        box.setText("sea");
        // No idle follows the search; the grid gets its answer directly below instead of from a
        // server.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        SearchContentPage grid = (SearchContentPage) content.getView();
        FilmCard film = new FilmCard();
        film.setFilmName("The sea film");
        film.setSourceScore("8.6");
        ServiceMaterial material = new ServiceMaterial();
        // Type 2 with film data set builds the material that the grid draws as its service card.
        material.setType(2);
        material.setFilmData(film);
        // Two picture rows plus the material: the adapter then holds 3 items, with the film card
        // at position 0 and "Sea at dawn" at position 1.
        grid.onDataSuccess(new ItemGroup(Arrays.asList(row("g1", "Sea at dawn"), row("g2", "Harbour")), GroupItem.Companion.ofMaterial(material)));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = grid.findViewById(R.id.recycleview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("The sea film", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("8.6", ((TextView) list.getChildAt(0).findViewById(R.id.tv_score_text)).getText().toString());
        assertEquals("Sea at dawn", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void searchTheServerFindsNothingForShowsTheEmptyPrompt() throws Exception {
        DeviceHost.start(SearchActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The app's server on this machine answers a content search with nothing found.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The answer is an OPbResponse with ret 0 and version 1 whose result bytes hold an empty
        // ContentSearchInfo: hasNext false, lastId "0" and no items.
        byte[] nothing = OPbResponse.Response.newBuilder().setRet(0).setVersion(1)
                .setResult(PbSearchContentList.ContentSearchInfo.newBuilder().setHasNext(false).setLastId("0").build().toByteString()).build().toByteArray();
        // Port 0 above lets the system pick a free port; this handler answers the content search
        // path with status 200 and the exact byte length of the body.
        server.createContext("/magazine/downSpace/contentSearch", exchange -> {
            exchange.sendResponseHeaders(200, nothing.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(nothing);
            }
        });
        server.start();
        LoginDomain domain = ApiUrls.getAppUrl();
        // The domain keeps its login Retrofit in a private lazy field; reflection swaps that field
        // for an already-computed Lazy holding a copy of that Retrofit whose base URL points at
        // the local server.
        Field retrofit = LoginDomain.class.getDeclaredField("retrofitWithLoginLazy");
        retrofit.setAccessible(true);
        // getRetrofitWithLogin reads the current Retrofit before the swap; the base URL ends in a
        // slash because Retrofit rejects a base URL whose path lacks one.
        retrofit.set(domain, LazyKt.lazyOf(domain.getRetrofitWithLogin().newBuilder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/").build()));

        // As the slide space's search opens it.
        Activity space = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric, starting from a plain Activity only records the intent;
        // getNextStartedActivity takes that intent to build the search activity as the slide space
        // would open it.
        SearchActivity.Companion.start(space);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(space).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment page = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("searchFragment");
        EditText box = (EditText) ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(0)).getChildAt(0);
        box.setText("nothing");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View grid = page.getChildFragmentManager().findFragmentByTag("search_content").getView();
        TextView tips;
        // The empty prompt's title is looked up again on each pass because the prompt view may
        // appear only once the answer arrives, and isShown also needs every ancestor visible. The
        // loop waits up to 20 seconds of wall time and calls DeviceHost.run(100) on each pass.
        for (long end = System.currentTimeMillis() + 20_000; ((tips = grid.findViewById(R.id.empty_title)) == null
                || !tips.isShown()) && System.currentTimeMillis() < end; ) {
            DeviceHost.run(100);
        }
        // The server is stopped before the asserts, so a failed check still leaves its port free.
        server.stop(0);
        assertTrue(tips != null && tips.isShown());
        assertEquals(activity.getString(R.string.search_empty_tips), tips.getText().toString());
    }

    /**
     * Albums the white search page finds: the follow button's words read on its pill, and a followed album's
     * button shows its words as written, on one line within its pill, clear of the album's name.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFoundAlbumsFollowButtonHasWordsThatReadOnItsPill() throws Exception {
        // The xhdpi 360 by 760 dp screen and native graphics give the follow buttons real text
        // measurement, so the line count and line width below reflect drawn glyphs.
        DeviceHost.start(SearchActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // CardServer answers the image set search path on the app's domain with two sets: id 7
        // "Sea album", not subscribed, and id 8 "Rose album", subscribed; they become rows 0 and
        // 1.
        CardServer server = CardServer.start(ApiUrls.getAppUrl(), Collections.singletonMap("/v1/imgset/search",
                PbSearchAtlas.ImageSetList.newBuilder().setHasNext(0).addImageSets(PbSearchAtlas.ImageSet.newBuilder()
                        .setId(7).setName("Sea album").setSubStatus(false).build()).addImageSets(PbSearchAtlas.ImageSet.newBuilder()
                        .setId(8).setName("Rose album").setSubStatus(true).build()).build()));
        try {
            Postcard postcard = ReadyGate.awaitInstance().build("/cyviRix/search_act").withBoolean("IS_WHITE_THEME", true);
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            SearchFragment page = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("searchFragment");
            EditText box = (EditText) ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(0)).getChildAt(0);
            box.setText("sea");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            SearchAtlasResultFragment results = (SearchAtlasResultFragment) page.getChildFragmentManager().findFragmentByTag("search_result");
            // Waits up to 200 passes, each a DeviceHost.run(100) and a 50 ms sleep, for the atlas
            // results to hold image sets.
            for (int i = 0; i < 200 && results.getImageSets().isEmpty(); i++) {
                DeviceHost.run(100);
                Thread.sleep(50);
            }
            RecyclerView list = results.getBinding().rlSubscribe;
            // Laid out at 1080 by 1920 pixels so the first two album rows exist as children.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            TextView follow = list.getChildAt(0).findViewById(R.id.lb_subscribe_item);
            assertEquals(activity.getString(R.string.search_friends_follow), follow.getText().toString());
            // getColor returns the pill's ColorStateList, and its default colour is compared with
            // the text colour.
            int pill = ((GradientDrawable) follow.getBackground()).getColor().getDefaultColor();
            // The contrast must be at least 4.5 to 1, the usual minimum for body text; for
            // example, text of luminance 0.2 on a white pill gives 1.05 / 0.25 = 4.2 and fails.
            assertTrue(contrast(follow.getCurrentTextColor(), pill) >= 4.5);
            TextView following = list.getChildAt(1).findViewById(R.id.lb_subscribe_item);
            View name = list.getChildAt(1).findViewById(R.id.tv_subscribe_item_title);
            String followed = activity.getString(R.string.search_friends_followed);
            // Reading the text from the layout checks the words as drawn rather than as set, and
            // they must take one line.
            assertEquals(followed, following.getLayout().getText().toString());
            assertEquals(1, following.getLineCount());
            // The first line's width must fit inside the width left after both total paddings, so
            // no word runs past the pill's inner edge.
            assertTrue(following.getLayout().getLineWidth(0)
                    <= following.getWidth() - following.getTotalPaddingLeft() - following.getTotalPaddingRight());
            // The button's left edge must lie at or to the right of the title's right edge.
            assertTrue(following.getLeft() >= name.getRight());
        } finally {
            // Stopped in finally, so a failing assert still shuts the server.
            server.stop();
        }
    }

    /**
     * Opened from the slide space's search, the users tab: a found user's Follow stands beside the user's name,
     * description and fans without covering them; a tap follows the user and the button then says so.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aFoundUsersFollowButtonFollowsThemAndThenSaysSo() throws Exception {
        DeviceHost.start(SearchActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Map<String, MessageLite> answers = new HashMap<>();
        // A single found user with a long name, a long description and 12345 fans, so the row's
        // words need room beside the button; lastId is "1".
        answers.put("/magazine/downSpace/authorSearch", PbSearchAuthorList.UserInfoListRes.newBuilder().setLastId("1")
                .addUsers(PbSyrotroResponse.UserInfo.newBuilder().setUserId("u7").setFansCount(12345)
                        .setNickName("A painter of the sea and of its long grey shores")
                        .setMediaDesc("Paints the sea each morning and the harbour lights each evening").build()).build());
        // The follow request's path, answered with result true so the follow succeeds.
        answers.put("/magzine/media/sub", PbResult.Result.newBuilder().setResult(true).build());
        CardServer server = CardServer.start(ApiUrls.getMainUrl(), answers);
        try {
            Activity space = Robolectric.buildActivity(Activity.class).setup().get();
            SearchActivity.Companion.start(space);
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(space).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            SearchFragment page = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("searchFragment");
            EditText box = (EditText) ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(0)).getChildAt(0);
            box.setText("sea");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(1)).getChildAt(2).performClick();
            SearchResultFragment users = (SearchResultFragment) page.getChildFragmentManager().findFragmentByTag("search_users");
            // Waits at most 200 passes until the first user row is attached and has its tv_follow
            // button.
            for (int i = 0; i < 200 && (users.getRecyclerView().getChildCount() == 0
                    || users.getRecyclerView().getChildAt(0).findViewById(R.id.tv_follow) == null); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
            }
            View row = users.getRecyclerView().getChildAt(0);
            TextView follow = row.findViewById(R.id.tv_follow);
            assertEquals(activity.getString(R.string.search_friends_follow), follow.getText().toString());
            Rect button = new Rect(follow.getLeft(), follow.getTop(), follow.getRight(), follow.getBottom());
            // Each of the four word views must have a width, so it was laid out visibly, and its
            // bounds must not intersect the button's bounds.
            for (int id : new int[]{R.id.user_name, R.id.user_media_desc, R.id.user_fans_left, R.id.user_fans_right}) {
                View words = row.findViewById(id);
                assertTrue(words.getWidth() > 0 && !Rect.intersects(button,
                        new Rect(words.getLeft(), words.getTop(), words.getRight(), words.getBottom())));
            }

            // After the tap, the button's text is polled up to 100 times until it reads the
            // followed words.
            Touch.tap(follow);
            String followed = activity.getString(R.string.search_friends_followed);
            for (int i = 0; i < 100 && !followed.contentEquals(follow.getText()); i++) {
                DeviceHost.run(100);
            }
            assertEquals(followed, follow.getText().toString());
        } finally {
            server.stop();
        }
    }

    /** Opened from the slide space's search, a user search the server answers with an error shows the error prompt. */
    @Test
    public void aUserSearchTheServerFailsShowsTheErrorPrompt() throws Exception {
        DeviceHost.start(SearchActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        CardServer server = CardServer.start(ApiUrls.getMainUrl(), Collections.emptyMap());
        // The body carries ret 500 with version 1 and no result.
        byte[] failed = OPbResponse.Response.newBuilder().setRet(500).setVersion(1).build().toByteArray();
        // Registered on the CardServer's own HTTP server, which has no preset answers; the HTTP
        // status is 200, so the failure comes only from the body's ret.
        server.http.createContext("/magazine/downSpace/authorSearch", exchange -> {
            exchange.sendResponseHeaders(200, failed.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(failed);
            }
        });
        try {
            SearchResultFragment users = usersPageSearching("sea");
            // Polls the users page's prompt helper at most 200 times for ERROR_SERVER.
            for (int i = 0; i < 200 && users.getPromptHelper().getState() != PromptState.ERROR_SERVER; i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
            }
            assertEquals(PromptState.ERROR_SERVER, users.getPromptHelper().getState());
        } finally {
            server.stop();
        }
    }

    /** An album search on the white search page that the server answers with an error shows the error prompt. */
    @Test
    public void anAlbumSearchTheServerFailsShowsTheErrorPrompt() throws Exception {
        DeviceHost.start(SearchActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        CardServer server = CardServer.start(ApiUrls.getAppUrl(), Collections.emptyMap());
        byte[] failed = OPbResponse.Response.newBuilder().setRet(500).setVersion(1).build().toByteArray();
        // Here both the HTTP status and the body's ret are 500, unlike the user search failure,
        // where the status is 200.
        server.http.createContext("/v1/imgset/search", exchange -> {
            exchange.sendResponseHeaders(500, failed.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(failed);
            }
        });
        try {
            Postcard postcard = ReadyGate.awaitInstance().build("/cyviRix/search_act").withBoolean("IS_WHITE_THEME", true);
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            SearchFragment page = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("searchFragment");
            EditText box = (EditText) ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(0)).getChildAt(0);
            box.setText("sea");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            SearchAtlasResultFragment results = (SearchAtlasResultFragment) page.getChildFragmentManager().findFragmentByTag("search_result");
            for (int i = 0; i < 200 && results.getPromptHelper().getState() != PromptState.ERROR_SERVER; i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
            }
            assertEquals(PromptState.ERROR_SERVER, results.getPromptHelper().getState());
        } finally {
            server.stop();
        }
    }

    /** Opened from the slide space's search, a user search the server finds nobody for shows the empty prompt with its words. */
    @Test
    public void aUserSearchThatFindsNobodyShowsTheEmptyPromptWithItsWords() throws Exception {
        DeviceHost.start(SearchActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // lastId "0" and no users: the answer to a search that finds nobody.
        CardServer server = CardServer.start(ApiUrls.getMainUrl(), Collections.singletonMap("/magazine/downSpace/authorSearch",
                PbSearchAuthorList.UserInfoListRes.newBuilder().setLastId("0").build()));
        try {
            SearchResultFragment users = usersPageSearching("nobody");
            String words = users.getString(R.string.search_no_users_content);
            TextView title = null;
            // The prompt view and its title are looked up again on each pass because the prompt
            // may not exist yet; the loop ends once the title shows the no-users words.
            for (int i = 0; i < 200 && (title == null || !words.contentEquals(title.getText())); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
                View prompt = users.getPromptHelper().getPromptView();
                title = prompt == null ? null : prompt.findViewById(R.id.empty_title);
            }
            assertEquals(PromptState.EMPTY_CONTENT, users.getPromptHelper().getState());
            assertEquals(words, title.getText().toString());
        } finally {
            server.stop();
        }
    }

    /** A search answer with a group that has no pictures still draws the groups after it. */
    @Test
    public void aFoundGroupWithoutPicturesLeavesTheRestOfTheGridDrawn() {
        SearchContentPage grid = contentPageSearching("sea");
        GroupData empty = new GroupData();
        empty.setGroupId("g0");
        // The first group has an empty picture list, and with no material there is no service
        // card, so the pictureless group keeps row 0 and "Harbour" is row 1.
        grid.onDataSuccess(new ItemGroup(Arrays.asList(GroupItem.Companion.ofImage(new ImageGroup(BusinessType.NORMAL,
                Collections.emptyList(), empty, null, null)), row("g2", "Harbour")), null));
        RecyclerView list = laidOut(grid);
        assertEquals("Harbour", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }

    /** The content page, opened by the search route, after a search typed in its box. */
    private static SearchContentPage contentPageSearching(String words) {
        // Opens the page through the route without the white-theme extra and types the words; it
        // does not idle after the search, so callers either hand the grid its answer or idle
        // themselves.
        DeviceHost.start(SearchActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/cyviRix/search_act");
        LogisticsCenter.completion(postcard);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment page = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("searchFragment");
        EditText box = (EditText) ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(0)).getChildAt(0);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The content fragment's root view is the SearchContentPage itself.
        return (SearchContentPage) page.getChildFragmentManager().findFragmentByTag("search_content").getView();
    }

    /** The users page, opened from the slide space's search, after a search typed in its box. */
    private static SearchResultFragment usersPageSearching(String words) {
        // Callers start DeviceHost and the test routes first. This opens the page as the slide
        // space does, runs the search, and clicks child 2 of the tab bar to show the users page,
        // without waiting for any answer.
        Activity space = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.Companion.start(space);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(space).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment page = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("searchFragment");
        EditText box = (EditText) ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(0)).getChildAt(0);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(1)).getChildAt(2).performClick();
        return (SearchResultFragment) page.getChildFragmentManager().findFragmentByTag("search_users");
    }

    private static RecyclerView laidOut(SearchContentPage grid) {
        // Idles first so updates posted by onDataSuccess reach the adapter, then forces a 1080 by
        // 1920 layout so the rows become children.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = grid.findViewById(R.id.recycleview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The contrast ratio of two opaque colours (1 to 21). */
    private static double contrast(int a, int b) {
        // Color.luminance gives relative luminance from 0 for black to 1 for white; adding 0.05 to
        // both keeps the ratio finite, so black on white gives 1.05 / 0.05 = 21 and equal colours
        // give 1.
        double la = Color.luminance(a) + 0.05, lb = Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    private static GroupItem row(String groupId, String title) {
        GroupData group = new GroupData();
        group.setGroupId(groupId);
        group.setTitle(title);
        // One picture per row, for example "g1-1" for group "g1", linked back to its group and
        // wrapped in a NORMAL image group.
        ImageData picture = new ImageData(groupId + "-1", groupId);
        picture.setGroup(group);
        return GroupItem.Companion.ofImage(new ImageGroup(BusinessType.NORMAL, Collections.singletonList(picture), group, null, null));
    }
}
