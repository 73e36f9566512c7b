package com.edu.zhl.cloud.dto;

import lombok.Data;

/** A third-party school; its id is the same third-party school id as UserAreaInfo.schoolId. */
@Data
public class SchoolInfo {
    private String id;
    private String shortName;
    private String schoolEnName;
}
