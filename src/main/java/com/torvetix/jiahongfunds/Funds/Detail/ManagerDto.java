/*
 * Empty type serving as the row item for the manager list.
 */
package com.torvetix.jiahongfunds.Funds.Detail;

public class ManagerDto {
}
