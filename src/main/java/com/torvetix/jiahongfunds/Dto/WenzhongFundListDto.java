/*
 * Groups steady-fund items into one titled block, with an id, a name, a description and the list
 * of funds it contains.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class WenzhongFundListDto {
    private String blockDescription;
    private int blockId;
    private String blockName;
    /**
     * Reads as null until the list is filled in, so callers iterating it must guard against null.
     */
    private List<WenzhongFundItemDto> jhSteadyFundVoList;

    public int getBlockId() {
        return blockId;
    }

    public String getBlockDescription() {
        return blockDescription;
    }

    public String getBlockName() {
        return blockName;
    }

    public List<WenzhongFundItemDto> getJhSteadyFundVoList() {
        return jhSteadyFundVoList;
    }
}
