/*
 * Empty body type that the undo request's POST response is parsed into.
 */
package com.torvetix.jiahongfunds.Trad.Record.Detail;

public class CheDanResponseDto {
}
