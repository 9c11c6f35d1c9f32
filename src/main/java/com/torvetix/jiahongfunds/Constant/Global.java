/*
 * Process-wide static slots through which screens pass request and response objects to one
 * another. Every field is public, mutable and null until some screen assigns it. Values persist
 * until overwritten or the process ends.
 */
package com.torvetix.jiahongfunds.Constant;

public class Global {
    /**
     * Not final, so any code can reassign it at runtime.
     */
    public static String KEFU = "400-000-0000";

    // Shared state of the older Activity screens: each is set by one screen and read by the next.
    public static com.torvetix.jiahongfunds.Dto.LoginResponseDto loginResponseDto;
    /**
     * Written and read by separate screens with no synchronization, so each reader depends on a
     * screen having stored the value first.
     */
    public static com.torvetix.jiahongfunds.User.GetUserResponseDto getUserResponseDto;
    public static com.torvetix.jiahongfunds.Register.RegisterResponseDto registerResponseDto;
    public static com.torvetix.jiahongfunds.Register.IdCard.SaveIdResponseDto saveIdResponseDto;
    public static com.torvetix.jiahongfunds.Register.Bank.SaveBankResponseDto saveBankResponse;
    public static com.torvetix.jiahongfunds.Register.PersonalInfo.SaveUserResponseDto saveUserResponse;
    /**
     * The same response type serves two separate slots, one for the controller person and one for
     * the beneficiary.
     */
    public static com.torvetix.jiahongfunds.Register.OtherPerson.SaveOtherPersonResponseDto otherControlPersonResponse;
    public static com.torvetix.jiahongfunds.Register.OtherPerson.SaveOtherPersonResponseDto otherBenefitPersonResponse;
    /**
     * Holds the fetched question list. It pairs with answers, whose string keys and values map
     * entries to responses.
     */
    public static java.util.List<com.torvetix.jiahongfunds.Register.Risk.GetQuestionResponseDto> getQuestionResponse;
    public static java.util.Map<String, String> answers;
    public static com.torvetix.jiahongfunds.Register.Risk.SaveQuestionAnswerResponseDto saveQuestionAnswerResponse;
    public static com.torvetix.jiahongfunds.Register.Bank.BankBranch.BankBranchItemDto selectedBankBranchItem;
    public static com.torvetix.jiahongfunds.Trad.Shengou.SubmitPurchaseResponseDto submitPurchaseResponseDto;
    public static com.torvetix.jiahongfunds.Trad.Shengou.PurchaseResponseDto purchaseResponseDto;
    public static com.torvetix.jiahongfunds.Trad.Rengou.RengouPurchaseSubmitResponseDto submitRengouPurchaseResponseDto;
    public static com.torvetix.jiahongfunds.Trad.Rengou.RengouPurchaseResponseDto rengouPurchaseResponseDto;
    public static com.torvetix.jiahongfunds.Trad.FixedInvestment.FixedInvestmentWriteDto submitFixedPurchaseResponseDto;
    public static com.torvetix.jiahongfunds.Trad.FixedInvestment.FixedPurchaseResponseDto fixedPurchaseResponseDto;
    /**
     * A callback kept in a static field stays reachable for the life of the process until it is
     * cleared.
     */
    public static com.torvetix.jiahongfunds.Application.AuthCallback authCallback;
}
