/*
 * Names three kinds of change that can be made to a plan: pause, stop or edit.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.edit;

public enum EditType {
    Pause,

    Stop,

    Edit,
}
