package com.torvetix.jiahongfunds.User.Assets.Detail;

import com.torvetix.jiahongfunds.User.Assets.MyAssetsViewModel;

/**
 * Hands the holding picked in MyAssetsActivity to AssetActivity, which takes it and clears it.
 */
public class AssetContext {
    public static MyAssetsViewModel asset;
}
