package com.baidu.idl.face.platform.ui;

public final class R {

    private R() {}

    public static final class string {

        public static final int app_name = 2131755050;

        public static final int detect_face_in;
        public static final int detect_head_down;
        public static final int detect_head_left;
        public static final int detect_head_right;
        public static final int detect_head_up;
        public static final int detect_keep;
        public static final int detect_low_light;
        public static final int detect_no_face;
        public static final int detect_occ_face;
        public static final int detect_standard;
        public static final int detect_timeout;
        public static final int detect_zoom_in;
        public static final int detect_zoom_out;

        public static final int liveness_eye_left = 2131755214;
        public static final int liveness_eye;
        public static final int liveness_eye_right = 2131755215;
        public static final int liveness_good;
        public static final int liveness_head_down;
        public static final int liveness_head_left;
        public static final int liveness_head_left_right;
        public static final int liveness_head_right;
        public static final int liveness_head_up;
        public static final int liveness_mouth;

        private string() {}

        static {
            detect_face_in = 2131755111;
            detect_head_down = 2131755112;
            detect_head_left = 2131755113;
            detect_head_right = 2131755114;
            detect_head_up = 2131755115;
            detect_keep = 2131755116;
            detect_low_light = 2131755117;
            detect_no_face = 2131755118;
            detect_occ_face = 2131755119;
            detect_standard = 2131755120;
            detect_timeout = 2131755121;
            detect_zoom_in = 2131755122;
            detect_zoom_out = 2131755123;

            liveness_eye = 2131755213;
            liveness_good = 2131755216;
            liveness_head_down = 2131755217;
            liveness_head_left = 2131755218;
            liveness_head_left_right = 2131755219;
            liveness_head_right = 2131755220;
            liveness_head_up = 2131755221;
            liveness_mouth = 2131755222;
        }
    }

    public static final class raw {

        public static final int detect_face_in;
        public static final int face_good;

        public static final int liveness_eye;
        public static final int liveness_head_down;
        public static final int liveness_head_left;
        public static final int liveness_head_left_right;
        public static final int liveness_head_right;
        public static final int liveness_head_up;
        public static final int liveness_mouth;

        private raw() {}

        static {
            detect_face_in = 2131689472;
            face_good = 2131689473;

            liveness_eye = 2131689474;
            liveness_head_down = 2131689475;
            liveness_head_left = 2131689476;
            liveness_head_left_right = 2131689477;
            liveness_head_right = 2131689478;
            liveness_head_up = 2131689479;
            liveness_mouth = 2131689480;
        }
    }

    public static final class mipmap {

        public static final int bg_face_round = 2131623943;
        public static final int ic_close = 2131623996;
        public static final int ic_close_ext = 2131623998;
        public static final int ic_disable_sound = 2131624001;
        public static final int ic_disable_sound_ext;
        public static final int ic_enable_sound = 2131624004;
        public static final int ic_enable_sound_ext;
        public static final int ic_success = 2131624036;
        public static final int ic_warning;

        private mipmap() {}

        static {
            ic_disable_sound_ext = 2131624002;
            ic_enable_sound_ext = 2131624005;
            ic_warning = 2131624042;
        }
    }

    public static final class layout {

        public static final int activity_face_detect = 2131492924;
        public static final int activity_face_detect_v3100;

        public static final int activity_face_liveness = 2131492926;
        public static final int activity_face_liveness_v3100;

        private layout() {}

        static {
            activity_face_detect_v3100 = 2131492925;

            activity_face_liveness_v3100 = 2131492927;
        }
    }

    public static final class id {

        public static final int detect_bottom_tips;
        public static final int detect_close;
        public static final int detect_face_round;
        public static final int detect_result_image_layout;
        public static final int detect_root_layout;
        public static final int detect_sound;
        public static final int detect_success_image;
        public static final int detect_surface_layout;
        public static final int detect_surface_overlay = 2131296515;
        public static final int detect_surface_overlay_image = 2131296516;
        public static final int detect_surface_overlay_layout = 2131296517;
        public static final int detect_surface_view = 2131296518;
        public static final int detect_tips = 2131296519;
        public static final int detect_top_tips;

        public static final int liveness_bottom_tips;
        public static final int liveness_close;
        public static final int liveness_face_round;
        public static final int liveness_result_image_layout;
        public static final int liveness_root_layout;
        public static final int liveness_sound;
        public static final int liveness_success_image;
        public static final int liveness_surface_layout;
        public static final int liveness_surface_overlay_layout = 2131296945;
        public static final int liveness_top_tips;

        public static final int tv_account_info = 2131297825;
        public static final int tv_login_way = 2131298053;

        private id() {}

        static {
            detect_bottom_tips = 2131296507;
            detect_close = 2131296508;
            detect_face_round = 2131296509;
            detect_result_image_layout = 2131296510;
            detect_root_layout = 2131296511;
            detect_sound = 2131296512;
            detect_success_image = 2131296513;
            detect_surface_layout = 2131296514;
            detect_top_tips = 2131296520;

            liveness_bottom_tips = 2131296937;
            liveness_close = 2131296938;
            liveness_face_round = 2131296939;
            liveness_result_image_layout = 2131296940;
            liveness_root_layout = 2131296941;
            liveness_sound = 2131296942;
            liveness_success_image = 2131296943;
            liveness_surface_layout = 2131296944;
            liveness_top_tips = 2131296946;
        }
    }

    public static final class drawable {

        public static final int bg_tips;
        public static final int bg_tips_no;

        private drawable() {}

        static {
            bg_tips = 2131230892;
            bg_tips_no = 2131230893;
        }
    }
}
