/*
 * Runs a motion-based liveness check on top of FaceOverlapFragment and returns what it collects to
 * the calling activity. The intent supplies the motion sequence, result folder, sound and output
 * options. The fragment reports progress through OnLivenessCallBack, and each report is forwarded
 * to the UI thread by onLivenessDetectCallBack, which updates the prompt, GIF, countdown, step
 * dots and audio for the current step. Failures, timeouts and coming back from the background open
 * a retry dialog that restarts detection. On completion, saveFinalEncrytFile packs the results
 * into an LFReturnResult and finishes with RESULT_OK.
 */
package com.welvarex.liveness.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvarex.liveness.LFLivenessSDK;
import com.welvarex.liveness.R;
import com.welvarex.liveness.util.LFMediaPlayer;
import com.welvarex.liveness.util.LFProtoBufUtil;
import com.welvarex.liveness.util.LFReturnResult;
import com.welvarex.liveness.util.LFSensorManager;
import com.welvarex.liveness.util.LivenessUtils;
import com.welvarex.liveness.view.CircleTimeView;
import com.welvarex.liveness.view.LFGifView;
import com.welvarex.liveness.view.WelvarexAlertDialog;
import com.welvarex.liveness.view.TimeViewContoller;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 活体检测的入口Activity
 */
@SuppressLint("NewApi")
public class LivenessActivity extends Activity {

	private static final String TAG = "LivenessActivity";

	public static String SEQUENCE_JSON = "sequence_json";

	public static final String KEY_DETECT_RESULT = "key_detect_result";
	public static final String KEY_DETECT_IMAGE_RESULT = "key_detect_image_result";
	public static final String KEY_DETECT_VIDEO_RESULT = "key_detect_video_result";
	public static final String KEY_DETECT_PROTO_BUF_RESULT = "key_detect_proto_buf_result";

	public static final String LIVENESS_VIDEO_NAME = "livenessVideoResult.mp4";
	public static final String LIVENESS_FILE_NAME = "livenessResult";
	public static final String EXTRA_INFO = "com.welvarex.liveness.info";

	/**
	 * Sentinel for startAnimation meaning keep the GIF already shown and only restart the
	 * countdown; restartAnimationAndLiveness passes it.
	 */
	private static final int CURRENT_ANIMATION = -1;

	// 检测序列的名称和个数由Intent传递
	public static final String EXTRA_MOTION_SEQUENCE = "com.welvarex.liveness.motionSequence";

	public static final String EXTRA_RESULT_PATH = "com.welvarex.liveness.resultPath";

	/**
	 * Folder for saved result and video files; falls back to a "liveness" folder on external
	 * storage, and restartAnimationAndLiveness empties it on each retry.
	 */
	private String mResultPath;

	/**
	 * Static, so the output type read in onCreate is shared by every instance and kept after this
	 * activity finishes.
	 */
	public static String OUTPUT_TYPE = "";

	public static final String OUTTYPE = "outType";

	public static final String SOUND_NOTICE = "soundNotice";

	public static final String COMPLEXITY = "complexity";

	public static final int RESULT_CREATE_HANDLE_ERROR = 1001;

	// 无摄像头权限. 或者 摄像头被占用
	public static final int RESULT_CAMERA_ERROR_NOPRERMISSION_OR_USED = 2;

	// 内部错误
	public static final int RESULT_INTERNAL_ERROR = 3;

	// sdk 到期
	public static final int RESULT_SDK_INIT_FAIL_OUT_OF_DATE = 5;

	// license 到期
	public static final int RESULT_SDK_INIT_FAIL_LICENSE_OUT_OF_DATE = 6;

	// applicationId 不一致
	public static final int RESULT_SDK_INIT_FAIL_APPLICATION_ID_ERROR = 4;

	private View mAnimFrame;
	private LFGifView mGvView;
	/**
	 * One small dot per motion; a dot is enabled while its step is pending and disabled once the
	 * step is done.
	 */
	ViewGroup mVGBottomDots;

	/**
	 * 活体检测执行动作 提示
	 */
	private TextView mNoteTextView;

	/**
	 * 时间到的提示
	 */
	private LinearLayout mLlytTitle;

	/**
	 * 时间到了
	 */
	private RelativeLayout mWaitDetectView;

	private TimeViewContoller mTimeViewContoller;

	private CircleTimeView mTimeView;

	FaceOverlapFragment mFragment;

	private Context mContext;

	/**
	 * Set by showDetectWaitUI and onStop; once true, every later onResume shows the retry dialog.
	 */
	private boolean mIsStart = false;

	private boolean mSoundNoticeOrNot = true;

	/**
	 * 音频播放器
	 */
	private LFMediaPlayer mMediaPlayer = new LFMediaPlayer();

	/**
	 * 提示对话框
	 */
	private WelvarexAlertDialog mDialog;

	/**
	 * Action names parsed from the motion sequence extra and indexed in step with mMotionList;
	 * playSoundNotice matches them against string resources.
	 */
	private String[] mDetectList = null;

	private LFSensorManager mSensorManger;

	/**
	 * Cancels with a "result" message extra, unlike the top-left return button, which finishes
	 * without setting any result.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("result", "活体检测被取消!");
		intent.putExtras(bundle);
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	private LFLivenessSDK.LFLivenessMotion[] mMotionList = null;

	/**
	 * One-based number of the step now prompted, kept so a retry can replay that step's sound.
	 */
	int mCurrentDetectStep = 0;

	/**
	 * Receives the fragment's reports, which may come from a non-UI thread;
	 * onLivenessDetectCallBack moves the work onto the UI thread.
	 */
	FaceOverlapFragment.OnLivenessCallBack mLivenessListener = new FaceOverlapFragment.OnLivenessCallBack() {
		@Override
		public void onLivenessDetect(int value, int status,
				byte[] livenessResult, byte[] videoResult,
				LFLivenessSDK.LFLivenessImageResult[] imageResults) {
			Log.i("LivenessActivity", "onLivenessDetect***value***" + value);
			onLivenessDetectCallBack(value, status, livenessResult, videoResult,
					imageResults);
		}
	};
	/**
	 * Forwards each sensor reading (sensor type plus values) to the fragment; registered in
	 * onResume and unregistered in onPause, so readings stop while paused.
	 */
	SensorEventListener mSensorEventListener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			mFragment.addSequentialInfo(event.sensor.getType(), event.values);
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {

		}
	};

	/**
	 * Reads the intent extras, prepares the result folder, builds one dot per motion and starts in
	 * the waiting state, with the prompt title and animation frame hidden until the fragment
	 * reports the wait is over.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.welvarex_activity_liveness);

		mContext = this;

		mSensorManger = new LFSensorManager(this);

		// 得到由应用传递过来的动作信息，比如动作名字和活体动作种类数
		Bundle bundle = getIntent().getExtras();

		// Both arrays come from the same extra, so their lengths and order match step for step.
		mDetectList = LivenessUtils.getDetectActionOrder(bundle
				.getString(LivenessActivity.EXTRA_MOTION_SEQUENCE));
		mMotionList = LivenessUtils.getMctionOrder(bundle
				.getString(LivenessActivity.EXTRA_MOTION_SEQUENCE));
		mResultPath = bundle.getString(EXTRA_RESULT_PATH);
		if (mResultPath == null) {
			// 使用默认路径
			mResultPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + File.separator + "liveness"
					+ File.separator;
		}

		// Creates the folder, including parents, before any saveFile call writes into it.
		File file = new File(mResultPath);
		if (!file.exists()) {
			file.mkdirs();
		}

		OUTPUT_TYPE = bundle.getString(LivenessActivity.OUTTYPE);
		// Bundle.getBoolean returns false when the key is absent, so sound prompts are off unless
		// the caller asks for them.
		mSoundNoticeOrNot = bundle.getBoolean(LivenessActivity.SOUND_NOTICE);

		ImageButton button = (ImageButton) findViewById(R.id.welvarex_return_btn);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mVGBottomDots = (ViewGroup) findViewById(R.id.viewGroup);

		// Each dot is 8dp square with an 8dp left margin, converted to pixels for the screen
		// density by dp2px.
		if (mDetectList.length >= 1) {
			for (int i = 0; i < mDetectList.length; i++) {
				TextView textview = new TextView(this);
				textview.setBackgroundResource(R.drawable.drawable_liveness_detect_bottom_cicle_bg_selector);
				textview.setEnabled(true);

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						// 宽高
						dp2px(8), dp2px(8));
				// 左边距
				params.leftMargin = dp2px(8);

				// 将小圆点添加到线性布局中
				mVGBottomDots.addView(textview, params);
			}
		}

		mAnimFrame = (View) findViewById(R.id.anim_frame);
		mAnimFrame.setVisibility(View.INVISIBLE);

		initView();

		mWaitDetectView = (RelativeLayout) findViewById(R.id.wait_time_notice);
		mWaitDetectView.setVisibility(View.VISIBLE);

		mLlytTitle = (LinearLayout) findViewById(R.id.noticeLinearLayout);
		mLlytTitle.setVisibility(View.INVISIBLE);
	}

	/**
	 * Scales by densityDpi over the 160 dpi baseline and truncates: 8dp at 480 dpi gives 8*480/160
	 * = 24 px, and at 240 dpi gives 12 px.
	 */
	private int dp2px(float resValue) {
		int density = getResources().getDisplayMetrics().densityDpi;
		return (int) (resValue * density / DisplayMetrics.DENSITY_DEFAULT);
	}

	private String getStringWithID(int id) {
		return this.getResources().getString(id);
	}

	private void hideDialog() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}

	/**
	 * Hides the GIF, dots and prompt text while the retry dialog is up; showIndicateView reverses
	 * it.
	 */
	private void hideIndicateView() {
		if (mGvView != null) {
			mGvView.setVisibility(View.GONE);
		}
		if (mVGBottomDots != null) {
			mVGBottomDots.setVisibility(View.GONE);
		}
		if (mNoteTextView != null) {
			mNoteTextView.setVisibility(View.GONE);
		}
	}

	private void hideTimeContoller() {
		if (mTimeViewContoller != null) {
			mTimeViewContoller.hide();
		}
	}

	/**
	 * Registers the callback on the fragment from the layout, so the fragment has to be in the
	 * content view before this runs.
	 */
	private void initView() {
		mGvView = (LFGifView) findViewById(R.id.id_gv_play_action);
		mNoteTextView = (TextView) findViewById(R.id.noteText);
		mTimeView = (CircleTimeView) findViewById(R.id.time_view);
		mTimeViewContoller = new TimeViewContoller(mTimeView);
		mFragment = (FaceOverlapFragment) getFragmentManager()
				.findFragmentById(R.id.overlapFragment);
		mFragment.registerLivenessDetectCallback(mLivenessListener);

		ImageView imageMask = (ImageView) findViewById(R.id.image_mask);
		// Loads the mask as RGB_565, which uses 2 bytes per pixel instead of 4 for ARGB_8888.
		Bitmap bitmap = readBitMap(this, R.drawable.welvarex_mask_background);
		imageMask.setImageBitmap(bitmap);
	}

	private boolean isDialogShowing() {
		return (mDialog != null && mDialog.isShowing());
	}

	/**
	 * Runs on the UI thread. value selects the case and status is the zero-based step index, so
	 * updateUi and mCurrentDetectStep get status + 1. For example, the second motion arrives with
	 * status 1 and becomes step 2.
	 */
	final void onLivenessDetectCallBack(final int value, final int status,
			final byte[] livenessResult, final byte[] videoResult,
			final LFLivenessSDK.LFLivenessImageResult[] imageResults) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mCurrentDetectStep = status + 1;

				if (value == LFLivenessSDK.LFLivenessMotion.BLINK.getValue()) {
					updateUi(R.string.note_blink, R.raw.raw_liveness_detect_blink, status + 1);
				} else if (value == LFLivenessSDK.LFLivenessMotion.MOUTH.getValue()) {
					updateUi(R.string.note_mouth, R.raw.raw_liveness_detect_mouth, status + 1);
				} else if (value == LFLivenessSDK.LFLivenessMotion.NOD.getValue()) {
					updateUi(R.string.note_nod, R.raw.raw_liveness_detect_nod, status + 1);
				} else if (value == LFLivenessSDK.LFLivenessMotion.YAW.getValue()) {
					updateUi(R.string.note_yaw, R.raw.raw_liveness_detect_yaw, status + 1);
				} else if (value == -2044447951) {
					/**
					 * 目前作为完成回调
					 */
					updateTheLastStepUI(mVGBottomDots);
					saveFinalEncrytFile(livenessResult, videoResult, imageResults);
				} else if (value == -2044447950) {
					// Failure branch: opens the retry dialog and keeps the partial liveness data
					// under mResultPath as "livenessResult".
					showDialog("采集失败，再试一次吧");
					LivenessUtils.saveFile(livenessResult, mResultPath,
							"livenessResult");
				} else if (value == -2044447949) {
					// Timeout branch, handled like the failure branch but with its own message.
					showDialog("动作超时");
					LivenessUtils.saveFile(livenessResult, mResultPath,
							"livenessResult");
				} else if (value == 5000) {
					// 等待检测开始
					showDetectWaitUI();
				} else if (value == 5001) {
					// 等待结束
					removeDetectWaitUI();
				}
			}
		});
	}

	/**
	 * status is one-based: it reads mDetectList[status - 1] and plays the matching looping mp3
	 * only when sound notices are on. It does nothing for status 0 or a name matching none of the
	 * four strings.
	 */
	private void playSoundNotice(int status) {
		if (status > 0) {
			if (mDetectList[status - 1]
					.equalsIgnoreCase(getString(R.string.blink))) {
				if (this.mSoundNoticeOrNot) {
					this.mMediaPlayer.setMediaSource(this.mContext,
							"welvarex_notice_blink.mp3", true);
				}
			} else if (mDetectList[status - 1]
					.equalsIgnoreCase(getString(R.string.nod))) {
				if (this.mSoundNoticeOrNot) {
					this.mMediaPlayer.setMediaSource(this.mContext,
							"welvarex_notice_nod.mp3", true);
				}
			} else if (mDetectList[status - 1]
					.equalsIgnoreCase(getString(R.string.mouth))) {
				if (this.mSoundNoticeOrNot) {
					this.mMediaPlayer.setMediaSource(this.mContext,
							"welvarex_notice_mouth.mp3", true);
				}
			} else if (mDetectList[status - 1]
					.equalsIgnoreCase(getString(R.string.yaw))) {
				if (this.mSoundNoticeOrNot) {
					this.mMediaPlayer.setMediaSource(this.mContext,
							"welvarex_notice_yaw.mp3", true);
				}
			}
		}
	}

	/**
	 * 以最省内存的方式读取本地资源的图片
	 */
	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(is, null, opt);
		} finally {
			try {
				// A failed close is only logged, so the decoded bitmap (or null) is still
				// returned.
				is.close();
			} catch (IOException e) {
				Log.w(TAG, "close failed", e);
			}
		}
	}

	/**
	 * Restarts detection, shows the prompt area, then posts the first motion with status 0 through
	 * the normal callback path. That call shows step 1's prompt and animation with no dot
	 * disabled.
	 */
	final void removeDetectWaitUI() {
		mWaitDetectView.setVisibility(View.GONE);
		setLivenessState(false);// 恢复活体检测
		mLlytTitle.setVisibility(View.VISIBLE);
		this.mAnimFrame.setVisibility(View.VISIBLE);

		onLivenessDetectCallBack(
				mMotionList[0].getValue(),
				0, null, null, null);
	}

	/**
	 * Used by the dialog's restart button: restarts detection, deletes files saved by earlier
	 * attempts, disables the first dot, restarts the countdown without changing the GIF, and
	 * replays the sound for mCurrentDetectStep.
	 */
	final void restartAnimationAndLiveness() {
		setLivenessState(false);
		LivenessUtils.deleteFiles(mResultPath);
		if (mDetectList.length >= 1) {
			mVGBottomDots.getChildAt(0).setEnabled(false);
		}

		startAnimation(CURRENT_ANIMATION);
		this.mMediaPlayer.release();
		playSoundNotice(this.mCurrentDetectStep);
	}

	/**
	 * 启动或停止活体检测流程
	 */
	private void setLivenessState(boolean stopLiveness) {
		if (mFragment == null) {
			return;
		}
		if (stopLiveness) {
			mFragment.stopLiveness();
		} else {
			mFragment.startLiveness();
		}
	}

	/**
	 * Clearing the timer callback stops a countdown that ends during the wait from reaching
	 * fragment.onTimeEnd.
	 */
	final void showDetectWaitUI() {
		mWaitDetectView.setVisibility(View.VISIBLE);
		mIsStart = true;
		if (mTimeViewContoller != null) {
			mTimeViewContoller.setCallBack(null);
		}
		mLlytTitle.setVisibility(View.INVISIBLE);
	}

	/**
	 * Does nothing if a dialog is already up. Otherwise it re-enables every dot, hides the
	 * countdown and step indicators, and builds a non-cancelable dialog. Cancel finishes with
	 * RESULT_CANCELED, and restart re-registers the callback and restarts detection.
	 */
	private void showDialog(String message) {
		if (isDialogShowing()) {
			return;
		}
		if (mDetectList.length >= 1) {
			for (int i = 0; i < mDetectList.length; i++) {
				View indicateView = mVGBottomDots.getChildAt(i);
				if (indicateView != null) {
					indicateView.setEnabled(true);
				}
			}
		}
		hideTimeContoller();
		hideIndicateView();
		mDialog = new WelvarexAlertDialog(mContext).builder()
				.setCancelable(false)
				.setTitle(message)
				.setNegativeButton(getStringWithID(R.string.cancel),
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								onErrorHappen(RESULT_CANCELED);
							}
						}).setPositiveButton(getStringWithID(R.string.restart_preview), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showIndicateView();
						mFragment
								.registerLivenessDetectCallback(mLivenessListener);
						restartAnimationAndLiveness();
					}
				});
		// A finishing activity cannot safely show a window, so the dialog is built but not shown.
		if (((Activity) mContext).isFinishing()) {
			return;
		}
		mDialog.show();
		mMediaPlayer.release();
	}

	final void showIndicateView() {
		if (mGvView != null) {
			mGvView.setVisibility(View.VISIBLE);
		}
		if (mVGBottomDots != null) {
			mVGBottomDots.setVisibility(View.VISIBLE);
		}
		if (mNoteTextView != null) {
			mNoteTextView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A new GIF is set whenever the id is real. The countdown is skipped only when a new GIF is
	 * given while a dialog is showing. With CURRENT_ANIMATION the countdown always restarts.
	 */
	private void startAnimation(int imageId) {
		if (imageId != CURRENT_ANIMATION) {
			mGvView.setMovieResource(imageId);

			if (isDialogShowing()) {
				return;
			}
		}
		// 开始时间
		mTimeViewContoller.start();
		// When the countdown ends, the fragment is told so it can report the timeout back through
		// the callback.
		mTimeViewContoller.setCallBack(new TimeViewContoller.CallBack() {
			@Override
			public void onTimeEnd() {
				mFragment.onTimeEnd();
			}
		});
	}

	final void updateTheLastStepUI(ViewGroup viewGroup) {
		this.mMediaPlayer.release();
	}

	/**
	 * status is the one-based step. The dot at index status - 2 (the previous step) is disabled,
	 * so step 3 disables dot 1 and step 1 disables none. Then the step's sound is played.
	 */
	final void updateUi(int noteTextId, int animId, int status) {
		mNoteTextView.setText(getStringWithID(noteTextId));
		if (animId != 0) {
			startAnimation(animId);
		}
		// 将已完成动作的小圆点置为不可用
		if (status - 2 >= 0) {
			mVGBottomDots.getChildAt(status - 2).setEnabled(false);
		}
		/**
		 * 按照顺序来播放音频的提示
		 */
		playSoundNotice(status);
	}

	/**
	 * Unhooks the fragment and timer callbacks so late reports do not reach a destroyed activity;
	 * setLivenessState copes with the null fragment.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mFragment != null) {
			mFragment.registerLivenessDetectCallback(null);
			mFragment = null;
		}
		if (mTimeViewContoller != null) {
			mTimeViewContoller.setCallBack(null);
			mTimeViewContoller = null;
		}
	}

	public void onErrorHappen(int errorCode) {
		setResult(errorCode);
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.i(TAG, "onPause");

		// Unregistered here and registered again in onResume, keeping the listener active only
		// while in the foreground.
		mSensorManger.unregisterListener(mSensorEventListener);

		// 停止音频播放
		mMediaPlayer.stop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.i(TAG, "onRestart");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.i(TAG, "onResume");

		if (isDialogShowing()) {

			mMediaPlayer.stop();
		}
		mSensorManger.registerListener(mSensorEventListener);
		// hideDialog runs first because showDialog returns early while any dialog is showing, and
		// a new retry dialog is needed here.
		if (this.mIsStart) {
			hideDialog();
			showDialog("活体检测失败, 请保持前台运行,点击确定重试");
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Marks that the activity left the foreground, so the next onResume treats the run as
		// interrupted.
		this.mIsStart = true;
		Log.i(TAG, "onStop");
	}

	/**
	 * Fills an LFReturnResult according to the caller's extras. Images are added only if
	 * KEY_DETECT_IMAGE_RESULT is set, and non-empty liveness bytes are stored through
	 * LFProtoBufUtil only if KEY_DETECT_PROTO_BUF_RESULT is set.
	 */
	public void saveFinalEncrytFile(byte[] bytes, byte[] videoBytes,
									LFLivenessSDK.LFLivenessImageResult[] imageResults) {
		Intent intent = new Intent();
		LFReturnResult resultAll = new LFReturnResult();

		boolean saveImage = getIntent().getBooleanExtra(
				KEY_DETECT_IMAGE_RESULT, false);

		boolean saveProtobuf = getIntent().getBooleanExtra(
				KEY_DETECT_PROTO_BUF_RESULT, false);

		if (saveImage) {
			resultAll.setImageResults(imageResults);
		}

		if (saveProtobuf && bytes != null && bytes.length > 0) {
			LFProtoBufUtil.setProtoBuf(bytes);
		}

		// The video is written to disk whenever present; its path is added to the result only when
		// KEY_DETECT_VIDEO_RESULT is set.
		if (videoBytes != null) {
			String videoPath = LivenessUtils.saveFile(videoBytes,
					mResultPath, LIVENESS_VIDEO_NAME);
			if (getIntent().getBooleanExtra(KEY_DETECT_VIDEO_RESULT, false)) {
				resultAll.setVideoResultPath(videoPath);
			}
		}

		intent.putExtra(KEY_DETECT_RESULT, resultAll);

		// Without liveness bytes no result is set and the activity stays open.
		if (bytes != null) {
			setResult(RESULT_OK, intent);
			finish();
		}
	}
}
