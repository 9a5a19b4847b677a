/*
 * Shows the progress of a single BiOrder, passed by start() as a Parcelable extra under the key
 * "storehouse". initData gives the list a reversed vertical layout manager and hands the order to
 * populate. populate fills an adapter with repeated references to that one order, picks a status
 * icon and time for a header layout, and adds the header as the adapter's footer. Because the
 * layout is reversed, a view at the end of the adapter is drawn at the top. The bottom button
 * opens the customer-service page in a WebViewActivity.
 */
package lannevo.com.bivip.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.adapters.StoreHouseAdapter;
import lannevo.com.bivip.model.BiOrder;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.WebViewActivity;
import lannevo.com.bivip.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class StorehouseProgressActivity extends BaseUpdateActivity {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private StoreHouseAdapter adapter;

  /**
   * BiOrder must be Parcelable, because initData reads it back with getParcelableExtra under the
   * same key.
   */
  public static void start(Context context,BiOrder storehouse) {
    Intent starter = new Intent(context, StorehouseProgressActivity.class);
    starter.putExtra("storehouse",storehouse);
    context.startActivity(starter);
  }

  /**
   * Builds one row per progress step, and every row is the same order object. Status 1 gives two
   * rows and any other status gives three. For example, status 2 gives 3 rows.
   */
  private void populate(BiOrder storehouse) {
    int type = storehouse.getType();
    int status = storehouse.getStatus();
    List<BiOrder> list = new ArrayList<>();
    list.add(storehouse);
    list.add(storehouse);
    if (status != 1) {
      list.add(storehouse);
    }
    adapter = new StoreHouseAdapter(list);
    // The child-click listener receives the whole order rather than the row, so every row acts on
    // the same BiOrder.
    adapter.setOnItemChildClickListener(new StorehouseProgressCopyListener(this, storehouse));
    View headView = LayoutInflater.from(this).inflate(R.layout.recycler_item_storehouse_head, null);
    ImageView ivStatus = headView.findViewById(R.id.ivStatus);
    TextView tvStatus = headView.findViewById(R.id.tvStatus);
    TextView tvTime = headView.findViewById(R.id.tvTime);

    // Type 1 uses the lock icons and any other type uses the unlock icons. Within each, status 1
    // shows wait-audit, status 2 shows success, and every other status falls through to failed.
    if (type == 1){
      if(status == 1){
        ivStatus.setImageResource(R.drawable.ic_storehouse_wait_audit);
      }else {
        int resId;
        if (status == 2) {
          resId = R.drawable.ic_storehouse_lock_success;
        } else {
          resId = R.drawable.ic_storehouse_lock_failed;
        }
        ivStatus.setImageResource(resId);
      }
    }else{
      if(status == 1){
        ivStatus.setImageResource(R.drawable.ic_storehouse_wait_audit);
      }else{
        int resId;
        if (status == 2) {
          resId = R.drawable.ic_storehouse_unlock_success;
        } else {
          resId = R.drawable.ic_storehouse_unlock_failed;
        }
        ivStatus.setImageResource(resId);
      }
    }
    tvStatus.setText(storehouse.getTypeText());
    // While the status is 1 the header shows the creation time. Otherwise it shows the last update
    // time, both formatted like 2024.01.31 09:05.
    tvTime.setText(DateUtils.formatTimestamp(status == 1 ? storehouse.getCreateTime() : storehouse.getUpdateTime(), "yyyy.MM.dd HH:mm"));
    recyclerView.setAdapter(adapter);
    // The header is added after the adapter is attached. With the reversed layout it then sits
    // above the rows.
    adapter.addFooterView(headView);
  }

  @Override
  public int initTitleBar() {
    return R.layout.activity_asset_storehouse_progress;
  }

  @Override
  public void initData() {
    // The third argument reverses the layout, so adapter position 0 is drawn at the bottom.
    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
    recyclerView.setLayoutManager(manager);
    recyclerView.setHasFixedSize(true);
    // This value is read without a null check and populate dereferences it at once, so the
    // activity must be opened through start().
    BiOrder storehouse = getIntent().getParcelableExtra("storehouse");
    populate(storehouse);
  }

  @Override protected String getTitleText() {
    return getString(R.string.asset_storehouse_title);
  }

  @OnClick(R.id.btn)
  public void onClick(View view) {
    WebViewActivity.openPlainPage(this,getString(R.string.mine_contact_customer_service), ApiService.CONCAT_URL);
  }
}
