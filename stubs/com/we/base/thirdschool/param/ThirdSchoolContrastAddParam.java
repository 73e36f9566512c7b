// Stand-in for the platform's ThirdSchoolContrastAddParam: only the properties this project sets.
package com.we.base.thirdschool.param;

import lombok.Data;

@Data
public class ThirdSchoolContrastAddParam {
    private long thirdAppId;
    private String thirdSchoolId;
    private long zhlSchoolId;
    private long appId;
    private long createrId;
}
