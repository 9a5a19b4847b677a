/*
 * ID-card callbacks for card info, image URL, level string and failure, without ErrorCallback.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.data.idcard.IdCardInfo;

public interface UpLoadIDCardView {
  void showIdCardInfo(IdCardInfo info);

  void showImageUrl(String url);
  void showIdCardLevel(String level);

  void onUploadFailed();
}
