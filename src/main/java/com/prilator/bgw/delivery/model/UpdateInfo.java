/*
 * Describes an available app update and exposes it to the update dialog library through
 * UpdateDialog.IUpdateInfo, which reads its title, content, download URL, package name and force
 * flag from here. The fields are set through setters and carried across components as a Parcel,
 * while the package name is not stored but read from the running App instance on each call.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilator.bgw.delivery.App;
import com.lambda.appupdate.UpdateDialog;

public class UpdateInfo implements UpdateDialog.IUpdateInfo {

    public static final Parcelable.Creator<UpdateInfo> CREATOR = new Parcelable.Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel in) {
            return new UpdateInfo(in);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };

    private String androidDownloadUrl;   //更新URL

    private boolean upgradeImmediately;

    private boolean cancelUpgrade;    //是否取消更新

    private boolean newVersion;

    private String updateLog;

    private String version;

    public UpdateInfo() {
    }

    /**
     * Reads in the exact order writeToParcel writes; the three flags travel as single bytes, and
     * any non-zero byte reads back as true.
     */
    public UpdateInfo(Parcel in) {
        androidDownloadUrl = in.readString();
        upgradeImmediately = in.readByte() != 0;
        cancelUpgrade = in.readByte() != 0;
        newVersion = in.readByte() != 0;
        updateLog = in.readString();
        version = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(androidDownloadUrl);
        dest.writeByte((byte) (upgradeImmediately ? 1 : 0));
        dest.writeByte((byte) (cancelUpgrade ? 1 : 0));
        dest.writeByte((byte) (newVersion ? 1 : 0));
        dest.writeString(updateLog);
        dest.writeString(version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAndroidDownloadUrl() {
        return androidDownloadUrl;
    }

    @Override
    public String getContent() {
        return updateLog;
    }

    @Override
    public String getPkgName() {
        // Not parcelled: each call asks App.getInstance() for the package name, so the value comes
        // from the app it runs in.
        return App.getInstance().getPackageName();
    }

    @Override
    public String getTitle() {
        // The dialog title is the version string, and getContent above supplies updateLog as the
        // body.
        return version;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    @Override
    public String getUpdateUrl() {
        return androidDownloadUrl;
    }

    public String getVersion() {
        return version;
    }

    public boolean isCancelUpgrade() {
        return cancelUpgrade;
    }

    @Override
    public boolean isForceUpdate() {
        // Forced unless cancelUpgrade is set: cancelUpgrade false gives true here, and
        // cancelUpgrade true gives false. upgradeImmediately and newVersion play no part in this
        // result.
        return !this.cancelUpgrade;
    }

    public boolean isNewVersion() {
        return newVersion;
    }

    public boolean isUpgradeImmediately() {
        return upgradeImmediately;
    }


    public void setAndroidDownloadUrl(String androidDownloadUrl) {
        this.androidDownloadUrl = androidDownloadUrl;
    }

    public void setCancelUpgrade(boolean cancelUpgrade) {
        this.cancelUpgrade = cancelUpgrade;
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public void setUpgradeImmediately(boolean upgradeImmediately) {
        this.upgradeImmediately = upgradeImmediately;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
