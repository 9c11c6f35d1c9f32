/*
 * Groups fund entries into a block with an id, a name and a description. Like its items, it is
 * read-only through getters.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class DashujuFundListDto {
    private int blockId;
    private String blockDescription;
    private String blockName;
    /**
     * Returned as held, so callers share and can change the same list; it is null until populated.
     */
    private List<DashujuFundItemDto> jhSteadyFundVoList;

    public int getBlockId() {
        return blockId;
    }

    public String getBlockDescription() {
        return blockDescription;
    }

    public String getBlockName() {
        return blockName;
    }

    public List<DashujuFundItemDto> getJhSteadyFundVoList() {
        return jhSteadyFundVoList;
    }
}
