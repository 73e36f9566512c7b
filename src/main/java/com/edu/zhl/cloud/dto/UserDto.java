package com.edu.zhl.cloud.dto;

import lombok.Data;

/** A third-party user: a teacher or a student. */
@Data
public class UserDto {
    private String id;
    private String loginName;
    private String userName;
    private String userEnName;
}
