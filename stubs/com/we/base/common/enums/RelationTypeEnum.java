// Stand-in for the platform's RelationTypeEnum: only the constant this project uses.
package com.we.base.common.enums;

public enum RelationTypeEnum {
    USER;

    public int intKey() {
        return ordinal() + 1;
    }
}
