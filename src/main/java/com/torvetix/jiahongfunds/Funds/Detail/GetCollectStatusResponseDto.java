/*
 * Empty type with no fields; it carries no response data.
 */
package com.torvetix.jiahongfunds.Funds.Detail;

public class GetCollectStatusResponseDto {

}
