/*
 * Bundles an asset summary with a list of per-fund holdings, and exposes an integer risk flag as a
 * boolean.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class MyAssetResponseDto {

    public MyAssetVo getMyAssetsVo() {
        return myAssetsVo;
    }

    private MyAssetVo myAssetsVo;
    private int riskTip;

    /**
     * Only the value 1 shows tips; 0, which is the default, or any other value hides them.
     */
    public boolean isShowTips() {
        return riskTip == 1;
    }

    public List<MyAssetItemResponseDto> getFundHoldDetailsVoList() {
        return fundHoldDetailsVoList;
    }

    private List<MyAssetItemResponseDto> fundHoldDetailsVoList;
}
