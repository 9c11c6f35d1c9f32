/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.torvetix.jiahongfunds.Dto;

public class KuaiQianSmsResponseDto {
}
