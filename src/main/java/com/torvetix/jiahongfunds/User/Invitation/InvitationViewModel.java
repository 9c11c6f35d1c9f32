/*
 * Holds one invitation record: the invitee's registration time, phone and name, exposed read-only.
 */
package com.torvetix.jiahongfunds.User.Invitation;

public class InvitationViewModel {
  private String regTime;
  private String phone;
  private String name;

  public String getRegTime() {
    return regTime;
  }

  public String getPhone() {
    return phone;
  }

  public String getName() {
    return name;
  }
}
