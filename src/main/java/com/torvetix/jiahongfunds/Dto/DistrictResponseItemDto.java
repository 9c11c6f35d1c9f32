/*
 * Declares a type that adds nothing to CityResponse of CityResponseDto and differs from it only by
 * name.
 */
package com.torvetix.jiahongfunds.Dto;

public class DistrictResponseItemDto extends CityResponse<CityResponseDto> { }
