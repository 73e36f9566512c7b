// Stand-in for the platform's ThirdSchoolContrastDto: only the properties this project reads.
package com.we.base.thirdschool.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ThirdSchoolContrastDto {
    private long id;
    private long thirdAppId;
    private String thirdSchoolId;
    private long zhlSchoolId;
}
