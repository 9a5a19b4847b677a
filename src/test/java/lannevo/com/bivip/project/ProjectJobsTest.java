/*
 * Exercises the project screens under Robolectric against the server's JSON data: the project tab
 * with paging and tag filtering, search as you type, the candy vote screen, results by term, and
 * voting from a project's web page. Static helpers find fragments, count shown rows, fill the vote
 * dialog and run the drawer; row, bib and votes read server.data() directly so a test can compare
 * server state before and after an action. Voting tests call logIn first, because a logged-out
 * vote tap opens the login screen instead.
 */
package lannevo.com.bivip.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static lannevo.com.bivip.testing.Await.await;
import static lannevo.com.bivip.testing.Await.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.account.LoginActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.index.adapters.ProjectAdapter;
import lannevo.com.bivip.model.UserInfo;
import lannevo.com.bivip.model.project.ProjectItem;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.project.dialog.ProjectVoteChooseDialog;
import lannevo.com.bivip.project.dialog.ProjectVoteDialog;
import lannevo.com.bivip.testing.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs P2-P6: project lists, search and the candy vote, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest extends JobTest {

    /**
     * A position of 0 matches any instance of type; any other value also requires the
     * "project_position" argument to equal it, so fragments of that type must carry arguments. For
     * example position 1 picks the list page for tab 1.
     */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type, int position) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && (position == 0 || f.getArguments().getInt("project_position") == position)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Saves a user with id 1 and bib "100" in the local session only; no request reaches the
     * server.
     */
    static void logIn() {
        UserInfo user = new UserInfo();
        user.setUserId(1);
        user.setPhone("13800000001");
        user.setBib("100");
        UserSession.saveUser(user);
    }

    /**
     * Linear search of the named server list by id string; returns null when absent, which votes
     * would then dereference.
     */
    JsonObject row(String list, String id) {
        for (JsonElement e : server.data().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The balance is read from the first server user, the one logIn's id refers to.
     */
    double bib() {
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("bib").getAsDouble();
    }

    long votes(String id) {
        return row("voteProjects", id).get("num").getAsLong();
    }

    /** The number of project rows shown, or -1 while the list shows progress or the empty view. */
    static int projectRows(ProjectListFragment list) {
        // Rows count only when the DelegateAdapter holds exactly one ProjectAdapter; a progress or
        // empty adapter gives -1, so a polled count cannot match on the empty view's items.
        DelegateAdapter all = (DelegateAdapter) list.recyclerProject.getAdapter();
        return all.getAdaptersCount() == 1 && all.findAdapterByIndex(0) instanceof ProjectAdapter ? all.getItemCount() : -1;
    }

    /** Types the ticket count into the open vote dialog and confirms it. */
    static void vote(FragmentActivity host, String tickets) {
        // The dialog must already be added under the tag "vote" with its view created, which is
        // why callers idle the main looper after the vote tap.
        ProjectVoteDialog dialog = (ProjectVoteDialog) host.getSupportFragmentManager().findFragmentByTag("vote");
        ((EditText) dialog.getView().findViewById(R.id.etVote)).setText(tickets);
        dialog.getView().findViewById(R.id.conform).performClick();
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which would step it. */
    static void slide(DrawerLayout drawer) {
        // 100 steps of 16 ms advance 1.6 seconds of looper time, each after a computeScroll, which
        // lets the drawer's open or close animation reach its end.
        for (int i = 0; i < 100; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The row the list shows at this adapter position, once it is laid out. */
    static View shownRow(RecyclerView list, int position) throws Exception {
        // findViewHolderForAdapterPosition is null until the row is laid out, so it is polled
        // before its itemView is used.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next(Activity activity) {
        // The returned intent is removed from the shadow's queue, so a later call returns the next
        // start.
        return shadowOf(activity).getNextStartedActivity();
    }

    // P2
    @Test
    public void projectTabPagesAndFiltersByTheDrawerTags() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vpMain)).setCurrentItem(1);
        await(() -> fragment(main.getSupportFragmentManager(), ProjectsFragment.class, 0) != null);
        ProjectsFragment projects = fragment(main.getSupportFragmentManager(), ProjectsFragment.class, 0);
        ProjectListFragment list = fragment(projects.getChildFragmentManager(), ProjectListFragment.class, 1);
        // Tab 1 asks for type 1: projects 1 and 3.
        await(() -> projectRows(list) == 2);

        // A load-more past the last page leaves the two rows in place.
        list.smartRefreshLayout.autoLoadMore();
        // settle lets the load-more request finish before the count is checked.
        settle(500);
        assertEquals(2, projectRows(list));

        // The drawer: pick the third tag (Storage, id 3) and confirm; the list reloads with it.
        DrawerLayout drawer = main.findViewById(R.id.drawer_left);
        projects.btnfiltrate.performClick();
        // The filter button opens the drawer and slide finishes its animation; the tags arrive
        // from the server, hence the wait for three children.
        slide(drawer);
        TagFlowLayout tags = main.findViewById(R.id.flowlayout);
        await(() -> tags.getChildCount() == 3);
        // Child index 2 is the third tag; confirming then closes the drawer, which needs a second
        // slide.
        tags.getChildAt(2).performClick();
        main.findViewById(R.id.btnConform).performClick();
        slide(drawer);
        await(() -> projectRows(list) == 1);
        shownRow(list.recyclerProject, 0).performClick();
        // The single row left after filtering is project 3, so its detail address ends in "3".
        assertEquals(ApiService.PROJECT_DETAIL_URL + "3", next(main).getStringExtra("web_url"));
    }

    // P3
    @Test
    public void searchShowsMatchesAsYouTypeAndOpensTheProjectPage() throws Exception {
        ProjectsSearchActivity search = Robolectric.buildActivity(ProjectsSearchActivity.class).setup().get();
        // Setting the text is enough to search: matches load as the text changes, with no button
        // press.
        search.etSearch.setText("Cloud");
        await(() -> search.recyclerProject.getAdapter().getItemCount() == 1);
        shownRow(search.recyclerProject, 0).performClick();
        Intent page = next(search);
        assertEquals(ApiService.PROJECT_DETAIL_URL + "3", page.getStringExtra("web_url"));
        // Only the path suffix is compared because the image address begins with the server's host
        // and port.
        assertTrue(page.getStringExtra("share_image").endsWith("/files/project_3.png"));
        assertEquals("Made-up shared storage", page.getStringExtra("show_content"));
    }

    // P4
    @Test
    public void candyVoteNeedsLoginAndSpendsTheBalance() throws Exception {
        // Logged out first, so the vote tap must start LoginActivity instead of opening the
        // dialog.
        UserSession.saveUser((UserInfo) null);
        ProjectVoteActivity screen = Robolectric.buildActivity(ProjectVoteActivity.class).setup().get();
        await(() -> screen.adapter.getData().size() == 2);
        shownRow(screen.recyclerView, 0).findViewById(R.id.btnVote).performClick();
        assertEquals(LoginActivity.class.getName(), next(screen).getComponent().getClassName());

        logIn();
        // The first row's id, its server vote count and the server balance are recorded before any
        // vote to compare against afterward.
        String id = String.valueOf(screen.adapter.getData().get(0).getId());
        long before = votes(id);
        double balance = bib();
        // More tickets than the balance: the server refuses and nothing changes.
        shownRow(screen.recyclerView, 0).findViewById(R.id.btnVote).performClick();
        // Idling runs the transaction that adds the vote dialog, so vote can find it by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // So does a count too long for a number: the dialog says so and stays open.
        vote(screen, "99999999999");
        // The dialog stays open after this error toast, so the next vote call reuses the same
        // dialog.
        assertEquals("输入有误，请重试！", ShadowToast.getTextOfLatestToast());
        vote(screen, "1000");
        settle(500);
        // settle gives the refused request time to finish; the server count must be unchanged.
        assertEquals(before, votes(id));

        shownRow(screen.recyclerView, 0).findViewById(R.id.btnVote).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        vote(screen, "5");
        // Waits until the list reloads with five more votes on the first row; the server balance
        // must drop by the same five and the row's vote flag becomes 1.
        await(() -> screen.adapter.getData().size() == 2
                && Long.parseLong(screen.adapter.getData().get(0).getNum()) == before + 5);
        assertEquals(balance - 5, bib(), 0.001);
        assertEquals(1, screen.adapter.getData().get(0).getVote());
    }

    // P5
    @Test
    public void voteResultsByTermFromTheWheel() throws Exception {
        ProjectVoteListActivity screen = Robolectric.buildActivity(ProjectVoteListActivity.class).setup().get();
        await(() -> screen.adapter.getData().size() == 2);
        // The header's chooser opens a dialog tagged "choose"; idling adds it before it is looked
        // up.
        screen.headerView.findViewById(R.id.tvChoose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProjectVoteChooseDialog chooser = (ProjectVoteChooseDialog) screen.getSupportFragmentManager().findFragmentByTag("choose");
        // Terms 2 and 1 on the wheel, newest first; next picks term 2.
        chooser.getView().findViewById(R.id.tvNext).performClick();
        await(() -> screen.adapter.getData().size() == 1);
        // After next picks a term the list holds a single project, "Cloud Vault".
        assertEquals("Cloud Vault", ((ProjectItem) screen.adapter.getData().get(0)).getProjectName());
    }

    // P6
    @Test
    public void voteOnTheProjectPageReturnsToTheList() throws Exception {
        logIn();
        ProjectVoteActivity list = Robolectric.buildActivity(ProjectVoteActivity.class).setup().get();
        await(() -> list.adapter.getData().size() == 2);
        // The second row, index 1, is the one opened and voted on.
        String id = String.valueOf(list.adapter.getData().get(1).getId());
        long before = votes(id);
        shownRow(list.recyclerView, 1).performClick();
        // The intent the row started is reused to build two separate page instances.
        Intent open = next(list);

        // Back from the page closes it.
        ProjectVoteWebView viewOnly = Robolectric.buildActivity(ProjectVoteWebView.class, open).setup().get();
        // The first page instance only checks that back closes it.
        viewOnly.onBackPressed();
        assertTrue(viewOnly.isFinishing());

        ProjectVoteWebView page = Robolectric.buildActivity(ProjectVoteWebView.class, open).setup().get();
        page.voteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        vote(page, "2");
        // The page finishes itself after a successful vote, with RESULT_OK, and the server count
        // rises by the two tickets.
        await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(before + 2, votes(id));

        // The list reloads on the result and shows the vote.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        await(() -> {
            for (ProjectItem item : list.adapter.getData()) {
                if (String.valueOf(item.getId()).equals(id)) {
                    return Long.parseLong(item.getNum()) == before + 2 && item.getVote() == 1;
                }
            }
            return false;
        });
    }
}
