package com.mpaas.ocr.biz.api;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int detectAreaHeightWidthRatio = 2130968984;
        public static final int detectAreaMarginTop = 2130968985;
        public static final int detectAreaWidthPercent = 2130968986;
        public static final int detectCornerColor = 2130968987;
        public static final int detectCornerHeight = 2130968988;
        public static final int detectCornerLength = 2130968989;
        public static final int detectEdgeColor = 2130968990;
        public static final int detectEdgeWidth = 2130968991;
        public static final int maskBackgroundColor = 2130969311;
        public static final int mp_ocr_lefticon = 2130969372;
        public static final int mp_ocr_lefttext = 2130969373;
        public static final int mp_ocr_lefttextcolor = 2130969374;
        public static final int mp_ocr_lefttextsize = 2130969375;
        public static final int mp_ocr_righticon = 2130969376;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int mp_ocr_AU_MARGIN_UNIVERSAL = 2131166773;
        public static final int mp_ocr_AU_SPACE12 = 2131166774;
        public static final int mp_ocr_AU_TEXTSIZE5 = 2131166775;
        public static final int mp_ocr_common_dimen_118dp = 2131166776;
        public static final int mp_ocr_common_dimen_4px = 2131166777;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int mp_ocr_ic_back_normal = 2131231166;
        public static final int mp_ocr_ic_back_pressed = 2131231167;
        public static final int mp_ocr_ic_close = 2131231168;
        public static final int mp_ocr_ic_flash_off = 2131231169;
        public static final int mp_ocr_ic_flash_on = 2131231170;
        public static final int mp_ocr_selector_btn_back = 2131231171;

        private drawable() {
        }
    }

    public static final class id {
        public static final int cameraContainer = 2131362056;
        public static final int capture_mask = 2131362062;
        public static final int icon = 2131362463;
        public static final int img1 = 2131362472;
        public static final int img2 = 2131362473;
        public static final int left_icon = 2131362542;
        public static final int left_text = 2131362543;
        public static final int result = 2131362803;
        public static final int right_icon = 2131362808;
        public static final int root_view = 2131362817;
        public static final int title = 2131363113;
        public static final int title_ly = 2131363118;
        public static final int tv_rect_tip = 2131363199;
        public static final int txt = 2131363205;
        public static final int white_bottom = 2131363273;

        private id() {
        }
    }

    public static final class layout {
        public static final int mp_ocr_activity_detect = 2131558745;
        public static final int mp_ocr_activity_detect_maskarea = 2131558746;
        public static final int mp_ocr_common_iconview = 2131558747;
        public static final int mp_ocr_common_titlebar = 2131558748;

        private layout() {
        }
    }

    public static final class string {
        public static final int mp_ocr_capture_rect_tip = 2131886481;
        public static final int mp_ocr_scan_card = 2131886482;
        public static final int mp_ocr_scan_id_card_back = 2131886483;
        public static final int mp_ocr_scan_id_card_front = 2131886484;
        public static final int mp_ocr_tips_unable_to_flush = 2131886485;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] CaptureMaskView = {2130968984, 2130968985, 2130968986, 2130968987, 2130968988,
            2130968989, 2130968990, 2130968991, 2130969311};
        public static final int CaptureMaskView_detectAreaHeightWidthRatio = 0;
        public static final int CaptureMaskView_detectAreaMarginTop = 1;
        public static final int CaptureMaskView_detectAreaWidthPercent = 2;
        public static final int CaptureMaskView_detectCornerColor = 3;
        public static final int CaptureMaskView_detectCornerHeight = 4;
        public static final int CaptureMaskView_detectCornerLength = 5;
        public static final int CaptureMaskView_detectEdgeColor = 6;
        public static final int CaptureMaskView_detectEdgeWidth = 7;
        public static final int CaptureMaskView_maskBackgroundColor = 8;
        public static final int[] mp_ocr_CommonTitleBar = {2130969372, 2130969373, 2130969374, 2130969375, 2130969376};
        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefticon = 0;
        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttext = 1;
        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttextcolor = 2;
        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttextsize = 3;
        public static final int mp_ocr_CommonTitleBar_mp_ocr_righticon = 4;

        private styleable() {
        }
    }
}
