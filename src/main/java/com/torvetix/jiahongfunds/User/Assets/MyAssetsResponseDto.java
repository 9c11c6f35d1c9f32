/*
 * Wraps the assets reply: the summary totals in myAssetsVo and one MyAssetsViewModel per holding
 * for the list.
 */
package com.torvetix.jiahongfunds.User.Assets;

import java.util.List;

public class MyAssetsResponseDto {

    private List<MyAssetsViewModel> fundHoldDetailsVoList;

    private MyAssetsVo myAssetsVo;

    public MyAssetsVo getMyAssetsVo() {
        return myAssetsVo;
    }

    public List<MyAssetsViewModel> getFundHoldDetailsVoList() {
        return fundHoldDetailsVoList;
    }
}
