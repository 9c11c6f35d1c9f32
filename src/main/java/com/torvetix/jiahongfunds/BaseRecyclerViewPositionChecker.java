/*
 * Lets a row holder ask its adapter whether it sits at the first or last adapter position.
 */
package com.torvetix.jiahongfunds;

public interface BaseRecyclerViewPositionChecker {
    boolean isLastOne(BaseRecyclerViewHolder vh);
    boolean isFirstOne(BaseRecyclerViewHolder vh);
}
