package com.weltedor.shezheng.activity.firsthomepage;

import static com.weltedor.shezheng.UiActions.click;
import static com.weltedor.shezheng.UiActions.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.TestSupport;
import com.weltedor.shezheng.activity.firsthomepage.bean.CommunityListBean;
import com.weltedor.shezheng.activity.firsthomepage.fragment.CommentFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.DynamicFragment;
import com.weltedor.shezheng.fragment.RecommendFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The community screens of the build: a post's detail with its comment/like/forward tabs, and the recommend tab. */
@RunWith(RobolectricTestRunner.class)
public class CommunityScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.signIn();
    }

    /** As TrendsFragment opens it: the post of the list as the "item" extra. */
    static CommunityFullContextActivity openPost(String id, String userId) {
        CommunityListBean.DataBean.PostListBean item = new CommunityListBean.DataBean.PostListBean();
        item.setId(id);
        item.setUserId(userId);
        Intent intent = new Intent();
        intent.putExtra("item", item);
        return TestSupport.start(CommunityFullContextActivity.class, intent);
    }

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
        CommunityFullContextActivity a = openPost("2", "2");
        TextView title = a.findViewById(R.id.tv_title_context);
        assertTrue(TestSupport.waitFor(() -> title.getText().length() > 0));
        assertEquals("血压控制心得", title.getText().toString());
        assertTrue(TestSupport.texts(a.findViewById(R.id.tv_tips_context)).contains("高血压"));
        TabLayout tabs = a.findViewById(R.id.tab_layout_holder);
        assertEquals(3, tabs.getTabCount());
        assertTrue(String.valueOf(tabs.getTabAt(0).getText()).startsWith("评论"));

        RecyclerView comments = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommentFragment).findFirst().get().getView().findViewById(R.id.rv_list);
        assertTrue(TestSupport.waitFor(() -> comments.getAdapter() != null && comments.getChildCount() > 0));
        assertTrue(TestSupport.texts(comments).contains("谢谢分享，很实用。"));

        // like
        TextView likes = a.findViewById(R.id.tv_like_count);
        int before = Integer.parseInt(likes.getText().toString());
        click(a.findViewById(R.id.iv_like_icon));
        assertTrue(TestSupport.waitFor(() -> !likes.getText().toString().equals(String.valueOf(before))));
        assertEquals(String.valueOf(before + 1), likes.getText().toString());
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        // comment through the input popup
        int stored = count("comments", "降压药按时吃");
        click(a.findViewById(R.id.rl_input_layout));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View box = popup.getContentView();
        ((EditText) box.findViewById(R.id.edt_input)).setText("降压药按时吃");
        click(box.findViewById(R.id.tv_send));
        assertTrue(TestSupport.waitFor(() -> !popup.isShowing()));
        assertEquals(stored + 1, count("comments", "降压药按时吃"));
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(comments).contains("降压药按时吃")));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        CommunityFullContextActivity a = openPost("3", "1");
        assertTrue(TestSupport.waitFor(() -> ((TextView) a.findViewById(R.id.tv_title_context)).getText().length() > 0));
        int stored = count("comments", "\"communityId\":\"3\"");
        click(a.findViewById(R.id.rl_input_layout));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_send));
        assertEquals("评论内容为空", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        TestSupport.idle(200);
        assertEquals(stored, count("comments", "\"communityId\":\"3\""));
    }

    @Test
    public void commentTabListsTheCommentsOfThePostLastOpened() {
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
        assertTrue(root.isShown());
    }

    /** The first tab of a user's home page: that user's posts. */
    @Test
    public void dynamicTabListsTheUsersPosts() {
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "communityUserId", "1");
        View root = host(DynamicFragment.getinitIndex("0"));
        RecyclerView posts = root.findViewById(R.id.rv_dynamic_list);
        assertTrue(TestSupport.waitFor(() -> posts.getChildCount() > 0));
        String shown = TestSupport.texts(posts);
        assertTrue(shown, shown.contains("饭后半小时慢走，睡眠也变好了。"));
        assertTrue(shown, !shown.contains("少盐饮食"));
        click(posts.getChildAt(0).findViewById(R.id.iv_community_give));
        assertEquals("点赞", ShadowToast.getTextOfLatestToast());
    }
}
