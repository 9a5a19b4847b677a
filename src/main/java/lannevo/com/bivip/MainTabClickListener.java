/*
 * Handles bottom tab taps. Tapping page 2 with no signed-in user opens LoginActivity and puts the
 * pager and tab bar back on the last allowed tab; any other tap becomes the new last tab and
 * switches the pager.
 */
package lannevo.com.bivip;

import android.content.Intent;

import lannevo.com.bivip.account.LoginActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.share.views.BHTabLayout;

//底部菜单点击事件
class MainTabClickListener implements BHTabLayout.OnTabClickListener {
    final MainActivity activity;

    MainTabClickListener(MainActivity activity) {

        this.activity = activity;
    }

    //未登录时不能进入投资页
    @Override
    public void onTabSelected(int position) {
        if (position == 2 && UserSession.getUser() == null) {
            //跳转到登陆页面
            activity.startActivity(new Intent(activity, LoginActivity.class));
            // For example, from tab 1 a logged-out tap on 2 opens login and leaves both on 1.
            activity.vpMain.setCurrentItem(activity.lastTabIndex, false);
            activity.tabLayout.setCurrentTab(activity.lastTabIndex);
            return;
        }
        activity.lastTabIndex = position;
        activity.vpMain.setCurrentItem(position, false);
    }
}
