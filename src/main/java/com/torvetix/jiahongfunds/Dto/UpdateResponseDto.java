/*
 * Holds app update details: versions, changelog, build, a nested Binary, an updated_at long and
 * several URL strings, each returned unchanged by its getter. Unfilled strings read as null and
 * updated_at as 0.
 */
package com.torvetix.jiahongfunds.Dto;

import com.torvetix.jiahongfunds.View.UpdateApp.Binary;

public class UpdateResponseDto {
    private String version;
    private String changelog;
    private String build;
    private Binary binary;
    private long updated_at;
    /**
     * Distinct from install_url: they are separate fields with separate getters and no fallback
     * between them, so either may be null while the other is filled.
     */
    private String installUrl;
    private String name;
    private String versionShort;
    private String install_url;
    private String direct_install_url;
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

    public String getVersionShort() {
        return versionShort;
    }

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
