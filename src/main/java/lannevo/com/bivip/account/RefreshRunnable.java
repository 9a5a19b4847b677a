/*
 * Runnable calling uploadLiveness on the presenter's activity's passwordVisible, passing that
 * activity's visibleState as read at run time.
 */
package lannevo.com.bivip.account;

class RefreshRunnable implements Runnable {
  final AccountPresenter presenter;

  RefreshRunnable(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
      presenter.activity.passwordVisible.uploadLiveness(presenter.activity.visibleState);
  }
}
