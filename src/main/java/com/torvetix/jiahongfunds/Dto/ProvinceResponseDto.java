/*
 * Gives CityResponse, specialized to CityResponseItemDto, a type of its own without adding any
 * members.
 */
package com.torvetix.jiahongfunds.Dto;

public class ProvinceResponseDto extends CityResponse<CityResponseItemDto> {
}
