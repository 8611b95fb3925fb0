/*
 * Shared string constants for the whole app: one key for the local user, a nested group of screen
 * path strings, and settings for remote file storage and token requests. Everything is a public
 * static final String, so readers refer to these values directly by name and no instance is ever
 * needed.
 */
package com.solnovio.clean;

public class Constants {


    public static class User {
        public static final String USER_KEY = "_local_user";
    }

    public static class ARouter {
        /**
         * Each of the nineteen values is /app/ followed by a class-style name ending in Activity.
         * Constant names do not always mirror the path: APP_ACHIEVE_LIST maps to
         * /app/AchieveAdminActivity and APP_MSG_EXPORT_LIST maps to /app/ExportListActivity, so
         * search by value as well as by name when renaming a screen.
         */
        public static class App {

            public static final String APP_MAIN = "/app/MainActivity";

            public static final String APP_LOGIN = "/app/LoginActivity";

            public static final String APP_ABOUT_US = "/app/AboutActivity";

            public static final String APP_WEB = "/app/WebActivity";

            public static final String APP_WEB_HTML = "/app/WebHtmlViewActivity";

            public static final String APP_REGISTER = "/app/RegisterActivity";

            public static final String APP_INPUT_PHONE_NUM = "/app/InputPhoneNumActivity";

            public static final String APP_VERIFY_CODE = "/app/VerifyCodeActivity";

            public static final String APP_FORGET = "/app/ForgetActivity";

            public static final String APP_AUTHENTICATION = "/app/AuthenticationActivity";

            public static final String APP_CHANGE_PASSWORD = "/app/ChangePasswordActivity";

            public static final String APP_PERSON = "/app/PersonActivity";

            public static final String APP_NEW_APPLY = "/app/NewApplyActivity";

            public static final String APP_NORMAL_QUESTION_LIST = "/app/NormalQuestionListActivity";

            public static final String APP_APPLY_DETAIL = "/app/ApplyDetailActivity";

            public static final String APP_MSG_DETAIL = "/app/MsgDetailActivity";

            public static final String APP_MSG_EXPORT_LIST = "/app/ExportListActivity";

            public static final String APP_ACHIEVE_LIST = "/app/AchieveAdminActivity";

            public static final String APP_ACHIEVE_COMPANY = "/app/AchieveCompanyActivity";

        }
    }

    public static final String FILE_URL = "https://example-bucket.example";

    public static final String OSS_ENDPOINT = "https://oss-cn-shenzhen.aliyuncs.com";

    /**
     * Relative prefix with a trailing slash and no leading slash, so appending a file name gives a
     * key such as file/android/name.jpg.
     */
    public static final String DIR_PATH = "file/android/";

    public static final String FILE_ENDPOINT = "oss-cn-shenzhen.aliyuncs.com";

    public static final String BUCKET_NAME = "example-bucket";

    public static final String STS_SERVER_URL = "https://203.0.113.10:7080/getAccessToken";

}
