/*
 * Two public mutable String fields for a home ad image; the one-argument constructor sets only
 * imageAddress, leaving imageRedirectAddress null.
 */
package com.torvetix.jiahongfunds.Dto;

public class HomeAdImageDto {
    public HomeAdImageDto() {

    }

    public HomeAdImageDto(String imageAddress) {
        this.imageAddress = imageAddress;
    }

    public String imageAddress;
    public String imageRedirectAddress;
}
