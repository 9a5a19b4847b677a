/*
 * View contract that receives candies to show, with ErrorCallback's error reporting added.
 */
package lannevo.com.bivip.account.view;

import java.util.List;

import lannevo.com.bivip.data.candy.CandyListRsp;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface CandiesView extends ErrorCallback {
  void showCandies(List<CandyListRsp> candies);

}
