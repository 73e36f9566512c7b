package com.edu.zhl.cloud.dto;

import lombok.Data;

/** The third-party user's school and the district it lies in. */
@Data
public class UserAreaInfo {
    private String schoolId;
    private String schoolName;
    private AreaInfo district;
}
