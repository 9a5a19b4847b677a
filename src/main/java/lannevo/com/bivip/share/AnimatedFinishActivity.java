/*
 * Activities extending this play the slide-down exit animation whenever they finish.
 */
package lannevo.com.bivip.share;

public abstract class AnimatedFinishActivity extends BaseUpdateActivity {
	@Override
	public void finish() {
		super.finish();
		animateExitToBottom();
	}
}
