/*
 * Sends content to the WeChat app through its open SDK. Each share method first checks that the
 * package is installed, and shows a dialog and stops if it is not. It then registers an API
 * handle, builds a WXMediaMessage with a JPEG thumbnail from compressBitmap, and sends a request
 * to either the timeline or a chat. shareWebpageWithPath only loads a bitmap from a file or the
 * launcher icon and hands off to shareWebpageToWeChat.
 */
package lannevo.com.bivip.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lannevo.com.bivip.R;
import lannevo.com.bivip.network.ApiService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ShareUtils {

    public static PackageInfo getWeChatPackageInfo(Context context) {
        PackageInfo weChatPackageInfo = null;
        try {
            // A missing package throws NameNotFoundException, which is caught so the method
            // returns null.
            weChatPackageInfo = context.getPackageManager().getPackageInfo(
                    "com.tencent.mm", PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
        }
        return weChatPackageInfo;
    }

    public static void shareImageToWeChat(final Activity activity, boolean isToTimeline, String webpageUrl,
                                          Bitmap bitmap) {

        if (!isWeChatInstalled(activity)){
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setPositiveButton("确定", null)
                    .setMessage("请先安装微信")
                    .create().show();
            return;
        }
        String appID = "YOUR_WECHAT_APP_ID";
        // The same app id is passed to createWXAPI and registerApp.
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, appID, false);
        wxApi.registerApp(appID);

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = ApiService.NEWS_URL;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);

        WXImageObject imageObject = new WXImageObject(bitmap);
        // The message is created around a web page object, but replacing mediaObject makes the
        // image the payload that is sent.
        msg.mediaObject = imageObject;

        if (bitmap != null) {
            // Larger images are scaled to exactly 180x320, ignoring aspect ratio, and smaller ones
            // are compressed as they are. compressBitmap recycles whatever bitmap it is given, so
            // in the else branch the caller's bitmap is recycled too.
            if (bitmap.getWidth() > 180 || bitmap.getHeight() > 320) {
                Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 180, 320, true);
                msg.thumbData = compressBitmap(bmp, Bitmap.CompressFormat.JPEG, 90);
                bmp.recycle();
            } else {
                msg.thumbData = compressBitmap(bitmap, Bitmap.CompressFormat.JPEG, 90);
            }
        }

        msg.description = activity.getString(R.string.share_content);
        msg.title = activity.getString(R.string.share_title);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is 'webpage' followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The flag picks the timeline scene; otherwise the message goes to a chat session.
        req.scene = isToTimeline ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    public static void shareWebpageToWeChat(final Activity activity, boolean isToTimeline, String webpageTitle, String webpageUrl,
                                            String webpageDescription, Bitmap bitmap) {

        if (!isWeChatInstalled(activity)){
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setPositiveButton("确定", null)
                    .setMessage("请先安装微信")
                    .create().show();
            return;
        }
        String appID = "YOUR_WECHAT_APP_ID";
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, appID, false);
        wxApi.registerApp(appID);

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);

        if (bitmap != null) {
            // A thumbnail larger than 120 pixels on either side is scaled to a 120x120 square,
            // then compressed as JPEG at quality 90.
            if (bitmap.getWidth() > 120 || bitmap.getHeight() > 120) {
                Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                msg.thumbData = compressBitmap(bmp, Bitmap.CompressFormat.JPEG, 90);
                bmp.recycle();
            } else {
                msg.thumbData = compressBitmap(bitmap, Bitmap.CompressFormat.JPEG, 90);
            }
        }
        String description;
        // An empty or null description falls back to the app's share_content string, while the
        // title is used as given.
        if (TextUtils.isEmpty(webpageDescription)) {
            description = activity.getString(R.string.share_content);
        } else {
            description = webpageDescription;
        }

        msg.description = description;
        msg.title = webpageTitle;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = isToTimeline ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);

    }

    public static void shareWebpageWithPath(final Activity activity, boolean isToTimeline, String webpageTitle, String webpageUrl,
                                            String webpageDescription, String path) {
        Bitmap bitmap;
        if (TextUtils.isEmpty(path)) {
            // With no path the launcher icon becomes the thumbnail. decodeFile gives null for an
            // unreadable file, and a null bitmap only means the message has no thumbnail.
            bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        } else {
            bitmap = BitmapFactory.decodeFile(path);
        }
        shareWebpageToWeChat(activity, isToTimeline, webpageTitle, webpageUrl, webpageDescription, bitmap);
    }

    /**
     * 压缩图片为字节数组，完成后回收传入的图片
     */
    public static byte[] compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        byte[] result = null;
        // Returns null for a null bitmap or when compression throws. Every non-null input is
        // recycled in the finally block, so callers must not draw or reuse it afterwards.
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(format, quality, baos);
            result = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();

            if (baos != null) {
                try {
                    // Closing a ByteArrayOutputStream has no effect, so its IOException is
                    // ignored.
                    baos.close();
                } catch (IOException e) {

                }
            }
        }
        return result;
    }

    private static String buildTransaction(final String type) {
        // A null type yields the bare timestamp.
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    private static boolean isWeChatInstalled(Context context){
        PackageInfo weChatPackageInfo = null;
        try {
            weChatPackageInfo = context.getPackageManager().getPackageInfo(
                    "com.tencent.mm", PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
        }
        // Same lookup as getWeChatPackageInfo, reduced to whether the package was found.
        return weChatPackageInfo !=null;
    }

}
