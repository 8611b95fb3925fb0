// Stand-in for appupdate's DownloadManager: only the members this app calls.
package com.azhon.appupdate.manager;

import android.app.Activity;

import com.azhon.appupdate.util.ApkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * download() fetches the apk with OkHttp on a background thread into the external cache dir (the
 * internal cache dir when there is none), under apkName. It is written as apkName + ".part" and
 * renamed when complete, so the apk file only appears once whole. The texts, icon and forced flag
 * are kept for an update prompt this stand-in does not show.
 */
public class DownloadManager {
    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    /**
     * Only saves the apk, unlike the library, which shows download progress and then opens the
     * installer.
     */
    public void download() {
        File dir = builder.activity.getExternalCacheDir() != null
                ? builder.activity.getExternalCacheDir() : builder.activity.getCacheDir();
        File apk = new File(dir, builder.apkName);
        File part = new File(dir, builder.apkName + ".part");
        new Thread(() -> {
            Request request = new Request.Builder().url(builder.apkUrl).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    return;
                }
                dir.mkdirs();
                try (InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                apk.delete();
                part.renameTo(apk);
            } catch (IOException e) {
                part.delete();
            }
        }, "apk-download").start();
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private int smallIcon;
        private int apkVersionCode;
        private String apkVersionName = "";
        private String apkSize = "";
        private boolean forcedUpgrade;
        private String apkDescription = "";

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String url) {
            apkUrl = url;
            return this;
        }

        public Builder apkName(String name) {
            apkName = name;
            return this;
        }

        public Builder smallIcon(int icon) {
            smallIcon = icon;
            return this;
        }

        public Builder apkVersionCode(int code) {
            apkVersionCode = code;
            return this;
        }

        public Builder apkVersionName(String name) {
            apkVersionName = name;
            return this;
        }

        public Builder apkSize(String size) {
            apkSize = size;
            return this;
        }

        public Builder forcedUpgrade(boolean forced) {
            forcedUpgrade = forced;
            return this;
        }

        public Builder apkDescription(String description) {
            apkDescription = description;
            return this;
        }

        /** Null when there is no url or the apk is not newer than the installed versionCode. */
        public DownloadManager build() {
            if (apkUrl == null || apkUrl.isEmpty() || apkVersionCode <= ApkUtil.getVersionCode(activity)) {
                return null;
            }
            return new DownloadManager(this);
        }
    }
}
