/*
 * Empty class with no fields or methods; an instance carries no data beyond its type.
 */
package com.torvetix.jiahongfunds.Dto;

public class SaveAccountResponseDto {
}
