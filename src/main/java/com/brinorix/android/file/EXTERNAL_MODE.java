package com.brinorix.android.file;

/**
 * 外部模式
 */
@Deprecated
public enum EXTERNAL_MODE {
    /**
     * USB大容量
     */
    USB_MASS,
    /**
     * SAF框架
     */
    DOCUMENT
}
