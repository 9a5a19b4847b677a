/*
 * Screen class that binds a RecyclerView through ButterKnife, but as shown it returns 0 from
 * initTitleBar and loads nothing in initData.
 */
package lannevo.com.bivip.index;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.BaseUpdateActivity;

public class ArticleActivity extends BaseUpdateActivity{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int initTitleBar() {
        return 0;
    }

    @Override
    public void initData() {

    }
}
