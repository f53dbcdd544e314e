package com.garreza.sexygirls.AsianSexy20;

public final class R {

    public static final class attr {
        public static final int animation = 2130771970;
        public static final int banner_type = 2130771969;
        public static final int canShowMR = 2130771972;
        public static final int placementType = 2130771971;
        public static final int test_mode = 2130771968;
    }

    public static final class drawable {
        public static final int icon = 2130837504;
        public static final int noti_icon = 2130837505;
    }

    public static final class id {
        public static final int image = 2131034113;
        public static final int left = 2131034122;
        public static final int myAdView = 2131034117;
        public static final int new_girls = 2131034114;
        public static final int newgirls = 2131034115;
        public static final int next_button1 = 2131034118;
        public static final int next_button2 = 2131034120;
        public static final int page = 2131034112;
        public static final int previous_button1 = 2131034121;
        public static final int previous_button2 = 2131034123;
        public static final int right = 2131034119;
        public static final int save = 2131034125;
        public static final int save_button1 = 2131034124;
        public static final int save_button2 = 2131034126;
        public static final int set = 2131034128;
        public static final int setwp_button1 = 2131034127;
        public static final int setwp_button2 = 2131034129;
        public static final int startAppBanner = 2131034116;
    }

    public static final class layout {
        public static final int main = 2130903040;
    }

    public static final class string {
        public static final int app_name = 2130968577;
        public static final int hello = 2130968576;
    }

    public static final class styleable {
        public static final int AdView_animation = 2;
        public static final int AdView_banner_type = 1;
        public static final int AdView_canShowMR = 4;
        public static final int AdView_placementType = 3;
        public static final int AdView_test_mode = 0;
        public static final int[] AdView = {R.attr.test_mode, R.attr.banner_type, R.attr.animation, R.attr.placementType, R.attr.canShowMR};
    }
}
