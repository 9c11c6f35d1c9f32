/*
 * Empty subclass of androidx FileProvider; all behaviour comes from FileProvider.
 */
package com.torvetix.jiahongfunds.jpush;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider{
}
