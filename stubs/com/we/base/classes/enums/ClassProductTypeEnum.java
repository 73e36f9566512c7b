// Stand-in for the platform's ClassProductTypeEnum: only the constant this project uses.
package com.we.base.classes.enums;

public enum ClassProductTypeEnum {
    ADMINISTRATIVE;

    public int intKey() {
        return ordinal() + 1;
    }
}
