// Stand-in for the platform's ThirdClassContrastDto: only the properties this project reads.
package com.we.base.thirdclass.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ThirdClassContrastDto {
    private long id;
    private long thirdAppId;
    private String thirdClassId;
    private long zhlClassId;
}
