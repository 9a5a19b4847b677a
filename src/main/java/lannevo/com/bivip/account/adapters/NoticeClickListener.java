/*
 * Opens a notice's URL in a plain web page when its row is tapped, using the owning adapter's
 * context.
 */
package lannevo.com.bivip.account.adapters;

import android.view.View;

import lannevo.com.bivip.model.notice.NoticeRsp;
import lannevo.com.bivip.share.WebViewActivity;

class NoticeClickListener implements View.OnClickListener{

    final MsgNoticeAdapter adapter;
    final NoticeRsp item;

    NoticeClickListener(MsgNoticeAdapter adapter, NoticeRsp item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The empty string is passed as the page title argument, so only the item's URL decides
        // what is shown.
        WebViewActivity.openPlainPage(adapter.context, "", item.getUrl());
    }
}
