/*
 * Stand-in for the welvarex liveness SDK's resource class (com.welvarex.liveness.R): the SDK's
 * resources ship in the app's res (layouts, drawables, raw files, strings prefixed welvarex_),
 * so each name points at the app's own resource id.
 */
package com.welvarex.liveness;

public final class R {

    public static final class layout {
        public static final int welvarex_activity_liveness = lannevo.com.bivip.R.layout.welvarex_activity_liveness;
        public static final int activity_confirm_picture = lannevo.com.bivip.R.layout.activity_confirm_picture;
    }

    public static final class id {
        public static final int welvarex_return_btn = lannevo.com.bivip.R.id.welvarex_return_btn;
        public static final int viewGroup = lannevo.com.bivip.R.id.viewGroup;
        public static final int anim_frame = lannevo.com.bivip.R.id.anim_frame;
        public static final int wait_time_notice = lannevo.com.bivip.R.id.wait_time_notice;
        public static final int noticeLinearLayout = lannevo.com.bivip.R.id.noticeLinearLayout;
        public static final int id_gv_play_action = lannevo.com.bivip.R.id.id_gv_play_action;
        public static final int noteText = lannevo.com.bivip.R.id.noteText;
        public static final int time_view = lannevo.com.bivip.R.id.time_view;
        public static final int overlapFragment = lannevo.com.bivip.R.id.overlapFragment;
        public static final int image_mask = lannevo.com.bivip.R.id.image_mask;
        public static final int id_iv_back = lannevo.com.bivip.R.id.id_iv_back;
        public static final int id_riv_confirm_picture = lannevo.com.bivip.R.id.id_riv_confirm_picture;
        public static final int tv_recapture = lannevo.com.bivip.R.id.tv_recapture;
        public static final int tv_use = lannevo.com.bivip.R.id.tv_use;
    }

    public static final class drawable {
        public static final int drawable_liveness_detect_bottom_cicle_bg_selector =
                lannevo.com.bivip.R.drawable.drawable_liveness_detect_bottom_cicle_bg_selector;
        public static final int welvarex_mask_background = lannevo.com.bivip.R.drawable.welvarex_mask_background;
    }

    public static final class raw {
        public static final int raw_liveness_detect_blink = lannevo.com.bivip.R.raw.raw_liveness_detect_blink;
        public static final int raw_liveness_detect_mouth = lannevo.com.bivip.R.raw.raw_liveness_detect_mouth;
        public static final int raw_liveness_detect_nod = lannevo.com.bivip.R.raw.raw_liveness_detect_nod;
        public static final int raw_liveness_detect_yaw = lannevo.com.bivip.R.raw.raw_liveness_detect_yaw;
    }

    public static final class string {
        public static final int note_blink = lannevo.com.bivip.R.string.welvarex_note_blink;
        public static final int note_mouth = lannevo.com.bivip.R.string.welvarex_note_mouth;
        public static final int note_nod = lannevo.com.bivip.R.string.welvarex_note_nod;
        public static final int note_yaw = lannevo.com.bivip.R.string.welvarex_note_yaw;
        public static final int blink = lannevo.com.bivip.R.string.welvarex_blink;
        public static final int mouth = lannevo.com.bivip.R.string.welvarex_mouth;
        public static final int nod = lannevo.com.bivip.R.string.welvarex_nod;
        public static final int yaw = lannevo.com.bivip.R.string.welvarex_yaw;
        public static final int cancel = lannevo.com.bivip.R.string.welvarex_cancel;
        public static final int restart_preview = lannevo.com.bivip.R.string.welvarex_restart_preview;
    }
}
