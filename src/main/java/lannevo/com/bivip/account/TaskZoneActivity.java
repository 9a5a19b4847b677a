/*
 * Shows a task screen in which each task button's text, enabled state and background come from
 * values read through UserSession. updateButtons runs in every onResume, so the screen reflects
 * changes made on other screens. A click does anything only when the user id is non-empty, and
 * otherwise opens LoginActivity. A logged-in click either opens a task screen or finishes this
 * activity and posts an EventBus event (Setting, Tag or Category) for a subscriber elsewhere to
 * handle.
 */
package lannevo.com.bivip.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.event.Category;
import lannevo.com.bivip.event.Setting;
import lannevo.com.bivip.event.Tag;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.ShareSignInActivity;

import org.greenrobot.eventbus.EventBus;

public class TaskZoneActivity extends BaseUpdateActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnSignIn)
    Button btnSignIn;
    @BindView(R.id.btnWatchVideo)
    Button btnWatchVideo;
    @BindView(R.id.btnCompleteRegst)
    Button btnCompleteRegst;
    @BindView(R.id.btnAuth)
    Button btnAuth;
    @BindView(R.id.tvSharePro)
    TextView tvSharePro;
    @BindView(R.id.btnSharePro)
    Button btnSharePro;
    @BindView(R.id.tvShareInfo)
    TextView tvShareInfo;
    @BindView(R.id.btnShareInfo)
    Button btnShareInfo;
    @BindView(R.id.tvShareNews)
    TextView tvShareNews;
    @BindView(R.id.btnShareNews)
    Button btnShareNews;

    /**
     * Each block only sets the states it has a branch for. Any value with no matching branch
     * leaves a view as the layout or an earlier call left it.
     */
    @SuppressLint("NewApi")
    private void updateButtons() {
        // A value of 0 shows the not-yet-signed label, and any other value shows the signed label.
        // The button is never disabled, so signing in stays reachable either way.
        if (UserSession.getGender() == 0) {
            btnSignIn.setText("签到");
            btnSignIn.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_unselecteable));
        } else {
            btnSignIn.setText("已签到");
            btnSignIn.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_selecteable));
        }

        // A value of 0 leaves the video task enabled. Any other value marks it done and disables
        // it.
        if (UserSession.getStatus() == 0) {
            btnWatchVideo.setText("做任务");
            btnWatchVideo.setEnabled(true);
            btnWatchVideo.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_unselecteable));
        } else {
            btnWatchVideo.setText("已完成");
            btnWatchVideo.setEnabled(false);
            btnWatchVideo.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_selecteable));
        }

        // An empty user id keeps this button enabled. A click then goes to login, because
        // onViewClicked checks the same id first.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            btnCompleteRegst.setText("做任务");
            btnCompleteRegst.setEnabled(true);
            btnCompleteRegst.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_unselecteable));
        } else {
            btnCompleteRegst.setText("已完成");
            btnCompleteRegst.setEnabled(false);
            btnCompleteRegst.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_selecteable));
        }

        // "1" enables the task and "2" marks it done. Any other value, such as "0", changes
        // nothing here. A null value would throw on equals.
        if (UserSession.getCompany().equals("1")) {
            btnAuth.setText("做任务");
            btnAuth.setEnabled(true);
            btnAuth.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_unselecteable));
        } else if (UserSession.getCompany().equals("2")) {
            btnAuth.setText("已完成");
            btnAuth.setEnabled(false);
            btnAuth.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_selecteable));
        }
        // The count is a string, and only the exact value "5" counts as complete. For example, "3"
        // shows 分享项目(3/5) with an enabled 去分享 button. An empty value skips both blocks.
        if (!TextUtils.isEmpty(UserSession.getIdCard()) && UserSession.getIdCard().equals("5")) {
            tvSharePro.setText("分享项目(" + UserSession.getIdCard() + "/5)");
            btnSharePro.setText("已完成");
            btnSharePro.setEnabled(false);
            btnSharePro.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_selecteable));
        }
        if (!TextUtils.isEmpty(UserSession.getIdCard()) && !UserSession.getIdCard().equals("5")) {
            tvSharePro.setText("分享项目(" + UserSession.getIdCard() + "/5)");
            btnSharePro.setText("去分享");
            btnSharePro.setEnabled(true);
            btnSharePro.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_unselecteable));
        }
        // This uses the same "5"-means-done rule as the project share above, applied to
        // getRealName().
        if (!TextUtils.isEmpty(UserSession.getRealName()) && UserSession.getRealName().equals("5")) {
            tvShareInfo.setText("分享闪讯(" + UserSession.getRealName() + "/5)");
            btnShareInfo.setText("已完成");
            btnShareInfo.setEnabled(false);
            btnShareInfo.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_selecteable));


        }
        if (!TextUtils.isEmpty(UserSession.getRealName()) && !UserSession.getRealName().equals("5")) {
            tvShareInfo.setText("分享闪讯(" + UserSession.getRealName() + "/5)");
            btnShareInfo.setText("去分享");
            btnShareInfo.setEnabled(true);
            btnShareInfo.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_unselecteable));

        }
        // This uses the same "5"-means-done rule, applied to getBankCard() for the news share
        // counter.
        if (!TextUtils.isEmpty(UserSession.getBankCard()) && UserSession.getBankCard().equals("5")) {
            tvShareNews.setText("分享新闻头条(" + UserSession.getBankCard() + "/5)");
            btnShareNews.setText("已完成");
            btnShareNews.setEnabled(false);
            btnShareNews.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_selecteable));

        }
        if (!TextUtils.isEmpty(UserSession.getBankCard()) && !UserSession.getBankCard().equals("5")) {
            tvShareNews.setText("分享新闻头条(" + UserSession.getBankCard() + "/5)");
            btnShareNews.setText("去分享");
            btnShareNews.setEnabled(true);
            btnShareNews.setBackground(getResources().getDrawable(R.drawable.task_zone_btn_unselecteable));

        }

    }

    @Override
    public int initTitleBar() {
        return R.layout.activity_task_zone;
    }

    @Override
    public void initData() {
        tvTitle.setText(R.string.task_prefecture);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateButtons();
    }

    @OnClick({R.id.btnSignIn, R.id.btnWatchVideo, R.id.btnAuth, R.id.btnShareInfo, R.id.btnSharePro, R.id.btnShareNews, R.id.btnCompleteRegst})
    public void onViewClicked(View view) {
        //判断是否登陆
        if (!TextUtils.isEmpty(UserSession.getUserId())) {
            // The only case that does nothing is btnCompleteRegst. updateButtons disables that
            // button whenever the user id is non-empty, which is the only case that reaches this
            // switch.
            switch (view.getId()) {
                case R.id.btnSignIn:
                    startActivity(new Intent(this, ShareSignInActivity.class));
                    break;
                case R.id.btnWatchVideo:
                    startActivity(new Intent(this, NewVideoActivity.class));
                    break;
                case R.id.btnAuth:
                    //判断认证状态
                    if (UserSession.getCompany().equals("0")) {
                        startActivity(new Intent(this, AuthenticationActivity.class));
                    } else if (UserSession.getCompany().equals("1")) {
                        startActivity(new Intent(this, IDCardQualityActivity.class));
                    } else if (UserSession.getCompany().equals("2")) {
                        return;
                    }

                    break;
                case R.id.btnSharePro:
                    // finish() only schedules this activity to close, so the event posted next
                    // still goes out. A subscriber elsewhere is expected to take the user to the
                    // matching share content.
                    finish();
                    EventBus.getDefault().post(new Setting());
                    break;
                case R.id.btnShareInfo:
                    finish();
                    EventBus.getDefault().post(new Tag());
                    break;
                case R.id.btnShareNews:
                    finish();
                    EventBus.getDefault().post(new Category());
                    break;
                case R.id.btnCompleteRegst:
                    return;
                default:
                    break;
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

}
