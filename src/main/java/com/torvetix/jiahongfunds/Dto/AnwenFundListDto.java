/*
 * Groups fund entries under one block with an id, name and description. The list holds
 * AnwenFundItemDto items and is null, not empty, when never assigned.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class AnwenFundListDto {
    private int blockId;
    private String blockDescription;
    private String blockName;
    private List<AnwenFundItemDto> jhSteadyFundVoList;

    public int getBlockId() {
        return blockId;
    }

    public String getBlockDescription() {
        return blockDescription;
    }

    public String getBlockName() {
        return blockName;
    }

    public List<AnwenFundItemDto> getJhSteadyFundVoList() {
        return jhSteadyFundVoList;
    }
}
