/*
 * Fixes CityResponse's child type to TownResponseItemDto and adds nothing else.
 */
package com.torvetix.jiahongfunds.Dto;

public class CityResponseItemDto extends CityResponse<TownResponseItemDto> {

}
