package com.lambda.state;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int emptyView = 2130969015;
        public static final int errorView = 2130969034;
        public static final int loadingView = 2130969358;
        public static final int networkView = 2130969477;
        public static final int viewState = 2130969874;

        private attr() {
        }
    }

    public static final class id {
        public static final int content = 2131296454;
        public static final int empty = 2131296533;
        public static final int empty_hint_text = 2131296534;
        public static final int empty_msg_text = 2131296535;
        public static final int empty_retry_view = 2131296536;
        public static final int error = 2131296544;
        public static final int error_hint_text = 2131296545;
        public static final int error_msg_text = 2131296546;
        public static final int error_retry_view = 2131296547;
        public static final int error_warning_image_view = 2131296548;
        public static final int loading = 2131296862;
        public static final int loading_msg_text = 2131296863;
        public static final int network = 2131296961;
        public static final int network_hint_text_view = 2131296962;
        public static final int network_msg_text_view = 2131296963;
        public static final int network_wifi_image_view = 2131296964;
        public static final int no_network_retry_view = 2131296970;

        private id() {
        }
    }

    public static final class layout {
        public static final int view_empty = 2131493255;
        public static final int view_error = 2131493256;
        public static final int view_loading = 2131493257;
        public static final int view_network = 2131493258;

        private layout() {
        }
    }

    public static final class string {
        public static final int empty = 2131820758;
        public static final int loading = 2131820944;
        public static final int network_bad = 2131821060;
        public static final int sorry_hint = 2131821326;
        public static final int touch_refresh = 2131821385;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] StateLayout = new int[]{2130969015, 2130969034, 2130969358, 2130969477, 2130969874};
        public static final int StateLayout_emptyView = 0;
        public static final int StateLayout_errorView = 1;
        public static final int StateLayout_loadingView = 2;
        public static final int StateLayout_networkView = 3;
        public static final int StateLayout_viewState = 4;

        private styleable() {
        }
    }
}
