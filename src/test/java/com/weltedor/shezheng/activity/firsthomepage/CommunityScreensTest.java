/*
 * Robolectric tests drive the community screens against the in-process StubServer and check what
 * users see: view texts, toasts, started intents and popups, plus the rows stored in the server's
 * tables. Each test starts an activity or hosts a fragment through TestSupport, then polls with
 * waitFor until the asynchronous network answers have reached the views. Several tests swap OkGo's
 * shared OkHttpClient for a copy whose interceptor holds, delays or fails chosen requests, and
 * restore the original client in a finally block so later tests get the plain network back. The
 * tests share the Store tables, the RxSPTool preferences and OkGo's singleton client, so each test
 * writes the preference keys and inserts the rows it depends on before opening a screen.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import static com.weltedor.shezheng.UiActions.click;
import static com.weltedor.shezheng.UiActions.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.firsthomepage.adapter.CommunityListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.CommunityListBean;
import com.weltedor.shezheng.activity.firsthomepage.fragment.CommentFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.DynamicFragment;
import com.weltedor.shezheng.activity.CommunityActivity;
import com.weltedor.shezheng.fragment.CommunityFragment;
import com.weltedor.shezheng.fragment.CommunityMessageFragment;
import com.weltedor.shezheng.fragment.RecommendFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;

import server.Json;
import server.Store;
import server.StubServer;

/** The community screens of the build: a post's detail with its comment/like/forward tabs, and the recommend tab. */
@RunWith(RobolectricTestRunner.class)
public class CommunityScreensTest {

    /**
     * Runs before each test: the server is started first and the sign-in comes second, so every
     * test begins signed in against the stub server.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    /** As TrendsFragment opens it: the post of the list as the "item" extra. */
    static CommunityFullContextActivity openPost(String id, String userId) {
        // Only the id and the author id are filled in. Title, tags and counts appear only after
        // the screen loads the post itself, which is why callers wait for the title before reading
        // anything.
        CommunityListBean.DataBean.PostListBean item = new CommunityListBean.DataBean.PostListBean();
        item.setId(id);
        item.setUserId(userId);
        Intent intent = new Intent();
        intent.putExtra("item", item);
        return TestSupport.start(CommunityFullContextActivity.class, intent);
    }

    /**
     * Counts every occurrence of needle in the table's dump, restarting one character after each
     * hit, so overlapping hits are counted too: needle "aa" in "aaa" gives 2. Callers compare a
     * count taken before an action with one taken after it, so rows already seeded do not matter.
     */
    static int count(String table, String needle) {
        String dump = StubServer.dump(table);
        int n = 0;
        for (int i = dump.indexOf(needle); i >= 0; i = dump.indexOf(needle, i + 1)) {
            n++;
        }
        return n;
    }

    @Test
    public void postDetailShowsThePostAndItsCommentsAndTakesALikeAndAComment() {
        // Opens post 2, written by user 2.
        CommunityFullContextActivity a = openPost("2", "2");
        TextView title = a.findViewById(R.id.tv_title_context);
        // The title stays empty until the post's own load answers.
        assertTrue(TestSupport.waitFor(() -> title.getText().length() > 0));
        assertEquals("血压控制心得", title.getText().toString());
        assertTrue(TestSupport.texts(a.findViewById(R.id.tv_tips_context)).contains("高血压"));
        TabLayout tabs = a.findViewById(R.id.tab_layout_holder);
        assertEquals(3, tabs.getTabCount());
        // startsWith is used because the tab label may carry a count after the word.
        assertTrue(String.valueOf(tabs.getTabAt(0).getText()).startsWith("评论"));

        // Picks the CommentFragment out of the activity's fragments. get() throws if none is
        // attached, which fails the test.
        RecyclerView comments = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommentFragment).findFirst().get().getView().findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> comments.getAdapter() != null && comments.getChildCount() > 0));
        assertTrue(TestSupport.texts(comments).contains("谢谢分享，很实用。"));

        // like
        TextView likes = a.findViewById(R.id.tv_like_count);
        // The like count is read as it was loaded, so the check is relative: one tap must raise it
        // by exactly one.
        int before = Integer.parseInt(likes.getText().toString());
        click(a.findViewById(R.id.iv_like_icon));
        // Waits for any change first, then asserts the exact value, so a slow answer is not
        // mistaken for a wrong one.
        assertTrue(TestSupport.waitFor(() -> !likes.getText().toString().equals(String.valueOf(before))));
        assertEquals(String.valueOf(before + 1), likes.getText().toString());
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        // comment through the input popup
        int stored = count("comments", "降压药按时吃");
        click(a.findViewById(R.id.rl_input_layout));
        // The click above opens the input popup. Robolectric's shadow of the application hands
        // back the most recently shown PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View box = popup.getContentView();
        ((EditText) box.findViewById(R.id.edt_input)).setText("降压药按时吃");
        click(box.findViewById(R.id.tv_send));
        // The popup closes once the send is done. After that the comments table holds one more
        // matching row, and the open comment list eventually shows the new text.
        assertTrue(TestSupport.waitFor(() -> !popup.isShowing()));
        assertEquals(stored + 1, count("comments", "降压药按时吃"));
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(comments).contains("降压药按时吃")));
    }

    @Test
    public void aPostOpenedFromAMessageTakesALike() {
        // The message path passes the post id, the author and an isMsg flag as separate extras
        // instead of a list bean.
        Intent intent = new Intent().putExtra("communityId", "2").putExtra("userId", "2").putExtra("isMsg", true);
        CommunityFullContextActivity a = TestSupport.start(CommunityFullContextActivity.class, intent);
        TextView likes = a.findViewById(R.id.tv_like_count);
        // The count label is empty until the post loads, so parsing it any earlier would throw
        // NumberFormatException.
        assertTrue(TestSupport.waitFor(() -> likes.getText().length() > 0));
        int before = Integer.parseInt(likes.getText().toString());
        click(a.findViewById(R.id.iv_like_icon));
        assertTrue(TestSupport.waitFor(() -> String.valueOf(before + 1).equals(likes.getText().toString())));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        // Opens post 3, written by user 1.
        CommunityFullContextActivity a = openPost("3", "1");
        assertTrue(TestSupport.waitFor(() -> ((TextView) a.findViewById(R.id.tv_title_context)).getText().length() > 0));
        // The needle matches the communityId field of comment rows in the JSON dump, so this
        // counts every comment on post 3.
        int stored = count("comments", "\"communityId\":\"3\"");
        click(a.findViewById(R.id.rl_input_layout));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Pressing send with nothing typed must toast, keep the popup open, and store nothing.
        click(popup.getContentView().findViewById(R.id.tv_send));
        assertEquals("评论内容为空", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        // Idles long enough for any request that was wrongly sent to land before the count is
        // compared.
        TestSupport.idle(200);
        assertEquals(stored, count("comments", "\"communityId\":\"3\""));
    }

    @Test
    public void commentTabListsTheCommentsOfThePostLastOpened() {
        // The fragment takes its post from these two preference keys rather than from arguments,
        // so they are written before it is hosted.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "communityId", "1");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "communityUserId", "1");
        View root = host(new CommentFragment());
        RecyclerView list = root.findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
        assertTrue(TestSupport.texts(list).contains("好习惯，我也试试。"));
    }

    @Test
    public void recommendTabShows() {
        View root = host(new RecommendFragment());
        // Only checks that the hosted view is on screen; no content is asserted.
        assertTrue(root.isShown());
    }

    /** The first tab of a user's home page: that user's posts. */
    @Test
    public void dynamicTabListsTheUsersPosts() {
        // The tab reads whose posts to list from this preference key, and "0" picks the first tab.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "communityUserId", "1");
        View root = host(DynamicFragment.getinitIndex("0"));
        RecyclerView posts = root.findViewById(R.id.rv_dynamic_list);
        assertTrue(TestSupport.waitFor(() -> posts.getChildCount() > 0));
        String shown = TestSupport.texts(posts);
        // Passing shown as the message prints the whole list text on failure. The list must hold
        // the given user's post and leave out the other text.
        assertTrue(shown, shown.contains("饭后半小时慢走，睡眠也变好了。"));
        assertTrue(shown, !shown.contains("少盐饮食"));
        click(posts.getChildAt(0).findViewById(R.id.iv_community_give));
        // On this tab a like gives a toast text that differs from the community list's success
        // toast.
        assertEquals("点赞", ShadowToast.getTextOfLatestToast());
    }

    /** The community home: one tab per post type, the first listing posts; the pencil opens publishing. */
    @Test
    public void communityHomeListsPostsByTypeAndOpensPublishing() {
        CommunityActivity a = TestSupport.start(CommunityActivity.class, null);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertTrue(TestSupport.waitFor(() -> tabs.getTabCount() > 0));
        // The ViewPager's first child is the page of the first post type, which holds that type's
        // post list.
        RecyclerView posts = ((ViewPager) a.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.rv_community_list);
        assertTrue(TestSupport.waitFor(() -> posts.getChildCount() > 0));
        // a row's like and its details
        click(posts.getChildAt(0).findViewById(R.id.iv_community_give));
        // The test does not fix whether row 0 starts out liked, so either the like toast or the
        // unlike toast passes.
        assertTrue(TestSupport.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast())
                || "取消点赞".equals(ShadowToast.getTextOfLatestToast())));
        click(posts.getChildAt(0).findViewById(R.id.iv_details));
        // getNextStartedActivity consumes the intent it returns, so the next call below sees only
        // the intent started after it.
        assertEquals(CommunityFullContextActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.iv_edit_btn));
        assertEquals(PublishingCommunityActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** A post liked and forwarded, then another row tapped before the answers: they count on the first post; a second like there unlikes. */
    @Test
    public void lateLikeAndForwardAnswersCountOnTheRowTapped() {
        // One type 1 post is added, and the list must then show two rows, so exactly one type 1
        // post is already seeded. The inserted post carries an image field that the details intent
        // must pass on.
        Store.table("communityPosts").insert(Json.obj("userId", "2", "communityType", "1", "title", "控糖", "content", "少吃甜食",
                "tags", "糖尿病", "images", "http://files.example/sugar.jpg", "createAt", "2026-12-10 08:00:00"));
        // Holds every communityOperation request on OkHttp's thread until countDown, so the like
        // and share answers arrive only after row 1 has been tapped.
        CountDownLatch held = new CountDownLatch(1);
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        // newBuilder keeps the settings of the original client and only adds the interceptor.
        OkGo.getInstance().setOkHttpClient(online.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("communityOperation")) {
                try {
                    held.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; the request then proceeds as normal.
                    Thread.currentThread().interrupt();
                }
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            CommunityActivity a = TestSupport.start(CommunityActivity.class, null);
            assertTrue(TestSupport.waitFor(() -> ((TabLayout) a.findViewById(R.id.tab_layout)).getTabCount() > 0));
            RecyclerView posts = ((ViewPager) a.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.rv_community_list);
            assertTrue(TestSupport.waitFor(() -> posts.getChildCount() == 2));
            click(posts.getChildAt(0).findViewById(R.id.iv_community_give));
            click(posts.getChildAt(0).findViewById(R.id.iv_community_share));
            click(posts.getChildAt(1).findViewById(R.id.iv_details));
            // Releases the held like and share requests only after the tap on the other row.
            held.countDown();
            TextView likes = posts.getChildAt(0).findViewById(R.id.tv_community_give);
            TextView shares = posts.getChildAt(0).findViewById(R.id.tv_community_share);
            // Both counts on row 0 go from 0 to 1 once the late answers arrive, while row 1 stays
            // at 0 for both.
            assertTrue(TestSupport.waitFor(() -> "1".equals(likes.getText().toString()) && "1".equals(shares.getText().toString())));
            assertEquals("0", ((TextView) posts.getChildAt(1).findViewById(R.id.tv_community_give)).getText().toString());
            assertEquals("0", ((TextView) posts.getChildAt(1).findViewById(R.id.tv_community_share)).getText().toString());
            // The details tap on row 1 started an activity carrying the row's image field as the
            // imageList extra.
            assertEquals("http://files.example/sugar.jpg", shadowOf(a).getNextStartedActivity().getStringExtra("imageList"));
            // A second like on the same row toggles it off: an unlike toast, and the count back to
            // 0.
            click(posts.getChildAt(0).findViewById(R.id.iv_community_give));
            assertTrue(TestSupport.waitFor(() -> "取消点赞".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals("0", likes.getText().toString());
        } finally {
            // The countDown is repeated here so that a failed assertion never leaves request
            // threads blocked. Restoring the original client keeps the interceptor out of the
            // other tests.
            held.countDown();
            OkGo.getInstance().setOkHttpClient(online);
        }
    }

    /** Adds ten posts of the first type, so that it has two pages, and shows its first page scrolled to its end. */
    private static View firstOfTwoPages(Supplier<View> opened) {
        // Ten type 1 posts are added to the one already seeded, so the type has 11 posts. The
        // first page shows 10 of them, and a pull-up brings in the eleventh, which is what callers
        // wait for.
        for (int i = 0; i < 10; i++) {
            Store.table("communityPosts").insert(Json.obj("userId", "2", "communityType", "1", "title", "控糖" + i,
                    "content", "第" + i + "天", "tags", "糖尿病", "images", "", "createAt", "2026-11-" + (10 + i) + " 08:00:00"));
        }
        View screen = opened.get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Waits for more than one tab, because callers switch tabs or count on tab 0 sitting
        // beside another.
        assertTrue(TestSupport.waitFor(() -> tabs.getTabCount() > 1));
        View page = ((ViewPager) screen.findViewById(R.id.viewPager)).getChildAt(0);
        RecyclerView posts = page.findViewById(R.id.rv_community_list);
        assertTrue(TestSupport.waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 10));
        // Scrolls to the last row so a pull-up is made at the list's end. The idle then lets the
        // layout settle.
        posts.scrollToPosition(9);
        TestSupport.idle(100);
        return page;
    }

    /** A second page pulled up, then another tab and back: the list shows each post once. */
    @Test
    public void aTypeTabShowsEachPostOnceWhenItIsShownAgain() {
        // A one-slot array lets the lambda hand the started activity back, since a captured local
        // must be effectively final.
        CommunityActivity[] a = new CommunityActivity[1];
        // The decor view is the root that firstOfTwoPages searches for the tab layout and the
        // pager.
        View page = firstOfTwoPages(() -> (a[0] = TestSupport.start(CommunityActivity.class, null)).getWindow().getDecorView());
        TabLayout tabs = a[0].findViewById(R.id.tab_layout);
        RecyclerView posts = page.findViewById(R.id.rv_community_list);
        pullUp(page.findViewById(R.id.srl_load_more));
        assertTrue(TestSupport.waitFor(() -> posts.getAdapter().getItemCount() == 11));
        // Keeps the adapter that holds both pages, so that a reload after the tab switch shows up
        // as a different adapter.
        RecyclerView.Adapter<?> loaded = posts.getAdapter();
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        // Coming back to tab 0 replaces the adapter. HashSet.add returns false on a repeated id,
        // and that id then becomes the failure message.
        assertTrue(TestSupport.waitFor(() -> posts.getAdapter() != loaded));
        Set<String> ids = new HashSet<>();
        for (CommunityListBean.DataBean.PostListBean p : ((CommunityListAdapter) posts.getAdapter()).getData()) {
            assertTrue(p.getId(), ids.add(p.getId()));
        }
    }

    /** A pull up that fails for want of network lets go of its spinner, and the next pull loads the page it missed. */
    @Test
    public void aFailedPullUpCanBeRepeated() {
        // Builds the same two-page state inside the community activity.
        View page = firstOfTwoPages(() -> TestSupport.start(CommunityActivity.class, null).getWindow().getDecorView());
        RecyclerView posts = page.findViewById(R.id.rv_community_list);
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(online.newBuilder().addInterceptor(chain -> {
            // Every request fails at once, as if the network were gone.
            throw new IOException("offline");
        }).build());
        try {
            pullUp(page.findViewById(R.id.srl_load_more));
            // Idles so the failure reaches the refresh view and its spinner is let go. The online
            // client is restored before the second pull.
            TestSupport.idle(500);
        } finally {
            OkGo.getInstance().setOkHttpClient(online);
        }
        pullUp(page.findViewById(R.id.srl_load_more));
        // The repeated pull must fetch the same second page, which brings the list to 11 rows.
        assertTrue(TestSupport.waitFor(() -> posts.getAdapter().getItemCount() == 11));
    }

    /** A comment sent on one post, then another post's comment tapped before the answer: the answer counts on the first. */
    @Test
    public void aSlowCommentIsCountedOnItsOwnPost() {
        // Adds two type 1 posts so the list has at least two rows to tap.
        for (int i = 0; i < 2; i++) {
            Store.table("communityPosts").insert(Json.obj("userId", "2", "communityType", "1", "title", "控糖" + i,
                    "content", "第" + i + "天", "tags", "糖尿病", "images", "", "createAt", "2026-12-2" + i + " 08:00:00"));
        }
        CommunityActivity a = TestSupport.start(CommunityActivity.class, null);
        assertTrue(TestSupport.waitFor(() -> ((ViewPager) a.findViewById(R.id.viewPager)).getChildCount() > 0));
        RecyclerView posts = ((ViewPager) a.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.rv_community_list);
        assertTrue(TestSupport.waitFor(() -> posts.getChildCount() > 1));
        // Holds only requests whose path ends in /comment, so the list itself still loads while
        // the comment answer waits.
        CountDownLatch answer = new CountDownLatch(1);
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(online.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/comment")) {
                try {
                    answer.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            // The comment icon on row 0 opens the input popup.
            click(posts.getChildAt(0).findViewById(R.id.iv_community_comment));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ((EditText) popup.getContentView().findViewById(R.id.edt_input)).setText("加油");
            click(popup.getContentView().findViewById(R.id.tv_send));
            // a tap outside closes the popup; the next tap reaches the list
            long t = SystemClock.uptimeMillis();
            // An ACTION_OUTSIDE event sent to the popup's root view mimics a tap outside it. The
            // popup must close so that the next click reaches row 1.
            popup.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
            assertTrue(!popup.isShowing());
            // This tap on row 1 opens a fresh popup, which the final assertion expects to still be
            // showing.
            click(posts.getChildAt(1).findViewById(R.id.iv_community_comment));
        } finally {
            answer.countDown();
            OkGo.getInstance().setOkHttpClient(online);
        }
        // findViewByPosition looks rows up by adapter position, not by child index, so recycled or
        // reordered children do not matter here.
        TextView first = posts.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_community_comment);
        assertTrue(TestSupport.waitFor(() -> "1".equals(first.getText().toString())));
        // The held answer must add its comment to row 0 only; row 1 keeps 0.
        assertEquals("0", ((TextView) posts.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_community_comment)).getText().toString());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** The page pulled up is added below the posts read, and the list stays where the user is. */
    @Test
    public void aPulledUpPageIsAddedWhereTheUserIs() {
        View page = firstOfTwoPages(() -> TestSupport.start(CommunityActivity.class, null).getWindow().getDecorView());
        RecyclerView posts = page.findViewById(R.id.rv_community_list);
        pullUp(page.findViewById(R.id.srl_load_more));
        assertTrue(TestSupport.waitFor(() -> posts.getAdapter().getItemCount() == 11));
        // The idle lets any scroll or animation finish. A first visible position above 0 means the
        // list was not jumped back to its top.
        TestSupport.idle(700);
        assertTrue(((LinearLayoutManager) posts.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    /** The community tab of the main screen, left for two tabs and come back to after a second page: its first page again. */
    @Test
    public void theMainScreensCommunityShowsItsFirstPageWhenComeBackTo() {
        // The same fragment instance is kept so it can be detached and then attached again.
        Fragment community = new CommunityFragment();
        View page = firstOfTwoPages(() -> host(community));
        pullUp(page.findViewById(R.id.srl_load_more));
        assertTrue(TestSupport.waitFor(() -> ((RecyclerView) page.findViewById(R.id.rv_community_list)).getAdapter().getItemCount() == 11));
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(online.newBuilder().addInterceptor(chain -> {
            // Delays second-page requests by half a second, so a late second page could still land
            // after the fragment comes back.
            if ("2".equals(chain.request().url().queryParameter("pageNum"))) {
                try {
                    Thread.sleep(500); // a slow second page
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            // Detaching and attaching again with commitNow rebuilds the fragment's view at once.
            // The 1500 ms idle outlasts the 500 ms delay.
            community.getFragmentManager().beginTransaction().detach(community).commitNow();
            community.getFragmentManager().beginTransaction().attach(community).commitNow();
            TestSupport.idle(1500);
        } finally {
            OkGo.getInstance().setOkHttpClient(online);
        }
        // getView here is the view rebuilt on attach. It must show the first page only: 10 rows,
        // not 11.
        View shown = ((ViewPager) community.getView().findViewById(R.id.viewPager)).getChildAt(0);
        assertEquals(10, ((RecyclerView) shown.findViewById(R.id.rv_community_list)).getAdapter().getItemCount());
    }

    /** The community is left before its list arrives: the late answer is let go, the app stays up. */
    @Test
    public void leavingTheCommunityBeforeItsListArrives() {
        CountDownLatch left = new CountDownLatch(1);
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(online.newBuilder().addInterceptor(chain -> {
            // Holds list requests until the activity has been torn down.
            if (chain.request().url().encodedPath().endsWith("getCommunityList")) {
                try {
                    left.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            // buildActivity is used instead of TestSupport.start so the controller can drive
            // pause, stop and destroy.
            ActivityController<CommunityActivity> c = Robolectric.buildActivity(CommunityActivity.class).setup();
            TabLayout tabs = c.get().findViewById(R.id.tab_layout);
            assertTrue(TestSupport.waitFor(() -> tabs.getTabCount() > 0));
            c.pause().stop().destroy();
        } finally {
            left.countDown();
            OkGo.getInstance().setOkHttpClient(online);
        }
        // Lets the late list answer reach the destroyed activity. The test passes as long as
        // nothing throws.
        TestSupport.idle(1000);
    }

    /** Drags the list up and lets go at its end, as a pull to load more. */
    private static void pullUp(View refresh) {
        // A finger goes down at y 900, moves through 500 to 100, and lifts at 100. That is an 800
        // px upward drag over 150 ms, all sharing the same down time t.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 900, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void communityTabOfTheMainScreenListsPostsAndOpensSearch() {
        View root = host(new CommunityFragment());
        TabLayout tabs = root.findViewById(R.id.tab_layout);
        assertTrue(TestSupport.waitFor(() -> tabs.getTabCount() > 0));
        // The search icon must start CommunitySearchActivity.
        click(root.findViewById(R.id.iv_search));
        assertEquals(CommunitySearchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tagSearchFindsATagAndHandsItBack() {
        CommunitySearchActivity a = TestSupport.start(CommunitySearchActivity.class, null);
        RecyclerView tags = a.findViewById(R.id.rv_search_list);
        // The tag list fills as soon as the screen starts, before anything is typed.
        assertTrue(TestSupport.waitFor(() -> tags.getChildCount() > 0));
        ((EditText) a.findViewById(R.id.edt_community_name)).setText("高血压");
        // Tapping this button with a tag typed must leave the list showing that tag as its first
        // row.
        click(a.findViewById(R.id.tv_search_cancel));
        assertTrue(TestSupport.waitFor(() -> tags.isShown() && tags.getChildCount() > 0
                && TestSupport.texts(tags.getChildAt(0)).trim().equals("高血压")));
        // Tapping the tag stores it under the tipsTypeName preference and closes the search
        // screen.
        click(tags.getChildAt(0));
        assertEquals("高血压", RxSPTool.getString(a, "tipsTypeName"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPostIsPublishedWithTheChosenTag() {
        // The publishing screen shows the tag stored under this key in its tag field.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "tipsTypeName", "养生");
        PublishingCommunityActivity a = TestSupport.start(PublishingCommunityActivity.class, null);
        assertEquals("养生", ((TextView) a.findViewById(R.id.edt_add_tips)).getText().toString());
        ((EditText) a.findViewById(R.id.edt_title)).setText("冬天多喝热水");
        ((EditText) a.findViewById(R.id.edt_publish)).setText("每天八杯水，皮肤也好了。");
        // A complete post is sent, and the screen closes once the server has answered.
        click(a.findViewById(R.id.btn_publish));
        assertTrue(TestSupport.waitFor(a::isFinishing));
        // The stored post must carry both the typed title and the chosen tag.
        String posts = StubServer.dump("communityPosts");
        assertTrue(posts, posts.contains("\"title\":\"冬天多喝热水\"") && posts.contains("\"tags\":\"养生\""));
    }

    @Test
    public void aPostWithoutTitleIsRefused() {
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "tipsTypeName", "养生");
        PublishingCommunityActivity a = TestSupport.start(PublishingCommunityActivity.class, null);
        ((EditText) a.findViewById(R.id.edt_publish)).setText("没有标题的内容");
        // With the title left empty, publishing must toast and keep the screen open.
        click(a.findViewById(R.id.btn_publish));
        assertEquals("标题为空,请添加!", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
    }

    /** Another user likes a post of user 1; user 1's community messages then name it. */
    @Test
    public void aLikeFromAnotherUserReachesTheAuthorsMessages() {
        // Acting as user 2, this user likes post 3, which user 1 wrote.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "user_id", "2");
        CommunityFullContextActivity post = openPost("3", "1");
        assertTrue(TestSupport.waitFor(() -> ((TextView) post.findViewById(R.id.tv_title_context)).getText().length() > 0));
        TextView likes = post.findViewById(R.id.tv_like_count);
        String before = likes.getText().toString();
        click(post.findViewById(R.id.iv_like_icon));
        assertTrue(TestSupport.waitFor(() -> !likes.getText().toString().equals(before)));

        // Signing in again brings back the default test user, and the messages below are that
        // user's.
        TestSupport.signIn();
        MessageCommunityActivity a = TestSupport.start(MessageCommunityActivity.class, null);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals("社区消息", String.valueOf(tabs.getTabAt(1).getText()));
        tabs.getTabAt(1).select();
        // A short idle lets the selected tab's fragment attach before it is searched for.
        TestSupport.idle(100);
        CommunityMessageFragment messages = (CommunityMessageFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommunityMessageFragment).findFirst().get();
        View list = messages.getView();
        // The community message list must name the like as a like on the user's post.
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(list).contains("赞了你的帖子")));
    }
}
