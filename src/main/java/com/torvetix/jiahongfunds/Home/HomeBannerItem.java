/*
 * Pairs a banner image with its index in the unpadded image list, so a padded copy at either end
 * still reports where its image really sits.
 */
package com.torvetix.jiahongfunds.Home;

import com.torvetix.jiahongfunds.Dto.HomeAdImageDto;

public class HomeBannerItem {
    private int position;
    private HomeAdImageDto item;

    public HomeBannerItem(int position, HomeAdImageDto item) {
        this.position = position;
        this.item = item;
    }

    public HomeAdImageDto getItem() {
        return item;
    }

    public int getPosition() {
        return position;
    }
}
