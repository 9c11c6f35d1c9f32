/*
 * Holds one authority string, which the class reads but never sets itself.
 */
package com.torvetix.jiahongfunds.Register;

public class AuthoritiesItem {

    private String authority;

    public String getAuthority() {
        return authority;
    }
}
