// Stand-in for the platform's ProductTypeEnum: only the constant this project uses.
package com.we.base.common.enums;

public enum ProductTypeEnum {
    USER_SUBJECT;

    public int intKey() {
        return ordinal() + 1;
    }
}
