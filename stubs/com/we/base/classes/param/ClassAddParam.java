// Stand-in for the platform's ClassAddParam: only the properties this project sets.
package com.we.base.classes.param;

import lombok.Data;

@Data
public class ClassAddParam {
    private String name;
    private String alias;
    private String englishName;
    private String grades;
    private long termId;
    private long subjectId;
    private long organizationId;
    private int productType;
    private long appId;
    private long createrId;
}
