/*
 * Binds PlayVideoActivity's player, control panel, image, seek bar and time labels, and attaches a
 * click listener to ivPlay and to ivBigPlay. Those two views are also stored as activity fields
 * and kept here, so unbind can detach their listeners after nulling every bound field.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

/**
 * Binds the player; the small and the big play buttons both reach PlayVideoActivity.onClick.
 */
public class PlayVideoActivity_ViewBinding implements Unbinder {
    private PlayVideoActivity target;

    private View ivPlayView;

    private View ivBigPlayView;

    public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
        this.target = target;

        View view;
        target.mPlVideoTextureView = Utils.findRequiredViewAsType(source, R.id.mPlVideoTextureView, "field 'mPlVideoTextureView'", VideoView.class);
        // llControl and image are plain View fields, so findRequiredView needs no type cast.
        target.llControl = Utils.findRequiredView(source, R.id.llControl, "field 'llControl'");
        target.image = Utils.findRequiredView(source, R.id.image, "field 'image'");
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onClick'");
        target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        ivPlayView = view;
        view.setOnClickListener(new PlayVideoPlayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivBigPlay, "field 'ivBigPlay' and method 'onClick'");
        // ivBigPlay is typed as View in the activity, so the found view is stored directly without
        // castView, unlike ivPlay above.
        target.ivBigPlay = view;
        ivBigPlayView = view;
        view.setOnClickListener(new PlayVideoBigPlayClickListener(this, target));
    }

    @Override
    public void unbind() {
        PlayVideoActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlVideoTextureView = null;
        target.llControl = null;
        target.image = null;
        target.seekBar = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.ivPlay = null;
        target.ivBigPlay = null;

        // Removing the listeners stops the two views from holding the listener objects built with
        // this binding and the activity.
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        ivBigPlayView.setOnClickListener(null);
        ivBigPlayView = null;
    }
}
