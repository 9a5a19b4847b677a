/*
 * Hands a list to BIBView.setDatas when run from the view's message queue; the raw List is passed
 * on unchecked.
 */
package lannevo.com.bivip.share.views.bibview;

import java.util.List;

class SetDatasRunnable implements Runnable {

    final BIBView view;
    final List waters;

    SetDatasRunnable(BIBView view, List waters) {
        this.view = view;
        this.waters = waters;
    }

    @Override public void run() {
        view.setDatas(waters);
    }
}
