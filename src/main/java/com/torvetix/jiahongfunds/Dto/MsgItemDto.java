package com.torvetix.jiahongfunds.Dto;

/**
 * One message of a MsgResponseDto page; no field of it is read.
 */
public class MsgItemDto {
}
