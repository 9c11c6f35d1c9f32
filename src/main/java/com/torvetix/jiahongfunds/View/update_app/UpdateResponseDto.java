/*
 * Carries the fields of a latest-release response returned by HttpUtil.getDto. It has getters
 * only, so its values come from that call. UpdateUtil uses versionShort to decide on an update,
 * changelog as the dialog message and update_url as the link to open.
 */
package com.torvetix.jiahongfunds.View.update_app;

public class UpdateResponseDto {

    private String build;
    private String version;
    private String changelog;
    private String installUrl;
    private String versionShort;
    /**
     * Nested entry whose only field is a size.
     */
    private Binary binary;
    private String name;
    private String install_url;
    private String direct_install_url;
    private long updated_at;
    private String update_url;

    public String getDirect_install_url() {
        return direct_install_url;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public String getInstall_url() {
        return install_url;
    }

    public String getVersionShort() {return versionShort;}

    public String getInstallUrl() {
        return installUrl;
    }

    public String getBuild() {
        return build;
    }

    public Binary getBinary() {
        return binary;
    }

    public String getName() {
        return name;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public String getChangelog() {
        return changelog;
    }

    public String getVersion() {
        return version;
    }
}
