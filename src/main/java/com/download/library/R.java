package com.download.library;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int download_click_open;
        public static final int download_coming_soon_download;
        public static final int download_current_downloaded_length;
        public static final int download_current_downloading_progress;
        public static final int download_download_fail = 2131755134;
        public static final int download_file_download;
        public static final int download_paused;
        public static final int download_tips = 2131755137;
        public static final int download_trickter;

        static {
            download_click_open = 2131755130;
            download_coming_soon_download = 2131755131;
            download_current_downloaded_length = 2131755132;
            download_current_downloading_progress = 2131755133;
            download_file_download = 2131755135;
            download_paused = 2131755136;
            download_trickter = 2131755138;
        }

        private string() {
        }
    }

    public static final class xml {
        public static final int download_files_public = 2131951617;

        private xml() {
        }
    }
}
