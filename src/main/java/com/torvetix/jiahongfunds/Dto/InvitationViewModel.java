/*
 * Read-only holder of one invitation record's user data, exposed only through getters. Nothing in
 * the class assigns a field, so values arrive only through direct field writes, and any unset
 * field reads null or 0.
 */
package com.torvetix.jiahongfunds.Dto;

public class InvitationViewModel {

    private String avatarUrl;
    private String createTime;
    private String name;
    private String nickName;
    private String phone;


    /**
     * id is the only numeric field. The codes and createTime stay text, so no format is checked
     * here.
     */
    private int id;
    private String inviteCode;
    private String newUserCode;
    private String profession;
    /**
     * professionFlag is a separate string from profession, and nothing keeps the two consistent.
     */
    private String professionFlag;
    private String remark;
    private String userCode;

    public String getProfession() {
        return profession;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfessionFlag() {
        return professionFlag;
    }

    public String getNewUserCode() {
        return newUserCode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getId() {
        return id;
    }

    public String getUserCode() {
        return userCode;
    }
}
