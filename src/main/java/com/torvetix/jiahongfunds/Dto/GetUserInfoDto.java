/*
 * Mutable holder for a user's phone, nick name, avatar URL and source, with value equality over
 * all four fields.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.Objects;

public class GetUserInfoDto {
    private String phone;
    private String nickName;

    private String avatarUrl;

    private String source;

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getSource() {
        return source;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNickName(String name) {
        this.nickName = name;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so a subclass instance never equals a
        // GetUserInfoDto, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        GetUserInfoDto that = (GetUserInfoDto) o;
        return Objects.equals(phone, that.phone) && Objects.equals(nickName, that.nickName) && Objects.equals(avatarUrl, that.avatarUrl) && Objects.equals(source, that.source);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent. Changing
        // any field after the object is used as a HashSet element or map key changes its hash.
        return Objects.hash(phone, nickName, avatarUrl, source);
    }
}
