// Stand-in for the platform's RelationModeEnum: only the constant this project uses.
package com.we.base.common.enums;

public enum RelationModeEnum {
    POSITIVE;

    public int intKey() {
        return ordinal() + 1;
    }
}
