/*
 * Callbacks for a fixed-investment row's modify, pause and finish actions, each given the row
 * position and its item.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage;

import com.torvetix.jiahongfunds.Dto.FixedManagerItemDto;

public interface FixManageOnCLickListener {
    void onClickModify(int position, FixedManagerItemDto item);
    void onClickPause(int position, FixedManagerItemDto item);
    void onClickFinish(int position, FixedManagerItemDto item);
}
