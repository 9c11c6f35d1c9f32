/*
 * Adds no members; it only binds CityResponse's type parameter to DistrictResponseItemDto.
 */
package com.torvetix.jiahongfunds.Dto;

public class TownResponseItemDto extends CityResponse<DistrictResponseItemDto> {
}
