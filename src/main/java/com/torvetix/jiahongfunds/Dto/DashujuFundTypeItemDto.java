/*
 * Has the same block id, name and description as DashujuFundListDto, without the fund list, and
 * has getters only.
 */
package com.torvetix.jiahongfunds.Dto;

public class DashujuFundTypeItemDto {
    private int blockId;
    private String blockDescription;
    private String blockName;

    public int getBlockId() {
        return blockId;
    }

    public String getBlockDescription() {
        return blockDescription;
    }

    public String getBlockName() {
        return blockName;
    }
}
