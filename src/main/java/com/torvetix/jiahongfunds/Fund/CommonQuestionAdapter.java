/*
 * Feeds a fixed list of six fund questions and answers into a recycler list. The constructor adds
 * them in order, so they sit at adapter positions 0 to 5. The two class getters give the base
 * adapter the row holder and binding types it builds rows with.
 */
package com.torvetix.jiahongfunds.Fund;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.CommonQuestionDto;
import com.torvetix.jiahongfunds.databinding.CommonQuestionItemBinding;

public class CommonQuestionAdapter extends
        BaseRecyclerViewAdapter
                <CommonQuestionDto,
                        CommonQuestionItemBinding,
                        CommonQuestionViewHolder> {

    public CommonQuestionAdapter() {
        // The first answer uses a 200 purchase with a 0.3 fee, which shows a holding return of
        // -0.3 once the purchase is confirmed.
        add(new CommonQuestionDto(
                "1、为何基金刚买入就显示收益为负了",
                "亲，如果您购买的这只基金是有申购手续费的，在申购申请确认成功后即会扣除相应的手续费哦，" +
                        "故您会看到持有收益会是负的。\n\n" +
                        "例：小明买入某基金200元（买前不持有该基份额），手续费0.3元，" +
                        "则在确认成功后持有收益会显示-0.3元。"));
        add(new CommonQuestionDto(
                "2. 基金买入和定投买入有什么区别",
                "二者都是在买基金，且也都按照基金买入手续费的收取规则来收取，在这点上二者是没区别的；\n" +
                        "但定投设置后，可以由系统按照您设置的条件，自动扣款，无需您手动买入，所以二者相比，一个是手动买入，一个是自动买入。"));
        // The fee formula from the answer text worked through: 1000 / (1 + 0.0015) ≈ 998.50, so
        // the fee is 1000 − 998.50 ≈ 1.50, matching the 1.5 given.
        add(new CommonQuestionDto(
                "3. 怎么计算基金买入手续费",
                "基金买入一般分为认购和申购，主要跟您买入基金的时间有关系。\n" +
                        "1、认购：是指新发售的产品在第一次募集期的买入，称为认购，产生的费用是认购费。\n" +
                        " 认购费用=认购金额-认购金额/（1+认购费率）\n" +
                        "2、申购：是指产品成立后的买入，称为申购，产生的费用就是申购费。\n" +
                        "申购费用=申购金额-申购金额/（1+申购费率）\n\n" +
                        "例：小明购买某基金1000元，申购费率0.15%，则申购费用=1000-1000/（1+0.15%）=1.5元。"));
        add(new CommonQuestionDto(
                "4. 基金撤销后退款没有到账怎么办",
                "买入基金只有支付成功的交易撤销才会有退款哦，如果交易关闭或者未支付的状态，说明您井未支付成功，" +
                        "故不存在退款的情况哦。"));
        // The worked example multiplies 100 units by a unit price of 10,000, giving a total of
        // 1,000,000, to mirror value = shares × net value per unit.
        add(new CommonQuestionDto(
                "5. 基金的份额/金额怎么算的",
                "基金买入是以“金额”为单位，卖出/转换是以“份额”为单位，这是因为基金按未知价原则成交。" +
                        "当天交易的价格一般在当个交易日结束后才会更新。\n" +
                        "简单的说，基金份额就相当于基金的数量，基金单位净值相当于基金的单价，而您的基金资产就是基金份额x基金单位净值。\n\n" +
                        "例：小明有一套房子，这个房子有100平，每平米最新价为1万，房子总价值为100*1万=100万，" +
                        "这个100平就可类比为基金的份额，每平米最新价可类比为基金的最新单位净值，房子总价值可类比为基金的总市值/总金额。"));
        add(new CommonQuestionDto(
                "6. 基金能否部分卖出",
                "基金支持部分卖出，但是卖出后剩余份额必须大于基金公司规定的最少持有份额数。"));


    }

    /**
     * Supplies the holder class the base adapter uses for each row.
     */
    @Override
    protected Class<CommonQuestionViewHolder> getViewHolderClass() {
        return CommonQuestionViewHolder.class;
    }

    /**
     * Supplies the binding class for one question row.
     */
    @Override
    protected Class<CommonQuestionItemBinding> getBindingClass() {
        return CommonQuestionItemBinding.class;
    }
}
